/*
 * Declares an AndroidViewModel with no fields or methods of its own.
 */
package galvabex.galvabex.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel

class SettingsViewModel(application: Application) : AndroidViewModel(application)

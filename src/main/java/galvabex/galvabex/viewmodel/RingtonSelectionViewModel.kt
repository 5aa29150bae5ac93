/*
 * Adds nothing to AlarmViewModel and inherits its alarm save and load.
 */
package galvabex.galvabex.viewmodel

import android.app.Application

class RingtonSelectionViewModel(application: Application) : AlarmViewModel(application) {

}

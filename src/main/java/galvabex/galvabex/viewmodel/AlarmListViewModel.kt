/*
 * Adds nothing to AlarmViewModel and inherits its alarm save and load.
 */
package galvabex.galvabex.viewmodel

import android.app.Application

class AlarmListViewModel(application: Application) : AlarmViewModel(application) {

}

/*
 * Saves and loads one AlarmData through the SharedPreferenceUtil singleton, passing the
 * application context. Both methods use the key pref_alarm, so getAlarm returns what the last
 * saveAlarm stored.
 */
package galvabex.galvabex.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import galvabex.galvabex.model.AlarmData
import galvabex.galvabex.utils.SharedPreferenceUtil

open class AlarmViewModel(application: Application) : AndroidViewModel(application) {

    open fun saveAlarm(alarmData : AlarmData) {
        SharedPreferenceUtil.getInstance().setAlarmPreference(getApplication(), "pref_alarm", alarmData)
    }

    /**
     * Returns null until some alarm has been saved.
     */
    open fun getAlarm(): AlarmData? {
        return SharedPreferenceUtil.getInstance().getAlarmPreference(getApplication(), "pref_alarm")
    }
}

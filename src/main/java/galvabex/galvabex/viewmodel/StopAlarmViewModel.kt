/*
 * Applies a stop or snooze choice on a ringing alarm to its database row, with each change made as
 * a separate DAO update by id. The database is opened when the view model is constructed. A null
 * alarm id makes every !! throw NullPointerException. Stopping always turns snooze off. For a
 * one-time alarm it also switches the alarm off and moves its time and snooze time to the next
 * occurrence of the same clock time.
 */
package galvabex.galvabex.viewmodel

import android.app.Application
import android.content.Context
import android.media.MediaPlayer
import androidx.lifecycle.AndroidViewModel
import com.app.scosche.database.Database
import java.util.Calendar
import galvabex.galvabex.database.GalvaBexDatabase
import galvabex.galvabex.database.table.AlarmDetail

class StopAlarmViewModel(application: Application) : AndroidViewModel(application) {
    var media: MediaPlayer? = null
        private set
    val database: GalvaBexDatabase = Database.getGalvaBexDatabase(application)
    val cntxt: Context = application

    /**
     * Method to stop the alarm.
     * @param alarmData object of type AlarmDetail
     */
    fun stopAlarm(alarmData: AlarmDetail) {
        // A one-time alarm is disabled after it rings, while a repeating one stays on.
        if(alarmData.isOnce) {
            database.getAlarmDao().updateAlarmSnoozeOnOffById(alarmData.id!!,"OFF")
            database.getAlarmDao().updateAlarmOnOffById(alarmData.id!!,false)


            val cal = Calendar.getInstance()
            cal.setTimeInMillis(alarmData.timeMilli)
            println("Calendar==="+cal.timeInMillis)
            println("Calendar==="+alarmData.timeMilli )
            println("Calendar==="+ System.currentTimeMillis())

            // Example: timeMilli is 07:00 today and now is 07:01, so both times become 07:00
            // tomorrow. If timeMilli is still ahead, it is stored unchanged.
            if (alarmData.timeMilli < System.currentTimeMillis()) {
                cal.add(Calendar.DATE, 1);
            }
            println("Calendar==="+cal.timeInMillis)
            // The alarm time and snooze time get the same value, so a later snooze starts from the
            // new base time.
            database.getAlarmDao().updateAlarmTimeMilliById(alarmData.id!!,cal.timeInMillis)
            database.getAlarmDao().updateAlarmSnoozeTimeById(alarmData.id!!,cal.timeInMillis)
            println("Calendar==="+database.getAlarmDao().getAlarmById(alarmData.id!!).timeMilli)
            println("Calendar==="+database.getAlarmDao().getAlarmById(alarmData.id!!).snoozeOnOff)
            println("Calendar==="+database.getAlarmDao().getAlarmById(alarmData.id!!).isOn)

        } else{
            database.getAlarmDao().updateAlarmSnoozeOnOffById(alarmData.id!!,"OFF")
            // For a repeating alarm the snooze time is reset to its base time, and isOn is left as
            // it was.
            database.getAlarmDao().updateAlarmSnoozeTimeById(alarmData.id!!,alarmData.timeMilli)
            println("Calendar==="+database.getAlarmDao().getAlarmById(alarmData.id!!).snoozeOnOff)
            println("Calendar==="+database.getAlarmDao().getAlarmById(alarmData.id!!).isOn)
        }
    }

    /**
     * Method to snooze the alarm.
     * @param alarmData object of type AlarmDetail
     */
    fun snoozeAlarm(alarmData: AlarmDetail) {

        // Only the snooze flag is set; the snooze time itself is not changed here.
        database.getAlarmDao().updateAlarmSnoozeOnOffById(alarmData.id!!,"ON")

        println("Snooze==="+database.getAlarmDao().getAlarmById(alarmData.id!!))
    }
}

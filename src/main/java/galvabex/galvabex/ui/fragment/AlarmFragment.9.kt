package galvabex.galvabex.ui.fragment

import android.content.SharedPreferences
import android.view.View
import android.widget.CompoundButton
import com.google.gson.Gson
import java.util.Calendar
import galvabex.galvabex.database.GalvaBexDatabase
import galvabex.galvabex.database.table.AlarmDetail
import galvabex.galvabex.database.table.NewRingtonesDetail
import galvabex.galvabex.databinding.FragmentAlarmBinding
import galvabex.galvabex.receiver.AlarmReceiver

class AlarmFragment : BaseFragment(), View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    private lateinit var binding: FragmentAlarmBinding

    private lateinit var sharedPreferences: SharedPreferences
    private lateinit var editor: SharedPreferences.Editor

    private lateinit var database: GalvaBexDatabase

    private var selectedRingtone: NewRingtonesDetail? = null
    private var category = arrayListOf<String>()
    private lateinit var snoozes: ArrayList<String>
    private lateinit var snoozeAlarmMap: LinkedHashMap<String, Int>

    /**
     * Builds an alarm from the screen's controls, then either updates the stored alarm
     * (state_alarm == 1) or creates a new one (state_alarm == 0), and schedules it.
     */
    fun saveAlarm() {
        val calendar = Calendar.getInstance()
        val currentTimeCalendar = Calendar.getInstance()
        val calendarTimePicker = Calendar.getInstance()

        // Slider positions start at 0, so adding 1 gives a 12-hour value from "01" to "12".
        // Position 0 gives "01" and position 11 gives "12".
        val hour = String.format("%02d", binding.discreteSlider.position + 1)
        val min = String.format("%02d", binding.minuteSlider.position)
        val time = "$hour:$min ${if (binding.sAmPm.isChecked) "PM" else "AM"}"
        var ampm = if (binding.sAmPm.isChecked) "PM" else "AM"
        var hr24 = hour.toInt()
        if (ampm == "AM" && hour.toInt() == 12) hr24 = 0 else if (ampm == "PM" && hour.toInt() != 12) hr24 += 12
        calendarTimePicker[Calendar.HOUR_OF_DAY] = hr24
        calendarTimePicker[Calendar.MINUTE] = hour.toInt()
        val dayOfWeek = getSelectedDayOfWeek()
        val dayOfWeekString = StringBuilder()
        for (day in dayOfWeek) {
            dayOfWeekString.append(day).append(",")
        }
        // Every day is followed by a comma, including the last one. With no days selected, the
        // string is empty.
        val inputString = dayOfWeekString.toString()
        
        val gson = Gson()
        // If no ringtone is selected, Gson writes the text "null".
        val opt = gson.toJson(selectedRingtone)
        if (!binding.sRepeat.isChecked) {
            println("Hiiiii --" + binding.sRepeat.isChecked.not())
            var hr24 = hour.toInt()
            // This converts to a 24-hour hour. 12 AM becomes 0, 1 PM becomes 13, and 12 PM stays
            // 12.
            if (ampm == "AM" && hr24 == 12) hr24 = 0 else if (ampm == "PM" && hr24 != 12) hr24 += 12
            calendar[Calendar.MINUTE] = min.toInt()
            calendar[Calendar.HOUR_OF_DAY] = hr24
            // Seconds and milliseconds are cleared so the trigger time lands exactly on the chosen
            // minute. The date stays today's, taken from getInstance().
            calendar[Calendar.SECOND] = 0
            calendar[Calendar.MILLISECOND] = 0
            println("jhafkhf " + System.currentTimeMillis())
            println("jhafkhf " + calendar.timeInMillis)
        } else {
            var hr24 = hour.toInt()
            if (ampm == "AM" && hr24 == 12) hr24 = 0 else if (ampm == "PM" && hr24 != 12) hr24 += 12
            calendar[Calendar.MINUTE] = min.toInt()
            calendar[Calendar.HOUR_OF_DAY] = hr24
            calendar[Calendar.SECOND] = 0
            calendar[Calendar.MILLISECOND] = 0
            println("jhafkhf " + System.currentTimeMillis())
            println("jhafkhf " + calendar.timeInMillis)
        }

        // A stored 1 means edit the alarm under "id_alarm", and 0 means create a new one. Any
        // other value saves and schedules nothing.
        if (sharedPreferences.getInt("state_alarm", 0) == 1) {
            println("edit " + calendar.timeInMillis + "-------" + currentTimeCalendar.timeInMillis + " --- " + opt)
            println("IDDDDD" + sharedPreferences.getLong("id_alarm", 0) + "-----" + notificationId(
                sharedPreferences.getLong("id_alarm", 0)
            ) + "inputString= " + inputString + " = " + opt + "---" + binding.sRepeat.isChecked.not() + "-" + "OFF")

            // The repeat column gets the inverted switch state. Volume is scaled to 0..1, so
            // position 75 becomes 0.75. A snooze label with no map entry is stored as 0.
            database.getAlarmDao().updateAlarmDetailsById(
                sharedPreferences.getLong("id_alarm", 0), hour, min, calendar.timeInMillis, notificationId(
                sharedPreferences.getLong(
                    "id_alarm",
                    0
                )
            ), time, ampm, inputString, binding.sRepeat.isChecked.not(), "OFF", calendar.timeInMillis,
                snoozeAlarmMap[snoozes[binding.sSnooze.selectedItemPosition]] ?: 0, binding.sbVolume.position / 100.toFloat(),
                true, opt, binding.etLabel.text.toString(), category[binding.spCategory.selectedItemPosition], binding.tvMonday.isSelected, binding.tvTuesday.isSelected, binding.tvWednesday.isSelected, binding.tvThursday.isSelected, binding.tvFriday.isSelected, binding.tvSaturday.isSelected, binding.tvSunday.isSelected)

            // The screen is switched into edit mode for this id, so a later save updates this row.
            editor.putInt("state_alarm", 1).commit()
            editor.putLong("id_alarm", sharedPreferences.getLong("id_alarm", 0)).commit()
            editor.putBoolean("splash", true).commit()
            println( "Time1value " + System.currentTimeMillis())
            println( "Time2value " + calendar.timeInMillis)
            // The row is read back after the update so the scheduled alarm uses the stored values.
            AlarmReceiver.setReminderAlarm(
                context!!,
                database.getAlarmDao().getAlarmById(sharedPreferences.getLong("id_alarm", 0))
            )
        } else if (sharedPreferences.getInt("state_alarm", 0) == 0) {
            println("create " + calendar.timeInMillis + "-------" + currentTimeCalendar.timeInMillis + " --- " + opt)
            // The salt is both the row id and the source of the notification id. The !! throws if
            // saltString() returns null.
            val salt = saltString()
            println("IDDDDD" + salt + "-----" + notificationId(salt!!) + "inputString= " + inputString + " = " + opt + "---" + binding.sRepeat.isChecked.not() + "-" + "OFF")

            val alarmDetail = AlarmDetail(
                salt, hour, min, calendar.timeInMillis, notificationId(salt), time, ampm, inputString, binding.sRepeat.isChecked.not(), "OFF", calendar.timeInMillis,
                snoozeAlarmMap[snoozes[binding.sSnooze.selectedItemPosition]] ?: 0, binding.sbVolume.position / 100.toFloat(), true, opt, binding.etLabel.text.toString(), category[binding.spCategory.selectedItemPosition], binding.tvMonday.isSelected, binding.tvTuesday.isSelected, binding.tvWednesday.isSelected, binding.tvThursday.isSelected, binding.tvFriday.isSelected, binding.tvSaturday.isSelected, binding.tvSunday.isSelected
            )
            database.getAlarmDao().save(alarmDetail)
            editor.putInt("state_alarm", 1).commit()
            // This remembers the new row's id so later edits and rescheduling find it.
            editor.putLong("id_alarm", salt).commit()
            editor.putBoolean("splash", true).commit()
            println( "Time1 " + System.currentTimeMillis())
            println( "Time2 " + calendar.timeInMillis)
            AlarmReceiver.setReminderAlarm(context!!, alarmDetail)
        }

    }

}

/*
 * Mutable alarm settings, with helpers to sort the weekdays and format the time.
 */
package galvabex.galvabex.model

import galvabex.galvabex.database.table.RingtonesDetail

class AlarmData(
    var hour: String,
    var minute: String,
    var mAmPm: AMPM, //am, pm
    var week: ArrayList<Int>,
    var isOnce: Boolean=true,
    var snooze: Int, //번 울림
    var volume: Float = 1.0f, //소리크기
    var isOn: Boolean = true,
    var ringtone: RingtonesDetail,
    var label: String,
    var category: String

) {
    fun getSortedWeek(): ArrayList<Int> {
        // Sorts week in place, mutating the stored list.
        week.sort()
        return week
    }

    fun getDisplayTime(): String {

        // Non-numeric hour or minute throws; hour "7", minute "5", AM yields "07:05 AM".
        var localhour = String.format("%02d", hour.toInt())
        var localmin = String.format("%02d", minute.toInt())
        return "$localhour:$localmin ${if (mAmPm == AMPM.AM) "AM" else "PM"}"


    }


}

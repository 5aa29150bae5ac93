package galvabex.galvabex.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import galvabex.galvabex.database.table.AlarmDetail

/**
 * These calls run synchronously on the caller's thread. With REPLACE, a saved alarm whose id
 * already exists deletes the old row and inserts the new one.
 */
@Dao
abstract class AlarmDao {

    /**
     * Save the Alarm in database.
     *
     * @param [detail] - Holds data of alarm
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun save(detail: AlarmDetail)

    /**
     * Save the List of Alarms in database.
     *
     * @param [alarmList] - Holds data of Alarm list
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun save(alarmList: ArrayList<AlarmDetail>)

    /**
     * Return the Alarms List
     * This method return list of Alarms.
     *
     * @return [List<AlarmDetail>] - Return List of Alarms
     */
    @Query("SELECT * FROM AlarmDetail ORDER BY id ASC")
    abstract fun getAlarm(): List<AlarmDetail>

    /**
     * Change the On/Off status of alarm
     *
     * @param [id] - ID of the alarm to be update
     * @param [isOn] - New On/Off status of alarm
     */
    @Query("UPDATE AlarmDetail SET isOn = :isOn WHERE id = :id")
    abstract fun updateAlarmOnOffById(id: Long, isOn: Boolean)

    /**
     * Return the Alarms By Alarm Id
     * This method return Alarm details of provide alarm id.
     *
     * @param [alarmId] - Alarm Id whose data needs to be fetch from database
     */
    @Query("SELECT * FROM AlarmDetail WHERE id = :alarmId")
    abstract fun getAlarmById(alarmId: Long): AlarmDetail

    /**
     * Delete the alarm from list
     *
     * @param [id] - ID of the alarm to be deleted
     */
    @Query("DELETE FROM AlarmDetail WHERE id = :id")
    abstract fun deleteAlarmById(id: Long)

    /**
     * Updating TimeMilli of alarm
     *
     * @param [timeMilli] - New TimeMilli of alarm
     */
    @Query("UPDATE AlarmDetail SET timeMilli = :timeMilli WHERE id = :id")
    abstract fun updateAlarmTimeMilliById(id: Long, timeMilli: Long)

    /**
     * SnoozeOnOff is stored as text, not as a boolean. An id with no matching row changes nothing.
     */
    @Query("UPDATE AlarmDetail SET SnoozeOnOff = :snoozeOnOff WHERE id = :id")
    abstract fun updateAlarmSnoozeOnOffById(id: Long, snoozeOnOff: String)

    /**
     * Only snoozeTime changes; timeMilli and the other columns stay as they are.
     */
    @Query("UPDATE AlarmDetail SET snoozeTime = :snoozeTime WHERE id = :id")
    abstract fun updateAlarmSnoozeTimeById(id: Long, snoozeTime: Long)

    /**
     * Rewrites every column except id. Unlike save, this never inserts, so an unknown id leaves
     * the table unchanged. Booleans are stored as 0 or 1, and arguments bind by name, not by
     * position.
     */
    @Query("UPDATE AlarmDetail SET hour = :hour, minute = :minute, timeMilli = :timeMilli, notiID = :notiID, time = :time, mAmPm = :mAmPm, week = :week, isOnce = :isOnce, SnoozeOnOff = :snoozeOnOff, snoozeTime = :snoozeTime, snooze = :snooze, volume = :volume, isOn = :isOn, ringtone = :ringtone, label = :label, category = :category, isMon = :isMon, isTue = :isTue, isWed = :isWed, isThu = :isThu, isFri = :isFri, isSat = :isSat, isSun = :isSun WHERE id = :id")
    abstract fun updateAlarmDetailsById(id: Long, hour: String, minute: String, timeMilli: Long, notiID: Int, time: String, mAmPm: String, week: String,
                                isOnce: Boolean, snoozeOnOff: String, snoozeTime: Long, snooze: Int, volume: Float, isOn: Boolean, ringtone: String,
                                label: String, category: String, isMon: Boolean, isTue: Boolean, isWed: Boolean,
                                isThu: Boolean, isFri: Boolean, isSat: Boolean, isSun: Boolean)
}

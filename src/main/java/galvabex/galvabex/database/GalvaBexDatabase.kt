/*
 * Declares the Room database over three tables at version 5, the version Database's migrations end
 * at, and exposes a DAO for each table.
 */
package galvabex.galvabex.database

import androidx.room.Database
import androidx.room.RoomDatabase
import galvabex.galvabex.database.dao.AlarmDao
import galvabex.galvabex.database.dao.NewRingtonesDao
import galvabex.galvabex.database.dao.RingtonesDao
import galvabex.galvabex.database.table.AlarmDetail
import galvabex.galvabex.database.table.NewRingtonesDetail
import galvabex.galvabex.database.table.RingtonesDetail

@Database(entities = [RingtonesDetail::class, AlarmDetail::class, NewRingtonesDetail::class], version = 5, exportSchema = false)
abstract class GalvaBexDatabase : RoomDatabase() {

    //Returns instance of RingtonesDao
    abstract fun getRingtoneDao(): RingtonesDao
    val ringtoneDao: RingtonesDao @JvmName("ringtoneDao") get() = getRingtoneDao()

    //Returns instance of AlarmDao
    abstract fun getAlarmDao(): AlarmDao
    val alarmDao: AlarmDao @JvmName("alarmDao") get() = getAlarmDao()

    //Returns instance of NewRingtonesDao
    abstract fun getNewRingtoneDao(): NewRingtonesDao
    val newRingtoneDao: NewRingtonesDao @JvmName("newRingtoneDao") get() = getNewRingtoneDao()
}

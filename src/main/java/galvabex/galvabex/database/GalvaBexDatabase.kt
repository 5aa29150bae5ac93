package galvabex.galvabex.database

import androidx.room.Database
import androidx.room.RoomDatabase
import galvabex.galvabex.database.dao.AlarmDao
import galvabex.galvabex.database.dao.NewRingtonesDao
import galvabex.galvabex.database.dao.RingtonesDao
import galvabex.galvabex.database.table.AlarmDetail
import galvabex.galvabex.database.table.NewRingtonesDetail
import galvabex.galvabex.database.table.RingtonesDetail

/**
 * Version 5 must equal the target of both migrations in Database.kt. With exportSchema off, no
 * schema file is written.
 */
@Database(entities = [RingtonesDetail::class, AlarmDetail::class, NewRingtonesDetail::class], version = 5, exportSchema = false)
abstract class GalvaBexDatabase : RoomDatabase() {

    //Returns instance of RingtonesDao
    abstract val ringtoneDao: RingtonesDao

    //Returns instance of AlarmDao
    abstract val alarmDao: AlarmDao

    //Returns instance of NewRingtonesDao
    abstract val newRingtoneDao: NewRingtonesDao
}

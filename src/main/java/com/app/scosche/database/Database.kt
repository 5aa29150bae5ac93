/*
 * Builds the app's Room database through RoomAsset and keeps it in a companion field. When an
 * older on-device file at version 1 or 4 is opened, either migration rebuilds AlarmDetail and adds
 * NewRingtonesDetail if it is absent. It then calls replaceOrCreateDB, which overwrites the file
 * with the asset copy and afterwards starts InAppPurchaseHelper.
 */
package com.app.scosche.database

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.galraren.room_for_asset.RoomAsset
import java.io.FileOutputStream
import java.io.IOException
import galvabex.galvabex.database.GalvaBexDatabase
import galvabex.galvabex.utils.InAppPurchaseHelper

/**
 * Holds one lazily built GalvaBexDatabase that every caller of getGalvaBexDatabase shares.
 */
class Database {
    companion object {
        /**
         * Public and mutable: setting it to null makes the next getGalvaBexDatabase call build a
         * new instance.
         */
        var scoscheDatabase: GalvaBexDatabase? = null

        /**
         * Builds only when the field is null; allowMainThreadQueries lets DAO calls run on the
         * main thread without Room rejecting them.
         */
        fun getGalvaBexDatabase(mContext: Context): GalvaBexDatabase {
            if (scoscheDatabase == null) {
                // The migrations below keep this, not the caller's context, for the database's life.
                val appContext = mContext.applicationContext

                // Room picks a migration by the file's stored version: version 1 takes 1-to-5 in
                // one step, and version 4 takes 4-to-5; both end at version 5, as declared on
                // GalvaBexDatabase.
                scoscheDatabase =
                        RoomAsset.databaseBuilder(
                                mContext.applicationContext,
                                GalvaBexDatabase::class.java,
                                Detail.DB_NAME
                        ).allowMainThreadQueries()
                                .addMigrations(object : Migration(1, 5) {
                                    override fun migrate(database: SupportSQLiteDatabase) {
                                        // Dropping first means any alarm rows saved before version
                                        // 5 are lost, and the table is then created with exactly
                                        // the version 5 columns.
                                        database.execSQL("DROP TABLE IF EXISTS AlarmDetail")
                                        database.execSQL("CREATE TABLE IF NOT EXISTS `AlarmDetail` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `hour` TEXT NOT NULL, `minute` TEXT NOT NULL, `timeMilli` INTEGER NOT NULL, `notiID` INTEGER NOT NULL, `time` TEXT NOT NULL, `mAmPm` TEXT NOT NULL, `week` TEXT NOT NULL, `isOnce` INTEGER NOT NULL, `SnoozeOnOff` TEXT NOT NULL, `snoozeTime` INTEGER NOT NULL, `snooze` INTEGER NOT NULL, `volume` REAL NOT NULL, `isOn` INTEGER NOT NULL, `ringtone` TEXT NOT NULL, `label` TEXT NOT NULL, `category` TEXT NOT NULL, `isMon` INTEGER NOT NULL, `isTue` INTEGER NOT NULL, `isWed` INTEGER NOT NULL, `isThu` INTEGER NOT NULL, `isFri` INTEGER NOT NULL, `isSat` INTEGER NOT NULL, `isSun` INTEGER NOT NULL)")

                                        // Created only if missing; its columns and nullability
                                        // must match the NewRingtonesDetail entity, or Room's
                                        // schema check after migration fails to open the database.
                                        database.execSQL("CREATE TABLE IF NOT EXISTS `NewRingtonesDetail` (`ringtoneName` TEXT, `ringtonePath` TEXT, `ringtoneSKU` TEXT, `isPurchased` INTEGER, `id` INTEGER PRIMARY KEY AUTOINCREMENT, `isExternal` INTEGER, `isTone` INTEGER NOT NULL, `folderName` TEXT)")

                                        // Called last, after both tables exist; it is given
                                        // appContext because migrate receives only the database.
                                        replaceOrCreateDB(appContext)
                                    }
                                }).addMigrations(object : Migration(4, 5) {
                                    override fun migrate(database: SupportSQLiteDatabase) {
                                        database.execSQL("DROP TABLE IF EXISTS AlarmDetail")
                                        database.execSQL("CREATE TABLE IF NOT EXISTS `AlarmDetail` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `hour` TEXT NOT NULL, `minute` TEXT NOT NULL, `timeMilli` INTEGER NOT NULL, `notiID` INTEGER NOT NULL, `time` TEXT NOT NULL, `mAmPm` TEXT NOT NULL, `week` TEXT NOT NULL, `isOnce` INTEGER NOT NULL, `SnoozeOnOff` TEXT NOT NULL, `snoozeTime` INTEGER NOT NULL, `snooze` INTEGER NOT NULL, `volume` REAL NOT NULL, `isOn` INTEGER NOT NULL, `ringtone` TEXT NOT NULL, `label` TEXT NOT NULL, `category` TEXT NOT NULL, `isMon` INTEGER NOT NULL, `isTue` INTEGER NOT NULL, `isWed` INTEGER NOT NULL, `isThu` INTEGER NOT NULL, `isFri` INTEGER NOT NULL, `isSat` INTEGER NOT NULL, `isSun` INTEGER NOT NULL)")

                                        database.execSQL("CREATE TABLE IF NOT EXISTS `NewRingtonesDetail` (`ringtoneName` TEXT, `ringtonePath` TEXT, `ringtoneSKU` TEXT, `isPurchased` INTEGER, `id` INTEGER PRIMARY KEY AUTOINCREMENT, `isExternal` INTEGER, `isTone` INTEGER NOT NULL, `folderName` TEXT)")

                                        replaceOrCreateDB(appContext)
                                    }
                                })
                                .build()
            }

            // An explicit cast is needed since a mutable companion var cannot be smart-cast to
            // non-null.
            return scoscheDatabase as GalvaBexDatabase
        }

        /**
         * Copy first, then the purchase helper: if copyOrOverwriteDataBase throws an IOException,
         * the helper is never reached and the exception leaves migrate.
         */
        internal fun replaceOrCreateDB(mContext: Context) {

            copyOrOverwriteDataBase(mContext)
            InAppPurchaseHelper.getInstance(mContext, "galvabex.galvabex.ACTION_SYNC_PURCHASE").initAndDoAction()
        }

        @Throws(IOException::class)
        private fun copyOrOverwriteDataBase(myContext: Context) {

            // Reads the asset at databases/ plus DB_NAME, e.g. databases/galvabex.sqlite with the
            // current DB_NAME.
            val myInput = myContext.assets.open("databases/" + Detail.DB_NAME)
            val outputFile = myContext.getDatabasePath(Detail.DB_NAME)
            if (outputFile.exists()) outputFile.delete()
            // Its -wal/-shm go too: the migrating connection's log would otherwise be read back
            // over the copy when Room reopens the file, mixing pages of the old file into it.
            SQLiteDatabase.deleteDatabase(outputFile)
            outputFile.createNewFile()
            val outputFileName = outputFile.absolutePath
            // Open the empty db as the output stream
            val myOutput = FileOutputStream(outputFileName,false)

            //transfer bytes from the inputfile to the outputfile
            val buffer = ByteArray(2024)
            // read returns how many bytes it filled, up to 2024, or -1 at the end of the asset,
            // which ends the loop; only those bytes are written, since the last read may be
            // partial.
            var length = myInput.read(buffer)
            while (length > 0) {
                myOutput.write(buffer, 0, length)
                length = myInput.read(buffer)
            }

            //Close the streams
            myOutput.flush()
            myOutput.close()
            myInput.close()
        }
    }
}

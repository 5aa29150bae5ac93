/*
 * Checks that a fresh install and upgrades from older schema versions end up with the same
 * database. For each of versions 0, 1 and 4, olderInstall first writes an older file (skipped for
 * 0). The test then reads through the DAOs, saves an alarm, and closes the database. It clears the
 * cached instance to mimic a restart and reads again. The file is deleted at the end of each pass
 * so the next version starts with no database.
 */
package galvabex.galvabex

import android.database.sqlite.SQLiteDatabase
import com.app.scosche.database.Database
import org.junit.Assert.assertEquals
import org.junit.Test

class DatabaseTest : AppTest() {
    /**
     * The ringtone names, in this order, that every install must end up with.
     */
    private val assetTones = listOf("Alien Vocal", "Banging Doors", "Annoying Alien", "Rooster")

    /** Leaves a database file as an older install (version 1 or 4) had it, with an alarm and a tone in it. */
    private fun olderInstall(version: Int) = SQLiteDatabase.openOrCreateDatabase(app.getDatabasePath("galvabex.sqlite").apply { parentFile!!.mkdirs() }, null).run {
        execSQL("CREATE TABLE RingtonesDetail (ringtoneName TEXT, ringtonePath TEXT, ringtoneSKU TEXT, isPurchased INTEGER, id INTEGER PRIMARY KEY AUTOINCREMENT, isExternal INTEGER)")
        execSQL("CREATE TABLE AlarmDetail (id INTEGER PRIMARY KEY AUTOINCREMENT, hour TEXT, minute TEXT, timeMilli INTEGER, time TEXT, isOn INTEGER)")
        execSQL("CREATE TABLE room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        execSQL("INSERT INTO room_master_table VALUES (42, 'v$version')")
        execSQL("INSERT INTO AlarmDetail VALUES (1, '07', '30', 0, '07:30', 1)")
        execSQL("INSERT INTO RingtonesDetail VALUES ('Old tone', 'old.mp3', 'sku.old', 0, 1, 0)")
        if (version == 4) execSQL("CREATE TABLE NewRingtonesDetail (ringtoneName TEXT, ringtonePath TEXT, ringtoneSKU TEXT, isPurchased INTEGER, id INTEGER PRIMARY KEY AUTOINCREMENT, isExternal INTEGER, isTone INTEGER NOT NULL, folderName TEXT)")
        if (version == 4) execSQL("INSERT INTO NewRingtonesDetail VALUES ('Rooster', 'rooster.mp3', 'com.galvabex.rooster', 0, 7, 0, 1, '')")
        // setVersion writes SQLite's user_version, the number an open helper compares with its own
        // version when deciding whether to upgrade.
        setVersion(version)
        close()
    }

    @Test
    fun freshAndUpgradedInstallsHoldTheAssetDatabase() {
        for (version in listOf(0, 1, 4)) {
            if (version > 0) olderInstall(version)
            // The alarm and tone that olderInstall wrote must not survive: the ringtone list must
            // equal the asset list and the alarm table must be empty.
            assertEquals("v$version", assetTones, db.getRingtoneDao().allRingtonesDetail.map { it.ringtoneName })
            assertEquals("v$version", 0, db.getAlarmDao().getAlarm().size)
            assertEquals("v$version", 0, db.getNewRingtoneDao().getAllNewRingtonesDetail().size)
            savedAlarm(1000L)
            db.close()
            Database.scoscheDatabase = null // the next start of the app
            // After the restart the alarm saved just before must still be there, so the rebuilt
            // database is kept, not rebuilt again.
            assertEquals("v$version", assetTones, db.getRingtoneDao().allRingtonesDetail.map { it.ringtoneName })
            assertEquals("v$version", 1, db.getAlarmDao().getAlarm().size)
            db.close()
            Database.scoscheDatabase = null
            // Deleting the file makes the next pass start from no database at all.
            app.deleteDatabase("galvabex.sqlite")
        }
    }
}

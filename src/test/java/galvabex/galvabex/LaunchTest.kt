/*
 * Drives the app's start-up path under Robolectric. The launcher intent opens PreSplashActivity,
 * which asks for storage permission and then starts the next screen. launch answers that request,
 * advances the clock 3 s, and returns both the screen and the intent it started; next reduces this
 * to the started class name. The tests check which screen follows in each saved state: first
 * launch, a ringing alarm, saved alarms and denied permission. They also check the first-launch
 * seeding of preferences and tones, the splash colours per theme and half of day, and that the
 * splash-time purchase sync leaves tones locked.
 */
package galvabex.galvabex

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.GradientDrawable
import android.widget.Button
import galvabex.galvabex.database.table.NewRingtonesDetail
import galvabex.galvabex.ui.activity.AlarmListActivity
import galvabex.galvabex.ui.activity.PreSplashActivity
import galvabex.galvabex.ui.activity.SplashActivity
import galvabex.galvabex.ui.activity.StopAlarmActivity
import galvabex.galvabex.ui.activity.WelcomeActivity
import galvabex.galvabex.utils.ALL_CAT_ALARAM_SKU
import galvabex.galvabex.utils.PreferenceManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import java.util.Calendar
import java.util.TimeZone

class LaunchTest : AppTest() {
    /** Taps the launcher icon: opens PreSplashActivity, answers its storage request, lets 3 s pass. */
    private fun launch(answer: Int = PackageManager.PERMISSION_GRANTED): Pair<PreSplashActivity, Intent?> {
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val screen = Robolectric.buildActivity(PreSplashActivity::class.java, intent).setup().get()
        val asked = shadowOf(screen).lastRequestedPermission
        // Only the write-storage permission may be requested; the one-element answer array passed
        // back below matches it.
        assertEquals(listOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), asked.requestedPermissions.toList())
        screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(answer))
        idle(3000)
        return screen to shadowOf(screen).nextStartedActivity
    }

    private fun next(answer: Int = PackageManager.PERMISSION_GRANTED) = launch(answer).second?.component?.className

    @Test
    fun firstLaunchSeedsOnceAndWelcomes() {
        assertEquals(WelcomeActivity::class.java.name, next())
        // First launch seeds the category list as a JSON array string.
        assertEquals("""["None","Wakeup","Sleep","Exercise","Drink Water","Anniversary"]""", prefs.getString("category_list", null))
        // Replacing the list and launching again shows that seeding does not overwrite an existing
        // list. Welcome still follows because nothing has ended first launch yet.
        prefs.edit().putString("category_list", """["None","Gym"]""").commit()
        assertEquals(WelcomeActivity::class.java.name, next())
        assertEquals("""["None","Gym"]""", prefs.getString("category_list", null))
        // After two launches only one tone is returned here, so the tone seed is not added twice.
        assertEquals(listOf("Alien Vocal"), db.getNewRingtoneDao().getNewRingtonesDetail().map { it.ringtoneName })
    }

    @Test
    fun welcomeEndsFirstLaunchAndLeadsToCreating() {
        // The intent that launch started is handed to WelcomeActivity, as the real transition
        // would do.
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java, launch().second).setup().get()
        welcome.findViewById<Button>(R.id.btnCreateAlarm).performClick()
        assertEquals(SplashActivity::class.java.name, shadowOf(welcome).nextStartedActivity.component!!.className)
        assertTrue(welcome.isFinishing)
        // Once the create-alarm button has been tapped, a new launch skips Welcome and goes to
        // SplashActivity.
        assertEquals(SplashActivity::class.java.name, next())
    }

    @Test
    fun ringingAlarmOpensStopScreenBeforeTheList() {
        savedAlarm(1000L)
        // StopAlarm with StopAlarmID marks an alarm still ringing. This state wins over saved
        // alarms, and its id is passed on as the ALARM_ID_STOP extra.
        prefs.edit().putBoolean("StopAlarm", true).putLong("StopAlarmID", 5L).commit()
        val started = launch().second!!
        assertEquals(StopAlarmActivity::class.java.name, started.component!!.className)
        assertEquals(5L, started.getLongExtra("ALARM_ID_STOP", 0L))
    }

    @Test
    fun savedAlarmsOpenTheList() {
        savedAlarm(1000L)
        assertEquals(AlarmListActivity::class.java.name, next())
    }

    @Test
    fun deniedStorageStillLeadsOn() {
        assertEquals(WelcomeActivity::class.java.name, next(PackageManager.PERMISSION_DENIED))
    }

    @Test
    fun overlayPromptOnlyOnAnOpenSplash() {
        // A splash finished before the 2 s pass must show no overlay prompt, while one still open
        // must show it.
        openForm().finish()
        idle(2000)
        assertNull(ShadowAlertDialog.getLatestAlertDialog())
        openForm()
        idle(2000)
        assertNotNull(ShadowAlertDialog.getLatestAlertDialog())
    }

    @Test
    fun backgroundsFollowThemeAndAmPm() {
        val zone = TimeZone.getDefault()
        val utcHour = Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY)
        try {
            for ((theme, hour, color) in listOf(Triple(1, 6, R.color.Theme1Am), Triple(2, 18, R.color.Theme2Pm))) {
                // Chooses a GMT offset that puts local time at the wanted hour. With UTC hour 10
                // and hour 6, (6 − 10 + 36) % 24 − 12 = 8 − 12 = −4, so GMT-4, where it is 06:00.
                // The +36 keeps the modulus positive, and the result stays within −12..11.
                TimeZone.setDefault(TimeZone.getTimeZone("GMT%+d".format((hour - utcHour + 36) % 24 - 12)))
                prefs.edit().putInt("color_theme", theme).commit()
                val screen = launch().first
                for (part in listOf(screen.binding.rtTop, screen.binding.rtBottom))
                    assertEquals(app.getColor(color), (part.background as GradientDrawable).color!!.defaultColor)
            }
        } finally {
            // The default zone is shared by all later tests in the JVM, so it is restored even
            // when an assertion fails.
            TimeZone.setDefault(zone)
        }
    }

    @Test
    fun purchaseSyncAtSplashUnlocksNothing() {
        // Ending first launch with no alarms saved makes launch lead to SplashActivity.
        PreferenceManager(app).isFirstTimeLaunch = false
        db.getNewRingtoneDao().save(NewRingtonesDetail("Rooster", "rooster.mp3", "com.galvabex.rooster", false, null, false, false, true, ""))
        db.getNewRingtoneDao().save(NewRingtonesDetail("Cat Meow", "cat_meow.mp3", ALL_CAT_ALARAM_SKU, false, null, false, false, true, "Cats"))
        Robolectric.buildActivity(SplashActivity::class.java, launch().second).setup()
        idle(3000)
        // Both tones, including the one under ALL_CAT_ALARAM_SKU, must still be unpurchased after
        // the splash has had 3 s to sync.
        assertEquals(listOf(false, false), db.getNewRingtoneDao().getAllNewRingtonesDetail().map { it.isPurchased })
    }
}

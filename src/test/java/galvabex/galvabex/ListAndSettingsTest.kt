/*
 * Exercises the alarm list screen and the settings screen against Robolectric's shadow
 * AlarmManager, the DAOs and shared preferences. openList and openSettings build a fully started
 * activity and drain the looper. rows forces a layout of the RecyclerView so its child views exist
 * to inspect. The list tests cover row contents, the on/off switch cancelling and re-registering
 * the system alarm, delayed delete with its placeholder, navigation, press-back-twice to exit, and
 * a refresh on a service broadcast. The settings tests cover the theme and vibration preferences,
 * the version line, the links and the navigation buttons.
 */
package galvabex.galvabex

import android.app.AlarmManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import galvabex.galvabex.receiver.AlarmReceiver
import galvabex.galvabex.receiver.LoadAlarmsService
import galvabex.galvabex.ui.activity.AlarmListActivity
import galvabex.galvabex.ui.activity.SettingsActivity
import galvabex.galvabex.ui.activity.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** J7 (alarm list) and J8 (settings). */
class ListAndSettingsTest : AppTest() {
    /**
     * A getter, so each read returns the alarms registered at that moment, not a snapshot.
     */
    private val alarms get() = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager).scheduledAlarms

    private fun openList(): AlarmListActivity =
        Robolectric.buildActivity(AlarmListActivity::class.java).setup().get().also { idle() }

    private fun rows(list: AlarmListActivity): List<View> {
        val rv = list.findViewById<RecyclerView>(R.id.rvAlarmList)
        // A detached RecyclerView has no child views until it is measured and laid out. The 4000
        // px height leaves room for the two rows these tests create at most.
        rv.measure(0, 0); rv.layout(0, 0, 1080, 4000)
        return (0 until rv.childCount).map { rv.getChildAt(it) }
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun started(activity: android.app.Activity) = shadowOf(activity).nextStartedActivity

    @Test
    fun listShowsAlarmsAndItsSwitchCancelsAndReschedules() {
        // One hour ahead keeps the once alarm in the future, so scheduling does not move it on a
        // day.
        val once = savedAlarm(System.currentTimeMillis() + 3_600_000)
        // Only this alarm is registered, which is why exactly one scheduled alarm is expected
        // before the switch is touched.
        AlarmReceiver.setReminderAlarm(app, once)
        // The week "1,3," and the days array both mark Monday and Wednesday, which matches the
        // selected tvMon and tvWed checked below.
        savedAlarm(System.currentTimeMillis() + 3_600_000, isOnce = false, week = "1,3,",
            days = booleanArrayOf(true, false, true, false, false, false, false))
        val list = openList()
        val (first, repeating) = rows(list)
        // The expected texts come from the alarm fields savedAlarm stores, not from the
        // one-hour-ahead time.
        assertEquals(listOf("07:30", "AM", "Wake", "Wakeup"),
            listOf(R.id.tvAlarmTime, R.id.tvType, R.id.tvLabel, R.id.tvCategory).map { first.text(it) })
        // A once alarm's row hides the week-day strip.
        assertEquals(View.GONE, first.findViewById<View>(R.id.ltWeek).visibility)
        assertEquals(listOf(true, false, true, false, false, false, false),
            listOf(R.id.tvMon, R.id.tvTue, R.id.tvWed, R.id.tvThu, R.id.tvFri, R.id.tvSat, R.id.tvSun)
                .map { repeating.findViewById<View>(it).isSelected })

        val switch = first.findViewById<SwitchCompat>(R.id.swOnOff)
        assertEquals(1, alarms.size)
        // Turning the switch off must cancel the registered alarm and store isOn = false.
        switch.performClick(); idle()
        assertTrue(alarms.isEmpty())
        assertFalse(db.getAlarmDao().getAlarmById(once.id!!).isOn)
        // Rebinding makes the row show the stored state, not only the widget that was toggled.
        list.alarmListdapter!!.notifyDataSetChanged()
        assertFalse(rows(list)[0].findViewById<SwitchCompat>(R.id.swOnOff).isChecked)
        // Clicking the same switch view again turns the alarm back on and registers one alarm
        // again.
        switch.performClick(); idle()
        assertEquals(1, alarms.size)
        assertTrue(db.getAlarmDao().getAlarmById(once.id!!).isOn)
    }

    @Test
    fun oneTimeAlarmShowsTodayOrTomorrowOnANonEnglishDevice() {
        savedAlarm(System.currentTimeMillis() + 3_600_000)
        val locale = Locale.getDefault()
        // With a Korean default locale the date label must still be one of the two English words.
        Locale.setDefault(Locale.KOREA)
        try {
            // Which of the two depends on whether one hour ahead crosses midnight.
            assertTrue(rows(openList())[0].text(R.id.tvDate) in listOf("Today", "Tomorrow"))
        } finally {
            Locale.setDefault(locale)
        }
    }

    @Test
    fun deleteAsksThenRemovesAfterThreeSecondsAndShowsPlaceholderWhenEmpty() {
        savedAlarm(System.currentTimeMillis() + 3_600_000)
        savedAlarm(System.currentTimeMillis() + 7_200_000)
        val list = openList()
        // Each call taps the first row's delete, answers the dialog with the given view, and
        // advances 2999 ms, one short of the 3 s removal delay.
        fun delete(answer: Int) {
            rows(list)[0].findViewById<View>(R.id.rtDelete).performClick()
            ShadowAlertDialog.getLatestAlertDialog().findViewById<View>(answer).performClick()
            idle(2_999)
        }
        // Answering no leaves both alarms stored.
        delete(R.id.tv_no)
        assertEquals(2, db.getAlarmDao().getAlarm().size)
        delete(R.id.btn_yes)
        // Still two at 2999 ms; the extra millisecond below completes the delay and removes one.
        assertEquals(2, db.getAlarmDao().getAlarm().size)
        idle(1)
        assertEquals(1, db.getAlarmDao().getAlarm().size)
        assertEquals(1, rows(list).size)
        // With one alarm left the empty-list placeholder stays hidden.
        assertEquals(View.GONE, list.findViewById<View>(R.id.noAlarmList).visibility)
        delete(R.id.btn_yes); idle(1)
        assertTrue(db.getAlarmDao().getAlarm().isEmpty())
        // When the last alarm is gone, the placeholder takes the place of the list.
        assertEquals(View.VISIBLE, list.findViewById<View>(R.id.noAlarmList).visibility)
        assertEquals(View.GONE, list.findViewById<View>(R.id.rvAlarmList).visibility)
    }

    @Test
    fun listButtonsOpenScreensAndBackTwiceExits() {
        // state_alarm starts at 1 so that the add button's reset to 0 can be seen.
        prefs.edit().putInt("state_alarm", 1).commit()
        val list = openList()
        list.findViewById<View>(R.id.rtAdd).performClick()
        assertEquals(SplashActivity::class.java.name, started(list).component!!.className)
        assertEquals(0, prefs.getInt("state_alarm", -1))
        list.findViewById<View>(R.id.rtSetting).performClick()
        assertEquals(SettingsActivity::class.java.name, started(list).component!!.className)

        // The first back press only shows the warning toast and keeps the screen open.
        list.onBackPressed()
        assertEquals("Please click BACK again to exit.", ShadowToast.getTextOfLatestToast())
        assertFalse(list.isFinishing)
        // After 2 s the warning has lapsed, so the next press warns again and only the one after
        // it finishes the screen.
        idle(2_000)
        list.onBackPressed()
        assertFalse(list.isFinishing)
        list.onBackPressed()
        assertTrue(list.isFinishing)
    }

    @Test
    fun overlayPromptSkipsAClosedList() {
        // The whole lifecycle runs before the prompt's 2 s delay, so no overlay dialog may appear
        // for a destroyed list.
        Robolectric.buildActivity(AlarmListActivity::class.java).setup().pause().stop().destroy()
        idle(2000)
        assertNull(ShadowAlertDialog.getLatestAlertDialog())
    }

    @Test
    fun listRefreshesFromLoadAlarmsServiceBroadcast() {
        savedAlarm(System.currentTimeMillis() + 3_600_000)
        val list = openList()
        // This alarm is added after the list has loaded, so the list shows one row until something
        // reloads it.
        savedAlarm(System.currentTimeMillis() + 7_200_000)
        assertEquals(1, rows(list).size)
        // Starting LoadAlarmsService must make the open list reload, which shows as a second row
        // once the looper drains.
        Robolectric.buildService(LoadAlarmsService::class.java,
            Intent(app, LoadAlarmsService::class.java)).create().startCommand(0, 1)
        idle()
        assertEquals(2, rows(list).size)
    }

    private fun openSettings(): SettingsActivity =
        Robolectric.buildActivity(SettingsActivity::class.java).setup().get().also { idle() }

    @Test
    fun settingsThemeIsStoredAndEachThemeShowsItsOwnBackgrounds() {
        // Whether the test runs before or after noon picks the expected set of drawables.
        // backgrounds is indexed by theme number 0, 1, 2.
        val am = SimpleDateFormat("a").format(Date()).uppercase() == "AM"
        val backgrounds = if (am) listOf(R.drawable.bg_theme1, R.drawable.bg_theme3, R.drawable.bg_dbtheme5)
        else listOf(R.drawable.bg_dbtheme2, R.drawable.bg_theme4, R.drawable.bg_theme6)
        val settings = openSettings()
        // Themes are clicked in the order 1, 2, 0, so every click changes the stored value and the
        // run ends on the default.
        for ((theme, button) in listOf(1 to R.id.rb_classic, 2 to R.id.rb_cool, 0 to R.id.rb_default)) {
            settings.findViewById<RadioButton>(button).performClick()
            assertEquals(theme, prefs.getInt("color_theme", -1))
            for (panel in listOf(R.id.rt_top, R.id.rt_bottom))
                // createdFromResId tells which drawable resource the panel's background was
                // inflated from.
                assertEquals(backgrounds[theme], shadowOf(settings.findViewById<View>(panel).background).createdFromResId)
        }
        // A stored theme 2 must be read back when settings opens again: the cool button is checked
        // and its background is shown.
        prefs.edit().putInt("color_theme", 2).commit()
        val again = openSettings()
        assertTrue(again.findViewById<RadioButton>(R.id.rb_cool).isChecked)
        assertEquals(backgrounds[2], shadowOf(again.findViewById<View>(R.id.rt_top).background).createdFromResId)
    }

    @Test
    fun settingsVibrationSwitchIsStoredInverted() {
        val switch = openSettings().findViewById<SwitchCompat>(R.id.swVibrateOnOff)
        // With no vibration value stored the switch starts checked. Values are stored inverted, so
        // unchecking it writes vibration = true.
        assertTrue(switch.isChecked)
        switch.performClick()
        assertTrue(prefs.getBoolean("vibration", false))
        // Reopening with vibration = true shows the switch unchecked, and checking it writes
        // false.
        val again = openSettings().findViewById<SwitchCompat>(R.id.swVibrateOnOff)
        assertFalse(again.isChecked)
        again.performClick()
        assertFalse(prefs.getBoolean("vibration", true))
    }

    @Test
    fun settingsLinksVersionAndButtons() {
        val settings = openSettings()
        // The version line is the version string resource, a space, then BuildConfig.VERSION_NAME.
        assertEquals(app.getString(R.string.version) + " " + BuildConfig.VERSION_NAME, settings.findViewById<TextView>(R.id.tvVersion).text.toString())
        for ((link, url) in listOf(R.id.tvPrivacyPolicy to "https://policies.example/privacy-policy",
                R.id.tvTermsAndCondition to "https://policies.example/terms-conditions")) {
            // Each link must start an ACTION_VIEW intent for its page.
            settings.findViewById<View>(link).performClick()
            val intent = started(settings)
            assertEquals(Intent.ACTION_VIEW, intent.action)
            assertEquals(Uri.parse(url), intent.data)
        }
        // Opening links does not finish the settings screen.
        assertFalse(settings.isFinishing)
        for ((button, screen) in listOf(R.id.rtHome to AlarmListActivity::class.java,
                R.id.rtBack to AlarmListActivity::class.java, R.id.rtAdd to SplashActivity::class.java)) {
            // A new settings screen is opened for each button, because each of these buttons
            // finishes the screen it is on.
            val s = openSettings()
            s.findViewById<View>(button).performClick()
            assertEquals(screen.name, started(s).component!!.className)
            assertTrue(s.isFinishing)
        }
    }
}

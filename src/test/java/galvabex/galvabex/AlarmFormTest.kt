/*
 * Drives SplashActivity's form under Robolectric. Each test seeds preferences, opens the screen
 * through AppTest.openForm and sets form views directly. It then saves by moving the panel up and
 * down and checks the database row, the AlarmManager shadow's scheduled alarms and the panel's
 * texts. Saving completes only after the panel's 1000 ms delayed refresh, so dragAwayAndBack idles
 * that long. Expected trigger times come from next, which picks today or tomorrow.
 */
package galvabex.galvabex

import android.app.AlarmManager
import android.view.MotionEvent
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import com.etiennelawlor.discreteslider.library.ui.DiscreteSlider
import com.google.gson.Gson
import galvabex.galvabex.database.table.AlarmDetail
import galvabex.galvabex.ui.activity.SplashActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import java.util.Calendar
import java.util.SimpleTimeZone
import java.util.TimeZone

/** The alarm form of SplashActivity (J3 create, J4 edit, J5 add category) and its rules. */
class AlarmFormTest : AppTest() {
    /**
     * Kept so restoreZone can undo the default zone that twelveOClockIsTheLastHourPosition sets.
     */
    private val zone = TimeZone.getDefault()
    private lateinit var screen: SplashActivity

    @After
    fun restoreZone() = TimeZone.setDefault(zone)

    /** Opens the form with the given saved state and alarm id. */
    private fun open(state: Int = 0, id: Long = 0) {
        // commit writes synchronously, so the state and id are in place before the activity reads
        // them.
        prefs.edit().putInt("state_alarm", state).putLong("id_alarm", id).commit()
        screen = openForm()
    }

    /**
     * Form views live in alarmFragment and panel views in splashFragment. tvTime exists in both,
     * so the helper used decides which view is read.
     */
    private fun <T : View> form(id: Int): T = screen.alarmFragment.requireView().findViewById(id)
    private fun <T : View> panel(id: Int): T = screen.splashFragment.requireView().findViewById(id)
    /**
     * The shadow records each alarm still scheduled, and cancelled ones drop out.
     */
    private val alarms get() = shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms

    /** A finger's tap: down, then up, then the posted click. */
    private fun tap(v: View) {
        // Real touch events run any touch listener as on a device; the click that View posts on
        // ACTION_UP runs in idle().
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1f, 1f, 0))
        idle()
    }

    /** Moves the panel away from the form and back, which saves the form. */
    private fun dragAwayAndBack() {
        // The first click moves the panel up (isPanelUp false to true) and the second moves it
        // down and saves; idle(1000) reaches the delayed refresh.
        panel<View>(R.id.ivDragUpDown).performClick()
        idle()
        panel<View>(R.id.ivDragUpDown).performClick()
        idle(1000)
    }

    /** Today at the given time, or tomorrow once that time has passed. */
    private fun next(hour24: Int, minute: Int) = Calendar.getInstance().apply {
        set(Calendar.HOUR_OF_DAY, hour24); set(Calendar.MINUTE, minute); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
        // For example, at 20:00, next(19, 30) gives tomorrow at 19:30.
        if (timeInMillis < System.currentTimeMillis()) add(Calendar.DATE, 1)
    }.timeInMillis

    @Test
    fun createSavesSchedulesShowsAndSwitches() {
        open()
        // Position 6 is hour 7, since position 11 is 12. With sAmPm checked that means PM, giving
        // "07:30 PM" and a trigger at 19:30.
        form<DiscreteSlider>(R.id.discrete_slider).position = 6
        form<DiscreteSlider>(R.id.minuteSlider).position = 30
        form<SwitchCompat>(R.id.sAmPm).isChecked = true
        form<EditText>(R.id.etLabel).setText("Gym")
        dragAwayAndBack()

        // single() fails if the save stored no row or more than one.
        val row = db.getAlarmDao().getAlarm().single()
        assertEquals("07:30 PM" to "Gym", row.time to row.label)
        assertEquals(listOf(next(19, 30)), alarms.map { it.triggerAtTime })
        assertEquals("07:30 PM", panel<TextView>(R.id.tvTime).text.toString())
        assertEquals("Gym", panel<TextView>(R.id.tvLabel).text.toString())

        // The first click turns the alarm off: it is cancelled and isOn is stored false. The
        // second click reschedules the same time.
        panel<SwitchCompat>(R.id.sOnOff).performClick()
        idle()
        assertTrue(alarms.isEmpty())
        assertFalse(db.getAlarmDao().getAlarmById(row.id!!).isOn)
        panel<SwitchCompat>(R.id.sOnOff).performClick()
        idle()
        assertEquals(listOf(next(19, 30)), alarms.map { it.triggerAtTime })
    }

    @Test
    fun editLoadsTheRowAndSavingUpdatesAndReschedules() {
        open()
        val tone = Gson().toJson(db.getNewRingtoneDao().firstTone)
        // Stores 07:30 AM with a repeat on all seven days (isOnce false), snooze 5, volume 0.4,
        // label Wake and category Sleep.
        db.getAlarmDao().save(AlarmDetail(null, "07", "30", 0L, 7, "07:30 AM", "AM", "1,2,3,4,5,6,7,", false, "OFF", 0L,
            5, 0.4f, true, tone, "Wake", "Sleep", true, true, true, true, true, true, true))
        val id = db.getAlarmDao().getAlarm().single().id!!
        // State 1 with the row's id opens that row for editing.
        open(1, id)

        // Hour "07" maps to slider position 6, minute 30 to position 30, and volume 0.4 to
        // position 40.
        assertEquals(listOf(6, 30, 40), listOf(R.id.discrete_slider, R.id.minuteSlider, R.id.sbVolume).map { form<DiscreteSlider>(it).position })
        assertFalse(form<SwitchCompat>(R.id.sAmPm).isChecked)
        assertEquals("Wake", form<EditText>(R.id.etLabel).text.toString())
        assertEquals("Sleep", form<Spinner>(R.id.spCategory).selectedItem)
        assertEquals("5 minutes", form<Spinner>(R.id.sSnooze).selectedItem)
        assertEquals("Alien Vocal", form<TextView>(R.id.sTone).text.toString())
        assertTrue(form<SwitchCompat>(R.id.sRepeat).isChecked && form<CheckBox>(R.id.cbWeekDay).isChecked && form<CheckBox>(R.id.cbWeekEnd).isChecked)

        form<DiscreteSlider>(R.id.minuteSlider).position = 45
        dragAwayAndBack()
        val row = db.getAlarmDao().getAlarm().single()
        // The unchanged id shows the row was updated rather than duplicated; the week and category
        // survive the edit.
        assertEquals(listOf(id, "07:45 AM", "1,2,3,4,5,6,7,", "Sleep"), listOf(row.id, row.time, row.week, row.category))
        assertEquals(listOf(next(7, 45)), alarms.map { it.triggerAtTime })
    }

    @Test
    fun addCategoryAnswersEmptyDuplicateAndNew() {
        open()
        form<View>(R.id.rtAdd).performClick()
        idle()
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        val name = dialog.findViewById<EditText>(R.id.et_category)
        val add = dialog.findViewById<View>(R.id.btn_add)

        // An empty name produces a toast and leaves the dialog open.
        add.performClick()
        assertEquals("Please enter the category", ShadowToast.getTextOfLatestToast())
        name.setText("Sleep")
        // "Sleep" is already in the seeded list, so it is refused and the dialog stays.
        add.performClick()
        assertEquals("Category Already Exist", ShadowToast.getTextOfLatestToast())
        assertTrue(dialog.isShowing)
        name.setText("Yoga")
        add.performClick()
        assertFalse(dialog.isShowing)
        // The new name is appended to the end of the JSON list stored under "category_list".
        assertEquals(Gson().toJson(listOf("None", "Wakeup", "Sleep", "Exercise", "Drink Water", "Anniversary", "Yoga")),
            prefs.getString("category_list", ""))
        val spinner = form<Spinner>(R.id.spCategory)
        // The spinner shows the new category as its last item.
        assertEquals("Yoga", spinner.adapter.getItem(spinner.adapter.count - 1))
    }

    @Test
    fun weekdayAndWeekendBoxesSelectTheirDays() {
        open()
        val days = listOf(R.id.tvMonday, R.id.tvTuesday, R.id.tvWednesday, R.id.tvThursday, R.id.tvFriday, R.id.tvSaturday, R.id.tvSunday)
        fun selected() = days.map { form<View>(it).isSelected }
        // Turning repeat on selects all seven days.
        form<SwitchCompat>(R.id.sRepeat).performClick()
        assertEquals(List(7) { true }, selected())

        // Unticking the weekday box clears Monday to Friday and keeps the weekend.
        tap(form(R.id.cbWeekDay))
        assertEquals(List(5) { false } + true + true, selected())
        tap(form(R.id.cbWeekDay))
        tap(form(R.id.cbWeekEnd))
        assertEquals(List(5) { true } + false + false, selected())
        // Clearing the last days turns repeat off and hides the week.
        tap(form(R.id.cbWeekDay))
        assertEquals(List(7) { false }, selected())
        assertFalse(form<SwitchCompat>(R.id.sRepeat).isChecked)
        assertEquals(View.GONE, form<View>(R.id.llWeek).visibility)
    }

    @Test
    fun twelveOClockIsTheLastHourPosition() {
        // A zone where the clock now reads 12 (noon or midnight) and some minutes.
        val utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        // Offsets the zone so the local clock reads 12:30. For example, at UTC 03:10 the offset is
        // -(180 + 10 - 30) = -160 minutes, giving 00:30, shown as 12:30 AM.
        TimeZone.setDefault(SimpleTimeZone(-(utc[Calendar.HOUR] * 60 + utc[Calendar.MINUTE] - 30) * 60000, "twelve"))
        open()
        // 12 o'clock is the last of the twelve hour positions, 0 to 11.
        assertEquals(11, form<DiscreteSlider>(R.id.discrete_slider).position)
        assertTrue(form<TextView>(R.id.tvTime).text.startsWith("12:"))
        dragAwayAndBack()
        // Twelve is stored as the hour "12", not "00".
        assertEquals("12", db.getAlarmDao().getAlarm().single().hour)
    }
}

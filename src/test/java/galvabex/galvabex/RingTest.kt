/*
 * Tests the ringing side of the app. This covers scheduling through AlarmReceiver and
 * AlarmService, what happens when a scheduled PendingIntent fires, and the stop screen's
 * drag-to-stop and snooze. It also covers rescheduling after boot and the rules for an alarm's
 * next trigger time. Scheduled alarms are read from Robolectric's shadow AlarmManager and fired by
 * sending their PendingIntent; idle then drains the looper so receivers, services and started
 * activities settle. Between steps, state is shared through the alarm row in the database and the
 * preferences stop, StopAlarm and StopAlarmID, which the assertions read back.
 */
package galvabex.galvabex

import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Vibrator
import android.view.MotionEvent
import android.view.View
import galvabex.galvabex.database.table.AlarmDetail
import galvabex.galvabex.receiver.AlarmReceiver
import galvabex.galvabex.service.AlarmService
import galvabex.galvabex.ui.activity.StopAlarmActivity
import galvabex.galvabex.viewmodel.StopAlarmViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.io.IOException
import java.util.Calendar
import kotlin.concurrent.thread

/** J9 alarm rings, J10 stop/snooze, J11 after reboot, J15 alarm service, and the next-time rules. */
class RingTest : AppTest() {
    /**
     * One hour in milliseconds, used for offsets from now and, times 24 or 48, for steps of days.
     */
    private val hour = 3_600_000L
    /**
     * Fetched again on each access. nextScheduledAlarm removes the alarm it returns from the
     * shadow's list, while peekNextScheduledAlarm leaves it there.
     */
    private val alarms get() = shadowOf(app.getSystemService(AlarmManager::class.java))

    @Test
    fun alarmRingsAtItsTimeAndOpensTheStopScreen() {
        val alarm = savedAlarm(System.currentTimeMillis() + hour)
        AlarmReceiver.setReminderAlarm(app, alarm)
        val scheduled = alarms.nextScheduledAlarm!!
        // A once alarm one hour ahead is registered at exactly its stored timeMilli.
        assertEquals(alarm.timeMilli, scheduled.triggerAtTime)

        // Sending the operation is how the test makes the scheduled alarm go off.
        scheduled.operation!!.send()
        idle()
        val started = shadowOf(app).nextStartedActivity
        assertEquals(StopAlarmActivity::class.java.name, started.component!!.className)
        assertEquals(alarm.id, started.getLongExtra("ALARM_ID_STOP", 0))
        // Ringing writes stop = BEGIN, StopAlarm = true and StopAlarmID: the state LaunchTest uses
        // to reopen the stop screen.
        assertEquals("BEGIN", prefs.getString("stop", null))
        assertEquals(alarm.id, prefs.getLong("StopAlarmID", 0))
        assertTrue(prefs.getBoolean("StopAlarm", false))
        // Ringing also posts a notification under the alarm's notiID, marks the receiver as
        // running, and starts vibration.
        assertNotNull(shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(alarm.notiID))
        assertTrue(AlarmReceiver.isAlarmRunning)
        assertTrue(shadowOf(app.getSystemService(Vibrator::class.java)).isVibrating)
    }

    @Test
    fun aToneThatFailsToLoadStillOpensTheStopScreen() {
        val alarm = savedAlarm(System.currentTimeMillis() + hour)
        // The tone is an external content URI, and the shadow player is told to throw IOException
        // for that source, so loading the tone fails.
        alarm.ringtone = """{"ringtonePath":"content://media/gone","isExternal":true}"""
        db.getAlarmDao().save(alarm)
        ShadowMediaPlayer.addException(DataSource.toDataSource("content://media/gone"), IOException("gone"))
        // A player called in a state it isn't ready for throws, as on a device.
        ShadowMediaPlayer.setCreateListener { _, player -> player.invalidStateBehavior = ShadowMediaPlayer.InvalidStateBehavior.EMULATE }
        // Even with the load failing and the player strict about its state, the stop screen must
        // still start.
        AlarmReceiver.setReminderAlarm(app, alarm)
        alarms.nextScheduledAlarm!!.operation!!.send()
        idle()
        assertEquals(StopAlarmActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    private fun stopScreen(alarm: AlarmDetail): StopAlarmActivity {
        // stop = BEGIN is set as a ringing alarm leaves it, so the screen opens in its ringing
        // state.
        prefs.edit().putString("stop", "BEGIN").commit()
        val intent = Intent(app, StopAlarmActivity::class.java).putExtra("ALARM_ID_STOP", alarm.id)
        return Robolectric.buildActivity(StopAlarmActivity::class.java, intent).setup().get()
    }

    /** Drags [off] onto where [target] is now, as a finger would. */
    private fun drag(off: View, target: View) {
        // Event times start at 0 and step by 20 ms per event.
        var time = 0L
        fun touch(action: Int, x: Float, y: Float) =
            off.dispatchTouchEvent(MotionEvent.obtain(0, time++ * 20, action, x, y, 0))
        // Positions are relative to off's own frame: the gesture starts at its translation and
        // ends at target's position minus off's layout position, passing the midpoint. For
        // example, with off.left 100, target.x 300 and no translation, x goes 0, 100, 200.
        touch(MotionEvent.ACTION_DOWN, off.translationX, off.translationY)
        touch(MotionEvent.ACTION_MOVE, (off.translationX + target.x - off.left) / 2, (off.translationY + target.y - off.top) / 2)
        touch(MotionEvent.ACTION_MOVE, target.x - off.left, target.y - off.top)
    }

    @Test
    fun draggingOffOntoTheTargetStopsAOnceAlarm() {
        val alarm = savedAlarm(System.currentTimeMillis() - hour)
        val screen = stopScreen(alarm)
        idle(100)
        // The target hops about at random; a hop that lands out of the finger's reach is followed.
        repeat(3) {
            if (prefs.getString("stop", null) == "BEGIN") drag(screen.findViewById(R.id.bOffAlarm), screen.findViewById(R.id.bAnim))
            // 2600 ms between tries gives the target time to move before the next attempt.
            idle(2600)
        }

        // Stopped an hour after its time, a once alarm is switched off, its snooze set OFF, and
        // its time moved from now − 1 h to now + 23 h.
        val stored = db.getAlarmDao().getAlarmById(alarm.id!!)
        assertFalse(stored.isOn)
        assertEquals("OFF", stored.snoozeOnOff)
        assertEquals(alarm.timeMilli + 24 * hour, stored.timeMilli)
        assertEquals("DENIED", prefs.getString("stop", null))
        assertFalse(prefs.getBoolean("StopAlarm", true))
    }

    @Test
    fun stoppingARepeatingAlarmKeepsItOn() {
        val alarm = savedAlarm(System.currentTimeMillis() - hour, isOnce = false)
        db.getAlarmDao().updateAlarmSnoozeOnOffById(alarm.id!!, "ON")
        // stopAlarm is called on the view model directly, without the screen.
        StopAlarmViewModel(app).stopAlarm(alarm)
        val stored = db.getAlarmDao().getAlarmById(alarm.id!!)
        // A repeating alarm stays on and keeps its time; snoozeTime is reset to that time and
        // snooze is set OFF.
        assertTrue(stored.isOn)
        assertEquals("OFF", stored.snoozeOnOff)
        assertEquals(alarm.timeMilli, stored.timeMilli)
        assertEquals(alarm.timeMilli, stored.snoozeTime)
    }

    @Test
    fun snoozeRingsAgainAfterTheSnoozeMinutes() {
        val now = System.currentTimeMillis()
        // With the alarm's time at now, the expected trigger now + 600000 ms is ten snooze minutes
        // on.
        val alarm = savedAlarm(now, snooze = 10)
        stopScreen(alarm).findViewById<View>(R.id.bSnooze).performClick()
        idle()
        assertEquals("ON", db.getAlarmDao().getAlarmById(alarm.id!!).snoozeOnOff)
        assertEquals(now + 10 * 60_000, alarms.nextScheduledAlarm!!.triggerAtTime)
    }

    @Test
    fun closedStopScreenStopsHopping() {
        val alarm = savedAlarm(System.currentTimeMillis())
        prefs.edit().putString("stop", "BEGIN").commit()
        val screen = Robolectric.buildActivity(StopAlarmActivity::class.java,
            Intent(app, StopAlarmActivity::class.java).putExtra("ALARM_ID_STOP", alarm.id)).setup()
        idle(100)
        screen.pause().stop().destroy()
        // The animator set is read after destroy; the test expects the same object 5 s later, so
        // no new hop is built once the screen is gone.
        val hop = screen.get().animatorSet
        idle(5000)
        assertSame(hop, screen.get().animatorSet)
    }

    @Test
    fun catAndDogTonesChangeThePictures() {
        // The Cats and Dogs folders each give their own picture, and an empty folder gives the day
        // picture. The folder name doubles as the assertion message.
        for ((folder, picture) in listOf("Cats" to R.drawable.ic_cat, "Dogs" to R.drawable.ic_dog, "" to R.drawable.img_day_big)) {
            val alarm = savedAlarm(System.currentTimeMillis())
            alarm.ringtone = """{"ringtonePath":"a.wav","folderName":"$folder"}"""
            db.getAlarmDao().save(alarm)
            val background = stopScreen(alarm).findViewById<View>(R.id.bAnim).background
            assertEquals(folder, picture, shadowOf(background).createdFromResId)
        }
    }

    @Test
    fun bootSchedulesEverySavedAlarmAgain() {
        val first = savedAlarm(System.currentTimeMillis() + hour)
        val second = savedAlarm(System.currentTimeMillis() + 2 * hour)
        // The second alarm is given notiID 8 and saved again before the boot.
        second.notiID = 8
        db.getAlarmDao().save(second)
        // Boot is simulated by an ACTION_BOOT_COMPLETED broadcast limited to this package.
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(app.packageName))
        idle()
        // Sorted, so the check does not depend on the order in which boot registers the alarms.
        assertEquals(listOf(first.timeMilli, second.timeMilli), alarms.scheduledAlarms.map { it.triggerAtTime }.sorted())
    }

    @Test
    fun nextAlarmTime() {
        val now = System.currentTimeMillis()
        // A once alarm whose time has passed moves on one day, and the new time is stored.
        val past = savedAlarm(now - hour)
        AlarmReceiver.setReminderAlarm(app, past)
        // setReminderAlarm updates the passed object in place: now − 1 h becomes now + 23 h.
        assertEquals(now - hour + 24 * hour, past.timeMilli)
        assertEquals(past.timeMilli, db.getAlarmDao().getAlarmById(past.id!!).timeMilli)
        // A once alarm still ahead keeps its time.
        val ahead = savedAlarm(now + hour)
        AlarmReceiver.setReminderAlarm(app, ahead)
        assertEquals(now + hour, ahead.timeMilli)
        // A repeating alarm goes to the next day that is set: today's time has passed, and of
        // the days only the day after tomorrow is set (days run Monday..Sunday).
        val today = (Calendar.getInstance().get(Calendar.DAY_OF_WEEK) + 5) % 7
        // Only the day two after today is set; for example, today Saturday (index 5) sets index 0,
        // Monday.
        val days = BooleanArray(7).also { it[(today + 2) % 7] = true }
        val repeating = savedAlarm(now - hour, isOnce = false, days = days)
        AlarmReceiver.setReminderAlarm(app, repeating)
        // From now − 1 h, today has passed and tomorrow is not set, so the result is now − 1 h +
        // 48 h.
        assertEquals(now - hour + 48 * hour, repeating.timeMilli)
        // A repeating alarm with no day set is not scheduled.
        val noDays = savedAlarm(now + hour, isOnce = false)
        AlarmReceiver.setReminderAlarm(app, noDays)
        // With no days set, the stored time is left as it was.
        assertEquals(now + hour, noDays.timeMilli)
    }

    /** Saves a repeating alarm at [at]'s hour and minute on [week]'s days, 1 = Monday .. 7 = Sunday. */
    private fun serviceAlarm(at: Calendar, week: String): AlarmDetail {
        val alarm = savedAlarm(at.timeInMillis, isOnce = false, week = week)
        // Calendar.HOUR is 0 at twelve o'clock, so 0 is written as 12; 00:15 is stored as hour 12,
        // minute 15, AM.
        alarm.hour = String.format("%02d", at.get(Calendar.HOUR).let { if (it == 0) 12 else it })
        alarm.minute = String.format("%02d", at.get(Calendar.MINUTE))
        alarm.mAmPm = if (at.get(Calendar.AM_PM) == Calendar.AM) "AM" else "PM"
        db.getAlarmDao().save(alarm)
        return alarm
    }

    /** The week day [plus] days after [at]'s, numbered as the form stores it. */
    private fun day(at: Calendar, plus: Int) = (at.get(Calendar.DAY_OF_WEEK) + 5 + plus) % 7 + 1

    /**
     * Builds AlarmService from its own start intent and runs create and one startCommand. The
     * returned instance is used to read its foreground notification.
     */
    private fun startService() = Robolectric.buildService(AlarmService::class.java, AlarmService.getStartIntent(app)).create().startCommand(0, 1).get()

    @Test
    fun repeatingAlarmSavedLongAgoOrSnoozedOnADayNotSet() {
        val now = System.currentTimeMillis()
        // The week day is taken from now − 1 h, the alarm's own time, so the day stays right when
        // that hour falls before midnight.
        val today = (Calendar.getInstance().apply { timeInMillis = now - hour }.get(Calendar.DAY_OF_WEEK) + 5) % 7
        val days = BooleanArray(7).also { it[(today + 2) % 7] = true }
        // Saved two weeks ago with only the day after tomorrow set: that day's time, not a past one.
        val old = savedAlarm(now - hour - 14 * 24 * hour, isOnce = false, days = days)
        AlarmReceiver.setReminderAlarm(app, old)
        assertEquals(now - hour + 48 * hour, old.timeMilli)
        // Snoozed (5 minutes) on a day not set: it rings again within two snoozes.
        val snoozed = savedAlarm(now - hour, isOnce = false, days = days).apply { snoozeOnOff = "ON" }
        // On a thread of its own, so that a loop that never ends fails the test (OFF then ends it).
        thread(isDaemon = true) { AlarmReceiver.setReminderAlarm(app, snoozed) }.join(2_000)
        val next = snoozed.timeMilli.also { snoozed.snoozeOnOff = "OFF" }
        // The lower bound now + 1 rules out the past time itself as the next ring.
        assertTrue(next in now + 1..now + 10 * 60_000)
    }

    @Test
    fun alarmServiceSchedulesPlaysSnoozesAndStopsTheEarliestAlarm() {
        // The wanted ring is two minutes from now, on a whole minute, because the form keeps only
        // hour, minute and AM/PM.
        val later = Calendar.getInstance().apply { add(Calendar.MINUTE, 2); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0) }
        // When those two minutes cross midnight, the test ends without checking anything.
        if (later.get(Calendar.DAY_OF_YEAR) != Calendar.getInstance().get(Calendar.DAY_OF_YEAR)) return
        // Set for that day only, so the service's first trigger must be exactly later.
        serviceAlarm(later, "${day(later, 0)},")
        val service = startService()
        val fire = alarms.nextScheduledAlarm!!
        assertEquals(later.timeInMillis, fire.triggerAtTime)
        // The service runs in the foreground under id 3001; the ringing notification checked below
        // uses 3006.
        assertEquals(3001, shadowOf(service).lastForegroundNotificationId)
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        // The notification channel must be created with high importance.
        assertEquals(NotificationManager.IMPORTANCE_HIGH, app.getSystemService(NotificationManager::class.java).getNotificationChannel("galvabex_Notification").importance)

        fire.operation!!.send()
        idle()
        assertNotNull(notifications.getNotification(3006))
        assertEquals(StopAlarmActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertTrue(AlarmService.isAlarmRunning())

        // Snooze rings again its snooze minutes from now, to the minute.
        app.sendBroadcast(Intent("galvabex.galvabex.ACTION.SNOOZE_ALARM"))
        idle()
        // The snooze trigger is 5 minutes from now, rounded down to the minute. peek leaves it
        // scheduled so the next step can fire it.
        val snoozed = Calendar.getInstance().apply { add(Calendar.MINUTE, 5); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0) }
        assertEquals(snoozed.timeInMillis, alarms.peekNextScheduledAlarm()!!.triggerAtTime)
        assertFalse(AlarmService.isAlarmRunning())

        // Firing the snoozed alarm makes it ring again. The stop broadcast then ends ringing and
        // removes notification 3006.
        alarms.nextScheduledAlarm!!.operation!!.send()
        idle()
        assertTrue(AlarmService.isAlarmRunning())
        app.sendBroadcast(Intent("galvabex.galvabex.ACTION.STOP_ALARM"))
        idle()
        assertFalse(AlarmService.isAlarmRunning())
        assertEquals(null, notifications.getNotification(3006))
    }

    @Test
    fun alarmServiceMovesARepeatingAlarmOnToItsNextSetDay() {
        // Set for today and tomorrow at this minute, which has begun: the service takes tomorrow.
        val now = Calendar.getInstance().apply { set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0) }
        // The same whole-minute time n days on; the clone leaves now unchanged.
        fun inDays(n: Int) = (now.clone() as Calendar).apply { add(Calendar.DATE, n) }.timeInMillis
        val alarm = serviceAlarm(now, "${day(now, 0)},${day(now, 1)},")
        startService()
        val fire = alarms.nextScheduledAlarm!!
        assertEquals(inDays(1), fire.triggerAtTime)
        // The days become today and three days on; once it has rung, stop sets three days on.
        alarm.week = "${day(now, 0)},${day(now, 3)},"
        db.getAlarmDao().save(alarm)
        fire.operation!!.send()
        idle()
        app.sendBroadcast(Intent("galvabex.galvabex.ACTION.STOP_ALARM"))
        idle()
        // This returns the alarm that stop registered, since the earlier one was removed from the
        // shadow list when it was taken above.
        assertEquals(inDays(3), alarms.nextScheduledAlarm!!.triggerAtTime)
    }
}

/*
 * Schedules, plays, snoozes and stops alarms kept in the app database, running as a started
 * service that can also be bound. onStartCommand loads every enabled alarm and keeps the ones due
 * today or, for a repeating alarm, tomorrow. It stores the earliest one's id under "trigger" in
 * SharedPreferences, goes foreground and calls scheduleNextAlarmOrStop, which sets an exact
 * AlarmManager broadcast. A receiver registered at that first start routes that broadcast to
 * playAlarm, the stop and snooze actions to stopAlarm and snoozeAlarm, and clock or time zone
 * changes back to scheduleNextAlarmOrStop. Every path reads the alarm through "trigger", and all
 * lateinit fields are set in onStartCommand, so it has to run before any other path.
 */
package galvabex.galvabex.service

import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.AudioManager
import android.media.MediaPlayer
import android.net.Uri
import android.os.Binder
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.VibrationEffect
import android.os.Vibrator
import android.provider.Settings
import android.util.Log

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat

import com.app.scosche.database.Database
import com.google.gson.Gson

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Collections

import galvabex.galvabex.R
import galvabex.galvabex.database.GalvaBexDatabase
import galvabex.galvabex.database.table.AlarmDetail
import galvabex.galvabex.database.table.RingtonesDetail
import galvabex.galvabex.ui.activity.SplashActivity
import galvabex.galvabex.ui.activity.StopAlarmActivity
import galvabex.galvabex.utils.ALARM_NOTIFICATION_ID
import galvabex.galvabex.utils.FOREGROUND_SERVICE_ID
import galvabex.galvabex.utils.REQUEST_CODE_OPEN_OFF
import galvabex.galvabex.utils.REQUEST_CODE_OPEN_SPLASH
import galvabex.galvabex.utils.REQUEST_CODE_SET_ALARM

class AlarmService : Service() {

    /**
     * isAlarmRunning is process-wide, not per instance. playAlarm sets it after playback starts,
     * stopAlarm and onDestroy clear it, and other code may read or set it through these functions.
     */
    companion object {
        //Define whether alarm is running or not
        private var isAlarmRunning = false
        fun isAlarmRunning(): Boolean {
            return isAlarmRunning
        }
        fun setAlarmRunning(running: Boolean) {
            isAlarmRunning = running
        }

        /**
         * Builds an explicit intent for this service, for use with startService or bindService.
         */
        fun getStartIntent(context: Context): Intent {
            return Intent(context, AlarmService::class.java)
        }
    }

    /**
     * Assigned in onStartCommand, and the receiver that uses it is only registered there too, so
     * no receiver callback can run before it is set.
     */
    lateinit var database: GalvaBexDatabase
    private val mBinder = LocalBinder()
    private var mediaPlayer: MediaPlayer? = null
    private var notificationManager: NotificationManager? = null
    private var audioManager: AudioManager? = null
    private var vibrator: Vibrator? = null
    /**
     * Holds the FIRE_ALARM broadcast most recently given to AlarmManager, so stopAlarm can cancel
     * it.
     */
    private var pendingIntent: PendingIntent? = null
    /**
     * Rebuilt on every onStartCommand. Each entry is a copy of an alarm whose snoozeOnOff holds
     * its next time as "dd-MM-yyyy hh:mm a", which the sort reads.
     */
    private var dbTodayAlarmList = ArrayList<AlarmDetail>()
    private var dbTodayRepeatAlarm: AlarmDetail? = null
    private var dbAlarmList = ArrayList<AlarmDetail>()
    /**
     * weekDayNumbers and weekDays are scratch lists shared by onStartCommand and
     * scheduleNextAlarmOrStop. Both clear weekDays before refilling it, and both run on the main
     * thread, so values never carry over from one use to the next.
     */
    private var weekDayNumbers: List<String> = ArrayList()
    private var weekDays = ArrayList<Int>()
    private var receiverRegistered = false
    private lateinit var alarmManager: AlarmManager
    private lateinit var sharedPreferences: SharedPreferences
    private lateinit var editor: SharedPreferences.Editor

    /**
     * Binding alone does not set database, sharedPreferences, editor or alarmManager. Those are
     * set only when the service is started.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return mBinder
    }

    /**
     * Nothing is set up here. All setup happens in onStartCommand, which runs again on each start.
     */
    override fun onCreate() {
        super.onCreate()
        println("Hiiiiiiiiii 1")
    }

    /**
     * Runs when the scheduled FIRE_ALARM broadcast arrives. The notification and StopAlarmActivity
     * are shown before the alarm is looked up, so they still appear when "trigger" names no alarm,
     * and in that case nothing plays.
     */
    private fun playAlarm() {
        if (mediaPlayer != null) {
            if (mediaPlayer!!.isPlaying) {
                // If a ring is already playing, stopAlarm(false) tears it down and reschedules
                // from the current "trigger" before the new ring starts.
                stopAlarm(false)
            }
        }
        showAlarmNotification()
        openStopAlarm()
        val selAlarm = database.alarmDao.getAlarmById(sharedPreferences.getLong("trigger", 0))
        if (selAlarm != null) {
            mediaPlayer = MediaPlayer()
            mediaPlayer!!.setVolume(selAlarm.volume, selAlarm.volume)
            // The ringtone column holds a JSON-encoded RingtonesDetail. isExternal selects between
            // a content or file URI and an asset under "tone/".
            var ringtone: RingtonesDetail? = Gson().fromJson(selAlarm.ringtone, RingtonesDetail::class.java)
            if (ringtone!!.isExternal!!) {
                mediaPlayer!!.setDataSource(this, Uri.parse(ringtone.ringtonePath))
                Log.d("#AlarmUri :", "" + selAlarm.ringtone)
            } else {
                val fd = assets.openFd("tone/" + ringtone.ringtonePath)
                mediaPlayer!!.setDataSource(fd.fileDescriptor, fd.startOffset, fd.length)
                fd.close()
            }
            mediaPlayer!!.isLooping = true
            // prepare() is synchronous, so the sound is ready before start(). Looping keeps it
            // ringing until stopAlarm or snoozeAlarm ends it.
            mediaPlayer!!.prepare()
            mediaPlayer!!.start()
            // Both runnables run once right away, then repost themselves only while the player is
            // playing. Stopping the player therefore also ends both loops.
            alarmVolControlHandler.post(alarmVolControlRunnable)
            vibratorHandler.post(vibratorRunnable)
            isAlarmRunning = true
        }
    }

    private fun openStopAlarm() {
        val stopAlarmIntent = Intent(this, StopAlarmActivity::class.java)
        stopAlarmIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(stopAlarmIntent)
    }

    /**
     * If the app's task is swiped away while the alarm rings, the notification is posted again, so
     * the ringing alarm can still be reached and stopped.
     */
    override fun onTaskRemoved(rootIntent: Intent?) {
        if (mediaPlayer != null) {
            if (mediaPlayer!!.isPlaying)
                showAlarmNotification()
        }
    }

    /**
     * Posts an ongoing notification on its own channel. Tapping it opens StopAlarmActivity.
     */
    private fun showAlarmNotification() {
        val alarmNotificationIntent = Intent(this, StopAlarmActivity::class.java)
        alarmNotificationIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        val pendingIntent = PendingIntent.getActivity(this, REQUEST_CODE_OPEN_OFF, alarmNotificationIntent, PendingIntent.FLAG_CANCEL_CURRENT)

        val bitmap = BitmapFactory.decodeResource(resources, R.drawable.arrow_down)

        val builder = NotificationCompat.Builder(this, "galvabex_trigger_Notification")
                .setContentTitle(getString(R.string.app_name))
                .setContentText(getString(R.string.click_to_stop))
                .setTicker(getString(R.string.app_name))
                .setSmallIcon(R.drawable.arrow_down)
                .setLargeIcon(Bitmap.createScaledBitmap(bitmap, 128, 128, false))
                .setContentIntent(pendingIntent)
                .setOngoing(true)

        // On Android O and later a notification needs an existing channel, so the channel is
        // created before the notification is posted.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O)
            createNotificationChannel("galvabex_trigger_Notification")

        val audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
        val ringerMode: Int = audioManager.mode
        builder.setSound(Settings.System.DEFAULT_NOTIFICATION_URI)
        // Cancelling first makes the next call post a new notification instead of updating one
        // already shown.
        getNotificationManager().cancel(ALARM_NOTIFICATION_ID)
        getNotificationManager().notify(ALARM_NOTIFICATION_ID, builder.build())
    }

    /**
     * getNotificationManager, getAudioManager and getVibrator each fetch their system service on
     * first use and return the cached one afterwards.
     */
    private fun getNotificationManager(): NotificationManager {
        if (notificationManager == null)
            notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        return notificationManager!!
    }

    private fun getAudioManager(): AudioManager {
        if (audioManager == null)
            audioManager = applicationContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        return audioManager!!
    }

    private fun getVibrator(): Vibrator {
        if (vibrator == null)
            vibrator = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        return vibrator!!
    }

    /**
     * Ends the current ring and decides what comes next. The default clearTrigger = true is what
     * the STOP_ALARM broadcast uses. playAlarm and snoozeAlarm pass false.
     */
    private fun stopAlarm(clearTrigger: Boolean = true) {
        // Cancelling the pending broadcast first means that any alarm set by
        // scheduleNextAlarmOrStop below is the only one pending.
        if (pendingIntent != null) {
            alarmManager.cancel(pendingIntent!!)
        }

        isAlarmRunning = false
        getNotificationManager().cancel(ALARM_NOTIFICATION_ID)
        alarmVolControlHandler.removeCallbacks(alarmVolControlRunnable)
        vibratorHandler.removeCallbacks(vibratorRunnable)
        // The player is stopped, reset and released, then set to null. The null makes the null
        // checks in playAlarm, snoozeAlarm and both runnables treat the alarm as not ringing.
        mediaPlayer?.stop()
        mediaPlayer?.reset()
        mediaPlayer?.release()
        mediaPlayer = null
        // false reschedules from the current "trigger", and so does true for a repeating alarm.
        // true clears "trigger" of a one-time alarm to 0 instead, so later scheduling finds no
        // alarm for that id.
        if (!clearTrigger || database.alarmDao.getAlarmById(sharedPreferences.getLong("trigger", 0))?.isOnce == false)
            scheduleNextAlarmOrStop()
        else
            editor.putLong("trigger", 0).apply()
    }

    /**
     * Does nothing unless the alarm in "trigger" has a positive snooze length and is actually
     * ringing.
     */
    private fun snoozeAlarm() {
        val selAlarm = database.alarmDao.getAlarmById(sharedPreferences.getLong("trigger", 0))
        if (selAlarm != null && selAlarm.snooze > 0) {
            if (mediaPlayer != null && mediaPlayer!!.isPlaying) {
                stopAlarm(false)
                // stopAlarm(false) has just scheduled the regular next time. This call sets the
                // snooze time with the same action and request code, and AlarmManager replaces an
                // alarm whose intent matches, so only the snooze time stays pending.
                scheduleNextAlarmOrStop(true)
            }
        }
    }

    /**
     * Clients that bind get this service instance through service.
     */
    inner class LocalBinder : Binder() {
        // Return this instance of AlarmService so clients can call public methods
        val service: AlarmService
            get() = this@AlarmService
    }

    /**
     * Both handlers are created along with the service, on the main thread. Their runnables share
     * that thread with the receiver, so they see the same mediaPlayer state without locking.
     */
    private val alarmVolControlHandler = Handler()

    // Keeps the music stream at maximum volume while the alarm is playing
    private var alarmVolControlRunnable = object : Runnable {
        override fun run() {
            if (mediaPlayer != null && mediaPlayer!!.isPlaying) {
                val audio = getAudioManager()
                val maxVolume = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
                if (audio.getStreamVolume(AudioManager.STREAM_MUSIC) < maxVolume) {
                    audio.setStreamVolume(AudioManager.STREAM_MUSIC, audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC), AudioManager.FLAG_SHOW_UI)
                }
                // Runs again every 500 ms, so any volume lowered while ringing is raised back
                // within half a second.
                alarmVolControlHandler.postDelayed(this, 500)
            }
        }
    }

    private val vibratorHandler = Handler()

    /**
     * Vibrates for 300 ms in every 1300 ms, which leaves about a second of pause, for as long as
     * the player is playing.
     */
    private var vibratorRunnable = object : Runnable {
        override fun run() {

            if (mediaPlayer != null && mediaPlayer!!.isPlaying) {
                // VibrationEffect needs API 26. Older versions use the duration-only vibrate call.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                    getVibrator().vibrate(VibrationEffect.createOneShot(300, VibrationEffect.DEFAULT_AMPLITUDE))

                } else getVibrator().vibrate(300)
                vibratorHandler.postDelayed(this, 1300)
            }
        }
    }

    override fun onDestroy() {
        // The receiver is only registered in onStartCommand, so the flag keeps a bound-only
        // service from unregistering a receiver it never registered.
        if(receiverRegistered)
            unregisterReceiver(alarmReceiver)
        alarmVolControlHandler.removeCallbacks(alarmVolControlRunnable)
        vibratorHandler.removeCallbacks(vibratorRunnable)
        mediaPlayer?.release()
        mediaPlayer = null
        isAlarmRunning = false
        super.onDestroy()
    }

    /**
     * Reloads everything on each start and picks the next alarm. A one-time alarm qualifies while
     * timeMilli is still ahead. A repeating alarm qualifies when today is one of its days and its
     * time is still ahead today, or has passed with tomorrow also selected. If nothing qualifies,
     * the service neither goes foreground nor schedules anything.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        println("Hiiiiiiiiii 2")
        database = Database.getGalvaBexDatabase(applicationContext)
        sharedPreferences = getSharedPreferences("GALVABEX", Context.MODE_PRIVATE)
        editor = sharedPreferences.edit()
        dbTodayAlarmList.clear()
        dbAlarmList.clear()
        dbAlarmList = database.alarmDao.getAlarm() as ArrayList
        val filter = IntentFilter()
        filter.addAction("galvabex.galvabex.ACTION.FIRE_ALARM")
        filter.addAction("galvabex.galvabex.ACTION.STOP_ALARM")
        filter.addAction("galvabex.galvabex.ACTION.SNOOZE_ALARM")
        filter.addAction(Intent.ACTION_TIMEZONE_CHANGED)
        filter.addAction(Intent.ACTION_TIME_CHANGED)
        filter.addAction(Intent.ACTION_DATE_CHANGED)
        // RECEIVER_NOT_EXPORTED keeps other apps' broadcasts out, while system broadcasts such as
        // ACTION_TIME_CHANGED are still delivered. It is registered once, at the first start.
        if (!receiverRegistered)
            ContextCompat.registerReceiver(this, alarmReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED)
        receiverRegistered = true
        alarmManager = getSystemService(Context.ALARM_SERVICE) as AlarmManager

        // The inner loop over weekDayNumbers reuses the name i. That i shadows the alarm index
        // only inside that loop.
        for (i in 0..dbAlarmList.size - 1) {
            if (dbAlarmList[i].isOn) {
                println("Hiiiiiiiiii 2a" + dbAlarmList[i].time + "----" + dbAlarmList[i].snoozeOnOff + "----" + dbAlarmList[i].id)
                var calendarDate = Calendar.getInstance()
                var currentDate = Calendar.getInstance()
                // snoozeOnOff of today's copies is written with this exact pattern here and parsed
                // in the comparator. Changing it in one place breaks the other with
                // ParseException. A one-time alarm keeps "ON"/"OFF" there; its time is timeMilli.
                val simpl = SimpleDateFormat("dd-MM-yyyy hh:mm a")
                if (dbAlarmList[i].isOnce) {
                    calendarDate.timeInMillis = dbAlarmList[i].timeMilli
                    println("Hiiiiiiiiii Millli" + calendarDate.time.toString() + " -- " + dbAlarmList[i].time)
                    if (calendarDate.timeInMillis > currentDate.timeInMillis) {
                        println("Broad Given once")
                        // Copies the alarm with snoozeOnOff set to its formatted time. The
                        // one-time alarm's database row is left unchanged.
                        dbTodayAlarmList.add(AlarmDetail(dbAlarmList[i].id, dbAlarmList[i].hour, dbAlarmList[i].minute, dbAlarmList[i].timeMilli, dbAlarmList[i].notiID,
                                dbAlarmList[i].time, dbAlarmList[i].mAmPm, dbAlarmList[i].week, dbAlarmList[i].isOnce, simpl.format(calendarDate.time), dbAlarmList[i].snoozeTime,
                                dbAlarmList[i].snooze, dbAlarmList[i].volume, dbAlarmList[i].isOn, dbAlarmList[i].ringtone, dbAlarmList[i].label, dbAlarmList[i].category, dbAlarmList[i].isMon, dbAlarmList[i].isTue,
                                dbAlarmList[i].isWed, dbAlarmList[i].isThu, dbAlarmList[i].isFri, dbAlarmList[i].isSat, dbAlarmList[i].isSun))
                    }
                }
                if (!dbAlarmList[i].isOnce) {
                    println("Broad Given repeat")
                    weekDays.clear()
                    // An empty week string leaves weekDays empty, so the contains check below
                    // fails and the alarm is skipped.
                    if (!dbAlarmList[i].week.equals("")) {
                        // removeTrailingComma drops a trailing comma first. Otherwise "2,4," would
                        // split into an empty last element, and parseInt would throw
                        // NumberFormatException on it.
                        weekDayNumbers = removeTrailingComma(dbAlarmList[i].week.trim())!!.split(",")
                        println("Weeeeeeeeek" + weekDayNumbers + " = " + removeTrailingComma(dbAlarmList[i].week.trim()))
                        for (i in weekDayNumbers.indices)
                            weekDays.add(Integer.parseInt(weekDayNumbers[i]) % 7 + 1)
                    }
                    // weekDays is compared with Calendar.DAY_OF_WEEK, where Sunday is 1 and
                    // Saturday 7, so the stored numbers (1 = Monday .. 7 = Sunday) are moved on by
                    // one as they are read.
                    if (weekDays.contains(currentDate.get(Calendar.DAY_OF_WEEK))) {
                        println("Broad Given repeat accept" + weekDays + "--" + currentDate.get(Calendar.DAY_OF_WEEK))
                        dbTodayRepeatAlarm = null
                        calendarDate = Calendar.getInstance()
                        currentDate = Calendar.getInstance()
                        // Converts 12-hour to 24-hour time: 12 AM gives 0, 12 PM stays 12, 3 PM
                        // gives 15, and any other AM hour is unchanged.
                        var alarmHour = Integer.parseInt(dbAlarmList[i].hour)
                        if (dbAlarmList[i].mAmPm.equals("AM") && alarmHour == 12)
                            alarmHour = 0
                        else if (dbAlarmList[i].mAmPm.equals("PM") && alarmHour != 12)
                            alarmHour += 12
                        calendarDate.set(Calendar.MINUTE, Integer.parseInt(dbAlarmList[i].minute))
                        calendarDate.set(Calendar.HOUR_OF_DAY, alarmHour)
                        calendarDate.set(Calendar.SECOND, 0)
                        calendarDate.set(Calendar.MILLISECOND, 0)
                        // Example: on Tuesday at 10:00 an alarm set for 07:00 on Tuesday and
                        // Wednesday has already passed today, so it takes Wednesday's date at
                        // 07:00 AM. If only Tuesday were selected, it would not be added. When its
                        // time equals now to the millisecond, neither branch runs.
                        if (calendarDate.timeInMillis < currentDate.timeInMillis) {
                            // Day of week of tomorrow, wrapping Saturday to Sunday
                            if (weekDays.contains(currentDate.get(Calendar.DAY_OF_WEEK) % 7 + 1)) {
                                calendarDate.add(Calendar.DATE, 1)
                                val dateeStr = simpl.format(calendarDate.time)
                                println("Calendar -1-" + calendarDate.time + " - " + dateeStr)
                                // The formatted time is written into the alarm's snoozeOnOff
                                // column and the row is read back, so the copy below carries it.
                                database.alarmDao.updateAlarmSnoozeOnOffById(dbAlarmList[i].id!!, dateeStr)
                                dbTodayRepeatAlarm = database.alarmDao.getAlarmById(dbAlarmList[i].id!!)
                            }
                        } else if (calendarDate.timeInMillis > currentDate.timeInMillis) {
                            val dateeStr = simpl.format(calendarDate.time)
                            println("Calendar -0-" + calendarDate.time + " - " + dateeStr)
                            database.alarmDao.updateAlarmSnoozeOnOffById(dbAlarmList[i].id!!, dateeStr)
                            dbTodayRepeatAlarm = database.alarmDao.getAlarmById(dbAlarmList[i].id!!)
                        }
                        if (dbTodayRepeatAlarm != null && !dbTodayRepeatAlarm!!.snoozeOnOff.equals("")) {
                            dbTodayAlarmList.add(AlarmDetail(dbTodayRepeatAlarm!!.id, dbTodayRepeatAlarm!!.hour, dbTodayRepeatAlarm!!.minute, dbTodayRepeatAlarm!!.timeMilli, dbTodayRepeatAlarm!!.notiID,
                                    dbTodayRepeatAlarm!!.time, dbTodayRepeatAlarm!!.mAmPm, dbTodayRepeatAlarm!!.week, dbTodayRepeatAlarm!!.isOnce, dbTodayRepeatAlarm!!.snoozeOnOff, dbTodayRepeatAlarm!!.snoozeTime,
                                    dbTodayRepeatAlarm!!.snooze, dbTodayRepeatAlarm!!.volume, dbTodayRepeatAlarm!!.isOn, dbTodayRepeatAlarm!!.ringtone, dbTodayRepeatAlarm!!.label, dbTodayRepeatAlarm!!.category, dbTodayRepeatAlarm!!.isMon, dbTodayRepeatAlarm!!.isTue,
                                    dbTodayRepeatAlarm!!.isWed, dbTodayRepeatAlarm!!.isThu, dbTodayRepeatAlarm!!.isFri, dbTodayRepeatAlarm!!.isSat, dbTodayRepeatAlarm!!.isSun))
                        }
                    }
                }
            }
        }
        // Sorted by their formatted times and then reversed, the list runs latest-first. Each id
        // is written to "trigger" in turn, so the earliest one is written last and wins. Example:
        // with alarms at 07:00 and 09:30, 09:30 is written first and then overwritten by 07:00.
        if (dbTodayAlarmList.size > 0) {
            Collections.sort(dbTodayAlarmList, object : Comparator<AlarmDetail> {
                override fun compare(o1: AlarmDetail, o2: AlarmDetail): Int {
                    val simpl = SimpleDateFormat("dd-MM-yyyy hh:mm a")

                    val startDate = simpl.parse(o1.snoozeOnOff)
                    val endDate = simpl.parse(o2.snoozeOnOff)
                    return startDate!!.compareTo(endDate)
                }
            })
            dbTodayAlarmList.reverse()
            for (i in 0..dbTodayAlarmList.size - 1) {
                println("Hiiiiiiiiii Today" + dbTodayAlarmList[i].time + "----" + dbTodayAlarmList[i].snoozeOnOff + "----" + dbTodayAlarmList[i].id)
                editor.putLong("trigger", dbTodayAlarmList[i].id!!).apply()
            }

            val alarmSettingsIntent = Intent(this, SplashActivity::class.java)
            alarmSettingsIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            val pendingIntent = PendingIntent.getActivity(this, REQUEST_CODE_OPEN_SPLASH, alarmSettingsIntent, PendingIntent.FLAG_CANCEL_CURRENT)

            val bitmap = BitmapFactory.decodeResource(resources, R.mipmap.app_icon)

            val builder = NotificationCompat.Builder(this, "galvabex_Notification")
                    .setContentTitle(getString(R.string.app_name))
                    .setContentText(getString(R.string.more_options))
                    .setTicker(getString(R.string.app_name))
                    .setLargeIcon(Bitmap.createScaledBitmap(bitmap, 128, 128, false))
                    .setContentIntent(pendingIntent)
                    .setSmallIcon(R.drawable.notiimg)
                    .setOngoing(true)

            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O)
                createNotificationChannel("galvabex_Notification")

            // Makes this a foreground service, with a notification that opens SplashActivity.
            startForeground(FOREGROUND_SERVICE_ID, builder.build())

            // Schedules from the id just stored in "trigger".
            scheduleNextAlarmOrStop()
        }
        // START_STICKY lets the system restart the service after it is killed. onStartCommand does
        // not read the intent, so the null intent of a restart works the same way.
        return START_STICKY
    }

    /**
     * IMPORTANCE_HIGH lets the notification appear as a heads-up alert. The returned id is the one
     * passed in.
     */
    private fun createNotificationChannel(channelID: String): String {
        val channel = NotificationChannel(channelID, channelID, NotificationManager.IMPORTANCE_HIGH)
        channel.lockscreenVisibility = Notification.VISIBILITY_PRIVATE
        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.createNotificationChannel(channel)

        return channelID
    }

    /**
     * Sets the broadcast for the alarm in "trigger", or stops the service when that alarm is
     * missing or switched off. With doSnooze, the time is now plus snooze minutes with seconds
     * zeroed. Otherwise it is today's alarm time, moved forward by days as needed.
     */
    private fun scheduleNextAlarmOrStop(doSnooze: Boolean = false) {
        println("Hiiiiiiiiii 3   -" + sharedPreferences.getLong("trigger", 0))
        val selAlarm = database.alarmDao.getAlarmById(sharedPreferences.getLong("trigger", 0))
        if (selAlarm != null && selAlarm.isOn) {
            println("Hiiiiiiiiii 4")
            var nextAlarm: Calendar? = Calendar.getInstance()
            if (doSnooze) {
                nextAlarm!!.add(Calendar.MINUTE, selAlarm.snooze)
                nextAlarm.set(Calendar.SECOND, 0)
                nextAlarm.set(Calendar.MILLISECOND, 0)
            } else {
                val currentTime = Calendar.getInstance()
                var alarmHour = Integer.parseInt(selAlarm.hour)
                if (selAlarm.mAmPm.equals("AM") && alarmHour == 12)
                    alarmHour = 0
                else if (selAlarm.mAmPm.equals("PM") && alarmHour != 12)
                    alarmHour += 12
                nextAlarm!!.set(Calendar.MINUTE, Integer.parseInt(selAlarm.minute))
                nextAlarm.set(Calendar.HOUR_OF_DAY, alarmHour)
                nextAlarm.set(Calendar.SECOND, 0)
                nextAlarm.set(Calendar.MILLISECOND, 0)

                weekDays.clear()
                if (!selAlarm.week.equals("")) {
                    weekDayNumbers = removeTrailingComma(selAlarm.week.trim())!!.split(",")
                    println("Weeeeeeeeek" + weekDayNumbers + " = " + removeTrailingComma(selAlarm.week.trim()))
                    for (i in weekDayNumbers.indices) {
                        weekDays.add(Integer.parseInt(weekDayNumbers[i]) % 7 + 1)
                    }
                }
                println("dateeeeeee---------" + nextAlarm + "--" + nextAlarm.get(Calendar.MONTH))
                // A one-time alarm whose time has passed today moves to the same time tomorrow.
                if (selAlarm.isOnce) {
                    if (nextAlarm.getTimeInMillis() < currentTime.getTimeInMillis())
                        nextAlarm.add(Calendar.DATE, 1)
                } else {
                    // Today is kept only if it is a selected day and the time is still ahead.
                    // Otherwise the date moves to tomorrow and then up to six more days. Example:
                    // a Monday-only 08:00 alarm checked Monday at 09:00 lands on the next Monday.
                    // With no days selected, the date ends seven days later.
                    val index = weekDays.indexOf(nextAlarm.get(Calendar.DAY_OF_WEEK))
                    println("Weeek--------" + nextAlarm.get(Calendar.DAY_OF_WEEK) + "--index--" + index)
                    if (index >= 0 && nextAlarm.getTimeInMillis() > currentTime.getTimeInMillis()) {
                        println("Weeek Today Date ---->" + nextAlarm.time)
                    } else {
                        // On to the next selected day, a week on at most.
                        nextAlarm.add(Calendar.DATE, 1)
                        var count = 0
                        while (count < 6 && !weekDays.contains(nextAlarm.get(Calendar.DAY_OF_WEEK))) {
                            nextAlarm.add(Calendar.DATE, 1)
                            println("Weeek tmrw Date ---->" + nextAlarm.time)
                            count++
                        }
                    }
                }
            }
            // Every branch here reaches setAlarm, so each call replaces the pending broadcast with
            // a new one.
            setAlarm(nextAlarm.getTimeInMillis())
        } else {
            println("Hiiiiiiiiii 5")
            stopSelf()
        }
    }

    // Drops a trailing comma from the week days string
    fun removeTrailingComma(weekDays: String?): String? {
        // Only one trailing comma is removed: "1,3," gives "1,3". "1,3" and "" come back
        // unchanged, and null comes back as null.
        return if (weekDays != null && weekDays.length > 0 && weekDays[weekDays.length - 1] == ',') {
            weekDays.substring(0, weekDays.length - 1)
        } else {
            weekDays
        }
    }

    private fun setAlarm(nextAlarmInMillis: Long) {

        // The action matches the filter registered in onStartCommand, so the broadcast reaches
        // alarmReceiver while this service is running.
        val alarmIntent = Intent("galvabex.galvabex.ACTION.FIRE_ALARM")
        // FLAG_CANCEL_CURRENT cancels any earlier PendingIntent with this request code, and the
        // new one is kept so stopAlarm can cancel it.
        pendingIntent = PendingIntent.getBroadcast(applicationContext, REQUEST_CODE_SET_ALARM, alarmIntent, PendingIntent.FLAG_CANCEL_CURRENT)
        println("Hiiiiiiiiii 6")
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            // On API 23 and later, setExactAndAllowWhileIdle lets the alarm fire during Doze.
            // Older versions use setExact.
            alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, nextAlarmInMillis, pendingIntent!!)
        else
            alarmManager.setExact(AlarmManager.RTC_WAKEUP, nextAlarmInMillis, pendingIntent!!)
    }

    /**
     * Without a Handler argument, the receiver runs on the main thread, the same thread as the
     * volume and vibration runnables.
     */
    private val alarmReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            when (intent?.action) {
                "galvabex.galvabex.ACTION.FIRE_ALARM" -> playAlarm()
                "galvabex.galvabex.ACTION.STOP_ALARM" -> stopAlarm()
                "galvabex.galvabex.ACTION.SNOOZE_ALARM" -> snoozeAlarm()
                // After a clock, date or time zone change, the alarm is recomputed from the
                // current "trigger" id. The list of today's alarms is not rebuilt.
                Intent.ACTION_TIMEZONE_CHANGED, Intent.ACTION_TIME_CHANGED, Intent.ACTION_DATE_CHANGED -> scheduleNextAlarmOrStop()
            }
        }
    }
}

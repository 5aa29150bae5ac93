/*
 * Schedules, rings and stops repeating or one-time alarms. setReminderAlarm works out the next
 * trigger time through isAlarmActive and getTimeForNextAlarm. It wraps the alarm in a START
 * broadcast back to this receiver and hands it to ScheduleAlarm. onReceive then posts a
 * notification, plays the ringtone, vibrates, opens StopAlarmActivity and re-arms the next
 * occurrence; STOP, SNOOZE, DISMISS and CANCEL_ALARM silence, re-arm or cancel, and on boot each
 * stored alarm is scheduled again. The player, handlers, vibrator, editor and ctx are shared
 * static state, so a non-boot onReceive must set ctx before stopAlarm or the audio and vibrator
 * getters run.
 */
package galvabex.galvabex.receiver;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.provider.Settings;
import android.util.Log;
import android.util.SparseBooleanArray;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.app.scosche.database.Database;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import galvabex.galvabex.R;
import galvabex.galvabex.database.GalvaBexDatabase;
import galvabex.galvabex.database.table.AlarmDetail;
import galvabex.galvabex.database.table.RingtonesDetail;
import galvabex.galvabex.ui.activity.StopAlarmActivity;

public final class AlarmReceiver extends BroadcastReceiver {

    /**
     * Set by onReceive for non-boot broadcasts; stopAlarm, getAudioManager and getVibrator read
     * it, so they depend on an earlier onReceive in the same process.
     */
    static Context ctx;
    /**
     * Key under which setReminderAlarm and cancelReminderAlarm put the AlarmDetail parcel inside
     * the BUNDLE_EXTRA bundle, and which onReceive reads back.
     */
    private final static String ALARM_KEY = "alarm_key";
    private final static String BUNDLE_EXTRA = "bundle_extra";
    static final String TAG = AlarmReceiver.class.getSimpleName();
    private GalvaBexDatabase database;
    static List<String> dayNames = new ArrayList<>();
    /**
     * Scratch Monday..Sunday flags for isAlarmActive, cleared and refilled on each call; dayFlags1
     * plays the same role for getTimeForNextAlarm.
     */
    static SparseBooleanArray dayFlags = new SparseBooleanArray();
    private SharedPreferences sharedPreferences;
    private static final String CHANNEL_ID = "alarm_channel";
    /**
     * One ringtone player shared by every broadcast; onReceive stops and releases a playing one
     * before handling a new broadcast, so a new alarm does not ring over it.
     */
    static MediaPlayer mediaPlayer;
    static AudioManager audioManager;
    private static Vibrator vibrator;
    static List<String> dayNames1 = new ArrayList<>();
    static SparseBooleanArray dayFlags1 = new SparseBooleanArray();
    /**
     * Set true when a START rings and back to false in stopAlarm.
     */
    public static Boolean isAlarmRunning = false;
    /**
     * Editor of the GALVABEX preferences, taken in each onReceive and reused by the static
     * stopAlarm.
     */
    private static SharedPreferences.Editor editor;
    private static GalvaBexDatabase database1;

    private static Handler alarmVolControlHandler = new Handler();
    /**
     * Re-posts itself every 500 ms while the player is playing, reading the music stream's maximum
     * and current volume on each pass, and stops looping once playback ends or the player is
     * nulled.
     */
    static Runnable alarmVolControlRunnable = new Runnable() {
        public void run() {
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                int maxVolume = getAudioManager().getStreamMaxVolume(AudioManager.STREAM_MUSIC);
                int currentVolume = getAudioManager().getStreamVolume(AudioManager.STREAM_MUSIC);
                alarmVolControlHandler.postDelayed(this, 500);
            }
        }
    };
    private static Handler vibratorHandler = new Handler();
    /**
     * Buzzes 300 ms and re-posts after 1300 ms, leaving about one second of quiet between buzzes,
     * for only as long as the ringtone plays; API 26 and up use VibrationEffect, older versions
     * the millisecond overload.
     */
    static Runnable vibratorRunnable = new Runnable() {
        public void run() {
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    getVibrator().vibrate(VibrationEffect.createOneShot(300, VibrationEffect.DEFAULT_AMPLITUDE));
                } else {
                    getVibrator().vibrate(300);
                }
                vibratorHandler.postDelayed(this, 1300);
            }
        }
    };

    /**
     * Lazily fetches the AudioManager through the static ctx, so ctx must already be set.
     */
    private static AudioManager getAudioManager() {
        if (audioManager == null) {
            audioManager = (AudioManager) ctx.getSystemService(Context.AUDIO_SERVICE);
        }
        return audioManager;
    }

    private static Vibrator getVibrator() {
        if (vibrator == null) {
            vibrator = (Vibrator) ctx.getSystemService(Context.VIBRATOR_SERVICE);
        }
        return vibrator;
    }

    /**
     * Preferences and editor are refreshed on each broadcast before any branch uses them.
     */
    @Override
    public void onReceive(Context ctx, Intent intent) {
        database = Database.Companion.getGalvaBexDatabase(ctx);
        this.sharedPreferences = ctx.getSharedPreferences("GALVABEX", Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();
        if (Intent.ACTION_BOOT_COMPLETED.equals(intent.getAction())) {
            Log.d(TAG, "BOOT ALARM START NOW");
            System.out.println("BOOT ALARM START NOW");

            // Each stored alarm goes to setReminderAlarm, which re-arms it or cancels it when no
            // day is active; getAlarm() is queried again for the loop bound and for each item.
            for (int i = 0; i < database.getAlarmDao().getAlarm().size(); i++) {
                System.out.println("testvalue ==>>> " + database.getAlarmDao().getAlarm().size());
                setReminderAlarm(ctx, database.getAlarmDao().getAlarm().get(i));
            }
        } else {
            // A ringtone still playing is stopped and released first, so each action starts from a
            // silent player.
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                alarmVolControlHandler.removeCallbacks(alarmVolControlRunnable);
                vibratorHandler.removeCallbacks(vibratorRunnable);
                mediaPlayer.stop();
                mediaPlayer.reset();
                mediaPlayer.release();
                mediaPlayer = null;
            }
            // Must precede stopAlarm and the handler getters, which read the static ctx.
            AlarmReceiver.ctx = ctx;

            // Intents without this bundle are ignored.
            if (!intent.hasExtra(BUNDLE_EXTRA)) {
                Log.e(TAG, "Alarm is null", new NullPointerException());
                return;
            }
            Bundle b = intent.getBundleExtra(BUNDLE_EXTRA);
            final AlarmDetail alarmDetail = b.getParcelable(ALARM_KEY);
            Log.e("alarm_testvalue", String.valueOf(alarmDetail.getId()));
            System.out.println("alarm_testvalue ==>>> " + alarmDetail.getId());
            if (alarmDetail == null) {
                Log.e(TAG, "Alarm is null", new NullPointerException());
                return;
            }

            System.out.println("intent ==>>> " + intent.getAction());

            // STOP and SNOOZE both silence the ring and re-arm from the database copy, so the next
            // time reflects the stored snooze settings and times rather than the parcel carried in
            // the intent.
            if ("STOP".equals(intent.getAction())) {
                try {
                    stopAlarm(true, mediaPlayer, alarmDetail);
                    setReminderAlarm(ctx, database.getAlarmDao().getAlarmById(alarmDetail.getId()));
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else if ("DISMISS".equals(intent.getAction())) {
                if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                    alarmVolControlHandler.removeCallbacks(alarmVolControlRunnable);
                    vibratorHandler.removeCallbacks(vibratorRunnable);
                    mediaPlayer.stop();
                    mediaPlayer.reset();
                    mediaPlayer.release();
                    mediaPlayer = null;
                }

            } else if ("SNOOZE".equals(intent.getAction())) {
                try {
                    stopAlarm(true, mediaPlayer, alarmDetail);
                    setReminderAlarm(ctx, database.getAlarmDao().getAlarmById(alarmDetail.getId()));
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else if ("START".equals(intent.getAction())) {
                // A START for an alarm that is switched off does nothing, and its next occurrence
                // is not re-armed either.
                if (alarmDetail.isOn()) {
                    // The notification id doubles as the request code of this alarm's
                    // PendingIntents, tying notification, landing page and scheduled broadcast to
                    // one alarm.
                    int NOTIFICATION_ID = alarmDetail.getNotiID();
                    NotificationManager mNotificationManager = (NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE);
                    // The channel must exist before the builder posts to CHANNEL_ID on API 26 and
                    // up.
                    createNotificationChannel(ctx, sharedPreferences.getBoolean("vibration", false));

                    Bitmap largeIconBitmap = BitmapFactory.decodeResource(ctx.getResources(), R.mipmap.app_icon);

                    NotificationCompat.Builder mBuilder = null;
                    mBuilder = new NotificationCompat.Builder(ctx, CHANNEL_ID);


                    mBuilder.setSmallIcon(R.drawable.notiimg);

                    mBuilder.setColor(ContextCompat.getColor(ctx, R.color.colorAccent));
                    mBuilder.setContentTitle(ctx.getString(R.string.app_name));
                    mBuilder.setContentText(alarmDetail.getLabel() + " " + ctx.getString(R.string.click_to_stop));
                    mBuilder.setTicker(ctx.getString(R.string.app_name));

                    Log.d(TAG, "Vibrate" + sharedPreferences.getBoolean("vibration", false));

                    // Vibrate with the notification while the ringtone mode is active
                    int mAudioMgrmode = ((AudioManager) ctx.getSystemService(Context.AUDIO_SERVICE)).getMode();
                    // Per-notification vibration is added only in ringtone mode with the
                    // preference false; in this class a true "vibration" preference means
                    // vibration off.
                    if (mAudioMgrmode == AudioManager.MODE_RINGTONE && !sharedPreferences.getBoolean("vibration", false)) {
                        // The digits determine the length of each vibration
                        long[] pattern = {1000, 500, 1000, 500, 1000, 500};
                        mBuilder.setVibrate(pattern);
                    }
                    mBuilder.setSound(Settings.System.DEFAULT_NOTIFICATION_URI);

                    // Open the stop-alarm screen when the notification is pressed.
                    mBuilder.setContentIntent(launchAlarmLandingPage(ctx, alarmDetail));

                    mBuilder.setAutoCancel(true);
                    mBuilder.setPriority(NotificationCompat.PRIORITY_HIGH);
                    mBuilder.setLargeIcon(Bitmap.createScaledBitmap(largeIconBitmap, /* w */ 128, /* h */ 128, false));
                    mBuilder.setOngoing(true);
                    Notification n = mBuilder.build();
                    // Cancelling first drops any earlier notification with this id before the new
                    // one is shown.
                    mNotificationManager.cancel(NOTIFICATION_ID);
                    mNotificationManager.notify(NOTIFICATION_ID, n);

                    // A fresh player for each START; the alarm's volume applies to both left and
                    // right channels.
                    mediaPlayer = new MediaPlayer();
                    mediaPlayer.setVolume(alarmDetail.getVolume(), alarmDetail.getVolume());
                    // The ringtone column holds JSON for RingtonesDetail; an external tone is a
                    // URI string, otherwise a file name under the app's tone/ assets.
                    RingtonesDetail mRingtonesDetail = new Gson().fromJson(alarmDetail.getRingtone(), RingtonesDetail.class);
                    if (mRingtonesDetail.isExternal()) {
                        try {
                            mediaPlayer.setDataSource(ctx, Uri.parse(mRingtonesDetail.getRingtonePath()));
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        Log.d(TAG, "#AlarmUri :" + alarmDetail.getRingtone());
                    } else {
                        AssetFileDescriptor descriptor = null;
                        try {
                            descriptor = ctx.getAssets().openFd("tone/" + mRingtonesDetail.getRingtonePath());
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        try {
                            mediaPlayer.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor
                                    .getLength());
                            descriptor.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    // Looping keeps the tone ringing until a STOP, SNOOZE or DISMISS stops the
                    // player.
                    mediaPlayer.setLooping(true);

                    try {
                        // Synchronous prepare; it blocks the receiver's thread until the source is
                        // ready. A source that failed to set or prepare is not started, and the
                        // alarm goes on without sound.
                        mediaPlayer.prepare();
                        mediaPlayer.start();
                    } catch (IOException | IllegalStateException e) {
                        e.printStackTrace();
                    }

                    alarmVolControlHandler.post(alarmVolControlRunnable);
                    // checking vibrator on/off with alarm timer
                    if (!sharedPreferences.getBoolean("vibration", false)) {
                        Log.d(TAG, "Handler Vibrate" + !sharedPreferences.getBoolean("vibration", false));
                        vibratorHandler.post(vibratorRunnable);
                    }
                    isAlarmRunning = true;

                    // StopAlarmID and StopAlarm record which alarm is ringing; stopAlarm writes
                    // StopAlarm back to false.
                    editor.putLong("StopAlarmID", alarmDetail.getId());
                    editor.putBoolean("StopAlarm", true);
                    editor.apply();

                    // The next occurrence is armed while this one still rings, so a repeating
                    // alarm stays scheduled even if the user never stops it.
                    setReminderAlarm(ctx, database.getAlarmDao().getAlarmById(alarmDetail.getId()));
                    editor.putString("stop", "BEGIN").apply();
                    Intent intent1 = new Intent(ctx, StopAlarmActivity.class);
                    // NEW_TASK is required to start an activity from a receiver's context;
                    // CLEAR_TASK gives StopAlarmActivity a fresh task.
                    intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
                    intent1.putExtra("ALARM_ID_STOP", alarmDetail.getId());
                    ctx.startActivity(intent1);
                }
            }else if("CANCEL_ALARM".equals(intent.getAction())){

                // Takes the alarm off AlarmManager without touching playback.
                cancelReminderAlarm(ctx, alarmDetail);
            }
        }
    }

    /**
     * Silences a ringing alarm: takes the landing-page alarm off AlarmManager, clears the running
     * flag and StopAlarm preference, removes both handler callbacks and stops the given player if
     * it is playing; it needs ctx and editor from an earlier onReceive.
     */
    public static void stopAlarm(Boolean isCancelAlarmDetail, MediaPlayer mediaPlayer, AlarmDetail alarmDetail) throws IOException {
        // FLAG_CANCEL_CURRENT voids any landing-page PendingIntent under this request code and
        // returns a fresh one; am.cancel then removes an alarm set with the matching landing-page
        // PendingIntent.
        PendingIntent pi = PendingIntent.getActivity(ctx, alarmDetail.getNotiID(), launchIntent(ctx, alarmDetail.getId()), PendingIntent.FLAG_CANCEL_CURRENT);
        if (pi != null) {
            AlarmManager am = (AlarmManager) ctx.getSystemService(Context.ALARM_SERVICE);
            am.cancel(launchAlarmLandingPage(ctx, alarmDetail));
        }
        isAlarmRunning = false;

        editor.putLong("StopAlarmID", alarmDetail.getId()).apply();
        editor.putBoolean("StopAlarm", false).apply();

        // Removing both callbacks ends the volume loop and the vibration before the player stops.
        alarmVolControlHandler.removeCallbacks(alarmVolControlRunnable);
        vibratorHandler.removeCallbacks(vibratorRunnable);

        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
            mediaPlayer.reset();
            mediaPlayer.release();
        }
    }

    /**
     * True when at least one weekday is set or the alarm is one-time. Example: only Saturday set
     * gives true at index 5; all days false and not once gives false.
     */
    public static Boolean isAlarmActive(AlarmDetail alarmDetail) {

        // keys 1..7 map Monday..Sunday
        dayFlags.clear();
        dayFlags.append(1, alarmDetail.isMon());
        dayFlags.append(2, alarmDetail.isTue());
        dayFlags.append(3, alarmDetail.isWed());
        dayFlags.append(4, alarmDetail.isThu());
        dayFlags.append(5, alarmDetail.isFri());
        dayFlags.append(6, alarmDetail.isSat());
        dayFlags.append(7, alarmDetail.isSun());
        Log.d(TAG, "Daysss" + dayFlags);

        SparseBooleanArray daysList = dayFlags;
        Log.d(TAG, "Daysss" + daysList);
        boolean isDaysActive = false;
        // Stops at the first set day.
        for (int j = 0; j < daysList.size() && !isDaysActive; j++) {
            isDaysActive = daysList.valueAt(j);
        }
        if (alarmDetail.isOnce()) {
            isDaysActive = true;
        }

        return isDaysActive;
    }

    // check for future alarm time and set it.
    public static void setReminderAlarm(Context ctx, AlarmDetail alarmDetail) {

        Log.d(TAG, "isAlarmActive" + !isAlarmActive(alarmDetail));
        System.out.println("isAlarmActive ==>>>> " + !isAlarmActive(alarmDetail));
        // Inactive alarms are cancelled rather than scheduled, so a repeating alarm reaches the
        // loop in getTimeForNextAlarm only with a set day.
        if (!isAlarmActive(alarmDetail)) {
            cancelReminderAlarm(ctx, alarmDetail);
            return;
        }

        Calendar calendar;

        calendar = getTimeForNextAlarm(alarmDetail,ctx);
        // The computed time is written into the parcel that both the schedule call and the next
        // START broadcast carry.
        alarmDetail.setTimeMilli(calendar.getTimeInMillis());

        // schedule next alarm
        Log.d(TAG, "NextAlarmTime" + calendar.getTimeInMillis() + " -- " + calendar.getTime());
        Intent intent = new Intent(ctx, AlarmReceiver.class);
        Bundle b = new Bundle();
        b.putParcelable(ALARM_KEY, alarmDetail);
        intent.putExtra(BUNDLE_EXTRA, b);
        intent.setAction("START");
        // Request code notiID and action START must match cancelReminderAlarm's intent, since
        // PendingIntent matching ignores extras; FLAG_UPDATE_CURRENT swaps the new extras into the
        // existing PendingIntent.
        PendingIntent pi = PendingIntent.getBroadcast(ctx, alarmDetail.getNotiID(), intent, PendingIntent.FLAG_UPDATE_CURRENT);

        ScheduleAlarm
                .with(ctx)
                .schedule(alarmDetail, pi);
    }

    /**
     * Holds the AlarmManager fetched once and exposes scheduling and cancelling.
     */
    private static class ScheduleAlarm {

        private final Context ctx;
        private final AlarmManager am;

        private ScheduleAlarm(AlarmManager am, Context ctx) {
            this.am = am;
            this.ctx = ctx;
        }

        /**
         * Throws IllegalStateException when the system returns no AlarmManager, so a wrapper
         * always holds one.
         */
        static ScheduleAlarm with(Context ctx) {
            AlarmManager am = (AlarmManager) ctx.getSystemService(Context.ALARM_SERVICE);
            if (am != null) {
                return new ScheduleAlarm(am, ctx);
            } else {
                throw new IllegalStateException("AlarmManager is null");
            }
        }

        void schedule(AlarmDetail alarmDetail, PendingIntent pi) {
            Log.d(TAG, "schedule alarm");

            // API 22 and up use setAlarmClock with the landing page as its show intent, API 20 and
            // 21 use setExact, older versions set; all fire at the wall-clock time in timeMilli.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
                am.setAlarmClock(new AlarmManager.AlarmClockInfo(alarmDetail.getTimeMilli(), launchAlarmLandingPage(ctx, alarmDetail)), pi);
            } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
                am.setExact(AlarmManager.RTC_WAKEUP, alarmDetail.getTimeMilli(), pi);
            } else {
                am.set(AlarmManager.RTC_WAKEUP, alarmDetail.getTimeMilli(), pi);
            }
        }

        void cancelAlarm(PendingIntent pi) {
            System.out.println("cancel ==> "+pi.toString());
            am.cancel(pi);
        }
    }

    /**
     * Starts from the stored timeMilli and moves it forward: a repeating alarm day by day to the
     * next set weekday or by snooze steps; a one-time alarm by a day if passed, or from the saved
     * snooze time. One-time results are also written to the database.
     */
    private static Calendar getTimeForNextAlarm(AlarmDetail alarmDetail,Context ctx) {

        database1 = Database.Companion.getGalvaBexDatabase(ctx);
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(alarmDetail.getTimeMilli());

        long currentTime = System.currentTimeMillis();
        // The stored time's weekday as 0 for Monday through 6 for Sunday, the index valueAt uses
        // below.
        int startIndex = getStartIndexFromTime(calendar);
        Log.d(TAG, "Day" + alarmDetail.getTime() + " -- " + calendar.getTime());
        SparseBooleanArray daysList;
        Log.d(TAG, "DaysList" + alarmDetail.isMon() + " - " + alarmDetail.isTue() + " - " + alarmDetail.isWed() + " - " + alarmDetail.isThu() + " - " + alarmDetail.isFri() + " - " + alarmDetail.isSat() + " - " + alarmDetail.isSun());
        dayFlags1.clear();

        // keys 1..7 map Monday..Sunday, matching getStartIndexFromTime
        dayFlags1.append(1, alarmDetail.isMon());
        dayFlags1.append(2, alarmDetail.isTue());
        dayFlags1.append(3, alarmDetail.isWed());
        dayFlags1.append(4, alarmDetail.isThu());
        dayFlags1.append(5, alarmDetail.isFri());
        dayFlags1.append(6, alarmDetail.isSat());
        dayFlags1.append(7, alarmDetail.isSun());
        Log.d(TAG, "DaysList" + dayFlags1);
        daysList = dayFlags1;
        Log.d(TAG, "DaysList" + daysList);

        if (!alarmDetail.isOnce()) {
            int j = 0;
            boolean alarmSet;
            do {
                // valueAt relies on keys 1..7 being appended in order, so index 0 is Monday.
                // Example: stored Wednesday 07:00, already past, only Friday set. Start index 2
                // rejects Wednesday, index 3 rejects Thursday, index 4 on Friday is set and in the
                // future, giving Friday 07:00. A stored time weeks old takes as many days as it
                // needs; setReminderAlarm comes here only with a day set. A snooze (SnoozeOnOff
                // not "OFF") goes by the time alone, as the day index does not move with it.
                alarmSet = (daysList.valueAt((j + startIndex) % daysList.size()) || !alarmDetail.getSnoozeOnOff().equals("OFF")) &&
                        calendar.getTimeInMillis() > currentTime;
                Log.d(TAG, "alarm condition 1" + daysList.valueAt((j + startIndex) % daysList.size()) + " Index ---" + (((j + startIndex) % daysList.size())));
                Log.d(TAG, "alarm condition 2" + (calendar.getTimeInMillis() > currentTime));
                Log.d(TAG, "alarm isOnce repeat" + alarmDetail.getSnoozeOnOff());
                // With snooze OFF a rejected day moves the calendar a day and the index by one;
                // daysList.size() is 7, so from Sunday at index 6, j of 1 wraps to Monday at index
                // 0.
                if(alarmDetail.getSnoozeOnOff().equals("OFF")) {
                    if (!alarmSet) {
                        calendar.add(Calendar.DATE, 1);
                        j++;
                    }
                }else{
                    Log.d(TAG, "alarm isOnce snooze On Repeat --> " + calendar.getTime() + "--" + alarmDetail.getTime());
                    // Snooze 5 adds 300000 ms, 5 minutes, per pass, and j does not advance.
                    calendar.add(Calendar.MILLISECOND, (alarmDetail.getSnooze()*60000));
                    Log.d(TAG, "alarm isOnce snooze On Repeat --> " + calendar.getTime() + "--" + alarmDetail.getTime());

                }
            } while (!alarmSet);
        } else {
            Log.d(TAG, "alarm isOnce oneday" + alarmDetail.getSnoozeOnOff());
            // With snooze OFF a one-time alarm moves one day only when its time has passed; the
            // other branches only log and keep the time.
            if(alarmDetail.getSnoozeOnOff().equals("OFF")) {
                Log.d(TAG, "alarm isOnce oneday Before add" + calendar.getTimeInMillis() + " -- " + calendar.getTime());
                // Example: stored today 06:00 with now 08:00 gives tomorrow 06:00.
                if (calendar.getTimeInMillis() < currentTime) {
                    calendar.add(Calendar.DATE, 1);
                    // Persisted so the database copy read on STOP or SNOOZE carries the shifted
                    // time.
                    database1.getAlarmDao().updateAlarmTimeMilliById(alarmDetail.getId(),calendar.getTimeInMillis());
                    Log.d(TAG, "alarm isOnce oneday after add" + calendar.getTimeInMillis() + " -- " + calendar.getTime());
                } else  if (calendar.getTimeInMillis() < Calendar.getInstance().getTimeInMillis()) {
                    Log.d(TAG, "alarm isOnce oneday after add with calendar mili" + calendar.getTimeInMillis() + " -- " + calendar.getTime());
                }else if(calendar.getTimeInMillis() == currentTime){
                    Log.d(TAG, "alarm isOnce oneday after add with equal" + calendar.getTimeInMillis() + " -- " + calendar.getTime());
                }else{
                    Log.d(TAG, "alarm isOnce oneday after add with exception" + calendar.getTimeInMillis() + " -- " + calendar.getTime());
                }
                Log.d(TAG, "alarm isOnce oneday After if overrr" + calendar.getTimeInMillis() + " -- " + calendar.getTime());
            }else{
                // With snooze on, the base is the snoozeTime saved in the database, not timeMilli;
                // snooze 10 on a saved 07:00 gives 07:10, saved back so the next snooze adds on
                // from there.
                AlarmDetail detailTon = database1.getAlarmDao().getAlarmById(alarmDetail.getId());
                calendar.setTimeInMillis(detailTon.getSnoozeTime());
                Log.d(TAG, "alarm isOnce snooze On --> " + calendar.getTime() + "--" + alarmDetail.getTime());
                calendar.add(Calendar.MILLISECOND, (alarmDetail.getSnooze()*60000));
                database1.getAlarmDao().updateAlarmSnoozeTimeById(alarmDetail.getId(),calendar.getTimeInMillis());
                Log.d(TAG, "alarm isOnce snooze On --> " + calendar.getTime() + "--" + alarmDetail.getTime());
            }
        }
        return calendar;
    }

    /**
     * FLAG_CANCEL_CURRENT voids the alarm's existing START PendingIntent, and the alarm is taken
     * off the AlarmManager.
     */
    public static void cancelReminderAlarm(Context ctx, AlarmDetail alarmDetail){
        System.out.println("Hii Cancellllllllll"+alarmDetail.getNotiID());

        Intent intent = new Intent(ctx, AlarmReceiver.class);
        Bundle b = new Bundle();
        b.putParcelable(ALARM_KEY, alarmDetail);
        intent.putExtra(BUNDLE_EXTRA, b);
        intent.setAction("START");


        // Built with the same component, action and request code as setReminderAlarm so it matches
        // the scheduled PendingIntent.
        PendingIntent pi = PendingIntent.getBroadcast(ctx, alarmDetail.getNotiID(), intent, PendingIntent.FLAG_CANCEL_CURRENT);


        ScheduleAlarm
                .with(ctx)
                .cancelAlarm(pi);

    }

    /**
     * Maps Calendar's DAY_OF_WEEK, Sunday 1 to Saturday 7, onto 0 for Monday through 6 for Sunday;
     * Sunday gives 6, Tuesday 1.
     */
    private static int getStartIndexFromTime(Calendar calendar) {
        int startIndex = 0;
        switch (calendar.get(Calendar.DAY_OF_WEEK)) {
            case Calendar.MONDAY:
                startIndex = 0;
                break;

            case Calendar.TUESDAY:
                startIndex = 1;
                break;

            case Calendar.WEDNESDAY:
                startIndex = 2;
                break;

            case Calendar.THURSDAY:
                startIndex = 3;
                break;

            case Calendar.FRIDAY:
                startIndex = 4;
                break;

            case Calendar.SATURDAY:
                startIndex = 5;
                break;

            case Calendar.SUNDAY:
                startIndex = 6;
                break;

        }
        return startIndex;
    }


    /**
     * Creates the channel only when absent, and Android keeps a channel's importance and vibration
     * as first created, so the preference at that moment governs later alarms. A true flag gives
     * low importance and a pattern holding only a zero delay; false gives high importance with the
     * 1000/500 pattern.
     */
    private static void createNotificationChannel(Context ctx, Boolean isVibrationOff) {
        // Create the NotificationChannel, but only on API 26+ because
        // the NotificationChannel class is new and not in the support library
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager =
                    ctx.getSystemService(NotificationManager.class);
            if (notificationManager != null) {
                if (notificationManager.getNotificationChannel(CHANNEL_ID) == null) {
                    if (isVibrationOff) {
                        NotificationChannel channel = new NotificationChannel(CHANNEL_ID, "ODD ALARM", NotificationManager.IMPORTANCE_LOW);
                        Log.d(TAG, "enableVibration No");
                        channel.enableVibration(true);
                        channel.setVibrationPattern(new long[]{0});
                        channel.setBypassDnd(true);
                        notificationManager.createNotificationChannel(channel);
                    } else {
                        NotificationChannel channel = new NotificationChannel(CHANNEL_ID, "ODD ALARM", NotificationManager.IMPORTANCE_HIGH);
                        Log.d(TAG, "enableVibration Yes");
                        channel.enableVibration(true);
                        channel.setVibrationPattern(new long[]{1000, 500, 1000, 500, 1000, 500});
                        channel.setBypassDnd(true);
                        notificationManager.createNotificationChannel(channel);
                    }
                }
            }
        }
    }

    /**
     * Activity PendingIntent for StopAlarmActivity keyed by notiID; it serves as the notification
     * tap target, the alarm-clock show intent and the target of stopAlarm's cancel.
     */
    private static PendingIntent launchAlarmLandingPage(Context context, AlarmDetail alarmDetail) {
        return PendingIntent.getActivity(context, alarmDetail.getNotiID(), launchIntent(context, alarmDetail.getId()), PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * SINGLE_TOP with CLEAR_TOP reuses a running StopAlarmActivity instead of stacking another;
     * the id travels as ALARM_ID_STOP.
     */
    public static Intent launchIntent(Context context,Long id) {
        Intent intent = new Intent(context, StopAlarmActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP |
                Intent.FLAG_ACTIVITY_CLEAR_TOP |
                Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
        intent.putExtra("ALARM_ID_STOP", id);
        return intent;
    }
}

/*
 * Runs the screen that stops a ringing alarm. In onCreate, only a "stop" preference of "BEGIN"
 * makes it load the layout, pick a background from color_theme and AM/PM, and load the alarm named
 * by the ALARM_ID_STOP extra; any other state sends the user to AlarmListActivity. After layout, a
 * target view hops to random spots in a chain of AnimatorSets while the user drags the off button,
 * and each drag update runs checkInButtonArea. When the two meet, the chain stops, reveal and
 * scale animations play and STOP goes to AlarmReceiver. The isAlarmOffSet flag halts the hop
 * chain, and a stored "DENIED" makes onResume leave for the list.
 */
package galvabex.galvabex.ui.activity

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.graphics.Point
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import android.view.ViewAnimationUtils
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders

import com.app.scosche.database.Database
import com.appsflyer.AppsFlyerLib
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson

import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.Random

import kotlin.math.abs

import galvabex.galvabex.R
import galvabex.galvabex.database.GalvaBexDatabase
import galvabex.galvabex.database.table.AlarmDetail
import galvabex.galvabex.database.table.NewRingtonesDetail
import galvabex.galvabex.databinding.ActivityStopAlarmBinding
import galvabex.galvabex.receiver.AlarmReceiver
import galvabex.galvabex.utils.CommonUtils
import galvabex.galvabex.utils.MoveViewTouchListener
import galvabex.galvabex.utils.SharedPreferenceUtil
import galvabex.galvabex.viewmodel.StopAlarmViewModel

class StopAlarmActivity : BaseActivity() {

    /**
     * Pixel tolerance on each axis for counting the off button as over the target. It is replaced
     * in onCreate by the stop_overlap_offset dimension, and it also sets the band the hop picker
     * tries to avoid.
     */
    private var maxDifferenceDrag = 10
    private lateinit var binding: ActivityStopAlarmBinding
    private lateinit var stopAlarmViewModel: StopAlarmViewModel
    private var strings: List<String>? = null
    private var weekDays: java.util.ArrayList<Int>? = null

    private var dbAlarmList = java.util.ArrayList<AlarmDetail>()
    lateinit var database: GalvaBexDatabase
    /**
     * Shortest hop the picker aims for, reset in onCreate to half the display width (a 1080 px
     * width gives 540).
     */
    private var minDistance = 80
    /**
     * Last known position of the off button, read after layout and on each drag update, so hops
     * can avoid it.
     */
    var offPointX: Int = 0
    var offPointY: Int = 0
    /**
     * Display size with the status bar height taken off y; it bounds hops and sizes the reveal
     * radius.
     */
    lateinit var point: Point
    /**
     * Once true, no further hop is scheduled or started; stopAnimAndAlarm and onDestroy set it.
     */
    var isAlarmOffSet = false

    private lateinit var alarmData: AlarmDetail
    /**
     * Target size measured after layout, with the status bar added to the height; it clamps hops
     * so the target stays on screen.
     */
    var bWidth: Int = 0
    var bHeight: Int = 0
    var statusBarH: Int = 0
    lateinit var animatorSet: AnimatorSet
    /**
     * Half the width gap between target and off button, used to centre the target over the button.
     * 130 dp and 85 dp at density 2 give (260 − 170) / 2 = 45 px.
     */
    var bRadiusDiffrence = 0
    private lateinit var editor: SharedPreferences.Editor

    private lateinit var sharedPreferences: SharedPreferences

    override fun initViewModel() {
        stopAlarmViewModel = ViewModelProviders.of(this).get(StopAlarmViewModel::class.java)
    }

    override fun initListener() {

        binding.bSnooze.setOnClickListener {
            snoozeAlarm(alarmData)
        }

        // Dismiss sends DISMISS, marks the state DENIED, cancels the notification and restarts the
        // list as the only task.
        binding.bSnoozeDismiss.setOnClickListener {

            val intent =
                Intent(this@StopAlarmActivity, AlarmReceiver::class.java)
            intent.action = "DISMISS"
            val bb = Bundle()
            // The parcel carries the row read again from the database by id, not the in-memory
            // alarmData; a null id throws here.
            bb.putParcelable("alarm_key", database.getAlarmDao().getAlarmById(alarmData.id!!))
            intent.putExtra("bundle_extra", bb)

            sendBroadcast(intent)

            // commit() writes at once, so the DENIED state is stored before the list activity
            // starts.
            editor.putString("stop", "DENIED").commit()
            cancelNotification(this@StopAlarmActivity, alarmData.notiID)

            val intent2 = Intent(this@StopAlarmActivity, AlarmListActivity::class.java)

            // CLEAR_TASK with NEW_TASK empties the back stack, so back cannot return to this
            // screen.
            intent2.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK

            startActivity(intent2)
            finish()
        }

        // bHome only appears at the end of the snooze or off animation. Pressing it calls
        // stopAlarm and sends STOP on either path.
        binding.bHome.setOnClickListener {
            stopAlarmViewModel.stopAlarm(alarmData)

            val intent = Intent(this@StopAlarmActivity, AlarmReceiver::class.java)
            intent.action = "STOP"
            val bb = Bundle()
            bb.putParcelable("alarm_key", database.getAlarmDao().getAlarmById(alarmData.id!!))
            intent.putExtra("bundle_extra", bb)
            sendBroadcast(intent)

            editor.putString("stop", "DENIED").commit()

            val intent2 = Intent(this@StopAlarmActivity, AlarmListActivity::class.java)

            intent2.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK

            startActivity(intent2)
            finish()
        }
    }


    /**
     * Rounds dp times density. For example, 130 dp at density 2.75 is 357.5, which rounds to 358
     * px.
     */
    fun dpToPx(dp: Int): Int {
        return Math.round(dp * resources.displayMetrics.density)

    }

    /**
     * Snoozes through the view model, sends SNOOZE and cancels the notification, then fades out
     * both buttons over 500 ms. Unlike the stop paths, it does not write the "stop" preference, so
     * onResume does not redirect afterwards.
     */
    private fun snoozeAlarm(alarm: AlarmDetail) {
        stopAlarmViewModel.snoozeAlarm(alarm)

        val intent = Intent(this@StopAlarmActivity, AlarmReceiver::class.java)
        intent.action = "SNOOZE"
        val bb = Bundle()
        bb.putParcelable("alarm_key", database.getAlarmDao().getAlarmById(alarmData.id!!))
        intent.putExtra("bundle_extra", bb)
        sendBroadcast(intent)

        cancelNotification(this@StopAlarmActivity, alarmData.notiID)
        // After 100 ms a reveal grows from the snooze button and the target scales to 3x over 1 s.
        // A further 1 s later, bHome and the snooze text, which includes the alarm's snooze value,
        // fade in.
        binding.revealBg.postDelayed({

            revealShow(
                binding.revealBg,
                binding.bSnooze,
                true
            )


            binding.bAnim.animate().scaleX(3f)
                .scaleY(3f).setDuration(1000).start()
            binding.bAnim.postDelayed({
                binding.bHome.visibility = View.VISIBLE
                binding.bHome.alpha = 0f
                binding.bHome.animate().alpha(1f).start()

                SharedPreferenceUtil.getInstance()

                binding.tvSnoozeInstruction.visibility = View.VISIBLE
                binding.tvSnoozeInstruction.text = getString(R.string.snooze_instruction, alarmData.snooze)
                binding.tvSnoozeInstruction.alpha = 0f
                binding.tvSnoozeInstruction.animate().alpha(1f).start()
            }, 1000)

        }, 100)

        binding.bOffAlarm.animate().alpha(0f).setDuration(500).start()
        binding.bSnooze.animate().alpha(0f).setDuration(500).start()

    }

    /**
     * Closes this screen when a FIRE_ALARM broadcast arrives while it is registered, from onCreate
     * until onDestroy.
     */
    private val snoozeAlarmTriggeredReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            if (intent?.action == "galvabex.galvabex.ACTION.FIRE_ALARM") {
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        database = Database.getGalvaBexDatabase(applicationContext)

        sharedPreferences = getSharedPreferences("GALVABEX", Context.MODE_PRIVATE)
        editor = sharedPreferences.edit()

        // Registered before the state check, so the unregister in onDestroy matches it on every
        // path, the redirect path included.
        IntentFilter().also {
            it.addAction("galvabex.galvabex.ACTION.FIRE_ALARM")
            registerReceiver(snoozeAlarmTriggeredReceiver, it)
        }

        SharedPreferenceUtil.getInstance()

        // A missing key reads as DENIED, so only a stored "BEGIN" shows the stop UI.
        val state = sharedPreferences.getString("stop", "DENIED")!!

        if (state.equals("BEGIN")) {
            maxDifferenceDrag = resources.getDimensionPixelSize(R.dimen.stop_overlap_offset)
            point = getDisplaySize(this)
            // minDistance depends on point, so it must be set after getDisplaySize.
            minDistance = point.x / 2
            binding = DataBindingUtil.setContentView<ActivityStopAlarmBinding>(
                this,
                R.layout.activity_stop_alarm
            )

            binding.bOffAlarm.tag = "DRAG BUTTON"

            binding.tvTime.visibility = View.VISIBLE
            binding.tvTime.text = CommonUtils.getCurrentDisplayTime()

            statusBarH = getStatusBarHeight()
            // The usable height leaves out the status bar; 2340 px with a 63 px bar leaves 2277.
            point.y = point.y - statusBarH

            // post runs after layout, so widths and x/y are measured rather than zero. The hop
            // chain starts only from here.
            binding.bOffAlarm.post {
                bWidth = binding.bAnim.width
                bHeight = binding.bAnim.height + statusBarH
                bRadiusDiffrence = (bWidth - binding.bOffAlarm.width) / 2
                offPointX = binding.bOffAlarm.x.toInt()
                offPointY = binding.bOffAlarm.y.toInt()
                startRandomButton(binding.bAnim)
            }

            // MoveViewTouchListener receives the bounds in point, and every scroll update runs the
            // overlap check.
            binding.bOffAlarm.setOnTouchListener(
                MoveViewTouchListener(binding.bOffAlarm, point, object : IViewScrollUpdate {
                    override fun onScrollUpdate(xPos: Float, yPos: Float) {
                        checkInButtonArea()
                    }
                })
            )

            if (intent.hasExtra("ALARM_ID_STOP")) {
                println("ALARM_ID_STOP ==> ${intent.getLongExtra("ALARM_ID_STOP", 0L)}")
            }

            // Themes 0, 1 and 2 each map to an AM and a PM drawable. Any other color_theme value
            // keeps the layout's own background.
            val d = Date()
            val amPmFormat = SimpleDateFormat("a", Locale.ENGLISH)
            val amPm = amPmFormat.format(d)
            if (sharedPreferences.getInt("color_theme", 0) == 0) {
                // The "a" marker is formatted in English, so it reads "AM" in any device locale.
                if (amPm.uppercase(Locale.getDefault()) == "AM") {
                    binding.rtBgstop
                        .background = resources.getDrawable(R.drawable.bg_theme1)
                } else {
                    binding.rtBgstop
                        .background = resources.getDrawable(R.drawable.bg_theme2)
                }
            } else if (sharedPreferences.getInt("color_theme", 0) == 1) {
                if (amPm.uppercase(Locale.getDefault()) == "AM") {
                    binding.rtBgstop
                        .background = resources.getDrawable(R.drawable.bg_theme3)
                } else {
                    binding.rtBgstop
                        .background = resources.getDrawable(R.drawable.bg_theme4)
                }
            } else if (sharedPreferences.getInt("color_theme", 0) == 2) {
                if (amPm.uppercase(Locale.getDefault()) == "AM") {
                    binding.rtBgstop
                        .background = resources.getDrawable(R.drawable.bg_theme5)
                } else {
                    binding.rtBgstop
                        .background = resources.getDrawable(R.drawable.bg_theme6)
                }
            }

            // A missing extra reads as id 0. If no row is found, the screen simply finishes.
            val detail = database.getAlarmDao().getAlarmById(intent.getLongExtra("ALARM_ID_STOP", 0L))
            when {
                detail != null -> {
                    alarmData = detail

                    // The ringtone column holds JSON, and its folderName picks the skin through a
                    // case-sensitive exact match.
                    val newRingtonesDetail = Gson().fromJson(alarmData.ringtone, NewRingtonesDetail::class.java)

                    if (newRingtonesDetail.folderName.equals("Cats", false)) {
                        var layoutParams: ViewGroup.LayoutParams = binding.bAnim.layoutParams
                        layoutParams.height = dpToPx(130) //this is in dp
                        layoutParams.width = dpToPx(130)
                        binding.bAnim.layoutParams = layoutParams
                        binding.bAnim.background = resources.getDrawable(R.drawable.ic_cat)
                        layoutParams = binding.bOffAlarm.layoutParams
                        layoutParams.height = dpToPx(85)
                        layoutParams.width = dpToPx(85)

                        binding.bOffAlarm.layoutParams = layoutParams
                        binding.bOffAlarm.text = ""
                        binding.bOffAlarm.background = resources.getDrawable(R.drawable.ic_handmade)

                    } else if (newRingtonesDetail.folderName.equals("Dogs", false)) {
                        var layoutParams: ViewGroup.LayoutParams = binding.bAnim.layoutParams
                        layoutParams.height = dpToPx(140)//this is in dp
                        layoutParams.width = dpToPx(110)
                        binding.bAnim.layoutParams = layoutParams
                        binding.bAnim.background = resources.getDrawable(R.drawable.ic_dog)

                        layoutParams = binding.bOffAlarm.layoutParams
                        layoutParams.height = dpToPx(70)
                        layoutParams.width = dpToPx(100)

                        binding.bOffAlarm.layoutParams = layoutParams
                        binding.bOffAlarm.text = ""
                        binding.bOffAlarm.background = resources.getDrawable(R.drawable.ic_bone)

                    } else {
                        var layoutParams: ViewGroup.LayoutParams = binding.bAnim.layoutParams
                        layoutParams.height = dpToPx(130) //this is in dp
                        layoutParams.width = dpToPx(130)
                        binding.bAnim.layoutParams = layoutParams
                        binding.bAnim.background = resources.getDrawable(R.drawable.img_day_big)

                        layoutParams = binding.bOffAlarm.layoutParams
                        layoutParams.height = dpToPx(85)
                        layoutParams.width = dpToPx(85)

                        binding.bOffAlarm.layoutParams = layoutParams
                        binding.bOffAlarm.text = "OFF"
                        binding.bOffAlarm.background = resources.getDrawable(R.drawable.purplish_circle)

                    }

                    binding.tvTime.visibility = View.VISIBLE
                    binding.tvCategory.setText(alarmData.category)

                    binding.tvTime.visibility = View.VISIBLE
                    binding.tvLabel.setText(alarmData.label)


                    // Snooze is shown whenever snooze is above 0, whatever snoozeOnOff says. The
                    // dismiss button is hidden in all three branches.
                    if (alarmData.snooze > 0 && alarmData.snoozeOnOff == "OFF") {
                        binding.bSnooze.visibility = View.VISIBLE
                        binding.bSnoozeDismiss.visibility = View.GONE
                    } else if (alarmData.snooze > 0 && alarmData.snoozeOnOff == "ON") {
                        binding.bSnooze.visibility = View.VISIBLE
                        binding.bSnoozeDismiss.visibility = View.GONE
                    } else {
                        binding.bSnooze.visibility = View.GONE
                        binding.bSnoozeDismiss.visibility = View.GONE
                    }
                }

                else -> finish()
            }

        } else {
            val intent = Intent(this@StopAlarmActivity, AlarmListActivity::class.java)

            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK

            startActivity(intent)
            finish()


        }


    }

    /**
     * A missing key reads as "" here, so only an explicit DENIED redirects. The state a fresh
     * BEGIN launch set stays put.
     */
    override fun onResume() {
        super.onResume()
        val state = sharedPreferences.getString("stop", "")!!

        if (state.equals("DENIED")) {
            val intent = Intent(this@StopAlarmActivity, AlarmListActivity::class.java)

            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK

            startActivity(intent)
            finish()

        }
    }

    /**
     * Compares the top-left corners of the off button and the target, not their centres. With a
     * tolerance of 40, a button at (300,900) and a target at (320,870) give dx 20 and dy 30, so
     * the alarm stops.
     */
    fun checkInButtonArea() {
        offPointX = binding.bOffAlarm.x.toInt()
        offPointY = binding.bOffAlarm.y.toInt()


        val diffrenceX = abs(offPointX - binding.bAnim.x)

        val diffrenceY = abs(offPointY - binding.bAnim.y)

        Log.e("4444---->", "$diffrenceX,,,,$diffrenceY")
        Log.e("maxvalue", "" + maxDifferenceDrag)

        // Analytics go to Firebase and AppsFlyer before stopping. stopAnimAndAlarm removes the
        // touch listener, so this branch runs only once.
        if (diffrenceX <= maxDifferenceDrag && diffrenceY <= maxDifferenceDrag) {//intersect  button
            val mFirebaseAnalytics = FirebaseAnalytics.getInstance(this@StopAlarmActivity)
            val bundle = Bundle()
            bundle.putString("event", "click_offbutton")
            mFirebaseAnalytics.logEvent("click_offbutton", bundle)

            val eventValues: MutableMap<String, Any> =
                HashMap()
            eventValues["af_click_offbutton"] = 200
            AppsFlyerLib.getInstance().trackEvent(applicationContext, "af_click_offbutton", eventValues)

            stopAnimAndAlarm()
        }

    }

    /**
     * The flag is set and the touch listener removed first, so no hop or overlap check runs again.
     * Then the reveal plays, the view model and AlarmReceiver get the stop, DENIED is committed
     * and the notification is cancelled.
     */
    private fun stopAnimAndAlarm() {

        isAlarmOffSet = true
        binding.bOffAlarm.setOnTouchListener(null)
        // Listeners are removed before end(), because end() fires onAnimationEnd, which would post
        // another hop.
        animatorSet.removeAllListeners()
        animatorSet.end()
        animatorSet.cancel()



        // Moves the target up-left by bRadiusDiffrence. With 45 px and a button at x 300, the
        // target lands at 255 and the centres meet on x.
        binding.bAnim.x = binding.bOffAlarm.x - bRadiusDiffrence
        binding.bAnim.y = binding.bOffAlarm.y - bRadiusDiffrence

        // After 500 ms a reveal grows from the off button and the target scales to 3x. bHome fades
        // in 1 s later and the dismiss button stays hidden.
        binding.revealBg.postDelayed({

            revealShow(
                binding.revealBg,
                binding.bOffAlarm,
                true
            )

            binding.bAnim.animate().scaleX(3f)
                .scaleY(3f).setDuration(1000).start()
            binding.bAnim.postDelayed({
                binding.bHome.visibility = View.VISIBLE
                binding.bSnoozeDismiss.visibility = View.GONE
                binding.bHome.alpha = 0f
                binding.bHome.animate().alpha(1f).start()
            }, 1000)

        }, 500)

        binding.bOffAlarm.animate().alpha(0f).setDuration(500).start()
        binding.bSnooze.animate().alpha(0f).setDuration(500).start()

        stopAlarmViewModel.stopAlarm(alarmData)

        val intent = Intent(this@StopAlarmActivity, AlarmReceiver::class.java)
        intent.action = "STOP"
        val bb = Bundle()
        bb.putParcelable("alarm_key", database.getAlarmDao().getAlarmById(alarmData.id!!))
        intent.putExtra("bundle_extra", bb)
        sendBroadcast(intent)

        editor.putString("stop", "DENIED").commit()

        cancelNotification(this@StopAlarmActivity, alarmData.notiID)
    }

    fun getDisplaySize(context: Context): Point {
        val point = Point()

        (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getSize(point)
        return point
    }

    /**
     * A new Random is made on every call. The bound must be positive, or nextInt throws
     * IllegalArgumentException.
     */
    private fun getRandomNext(i: Int): Int {
        return Random().nextInt(i)
    }

    /**
     * Picks the next hop and applies it as translationX/Y, which are offsets from the view's
     * laid-out position. On each axis, a pick inside the off-button band is drawn again once, and
     * that redraw may still land in the band. Picks are then clamped by the target's measured
     * size. For example, a width of 1080 and a button of 358 allow 0..721, and offPointX 300 with
     * a tolerance of 40 gives the band 260..340.
     */
    internal fun setButtonRandomPosition(button: Button) {

        var nextX = getRandomNext(point.x - button.width)
        var nextY = getRandomNext(point.y - button.height)

        if ((if (offPointX - maxDifferenceDrag > 0) offPointX - maxDifferenceDrag else 0) <= nextX && offPointX + maxDifferenceDrag >= nextX) {
            nextX = getRandomNext(point.x - button.width)
        }
        if ((if (offPointY - maxDifferenceDrag > 0) offPointY - maxDifferenceDrag else 0) <= nextY && offPointY + maxDifferenceDrag >= nextY) {
            nextY = getRandomNext(point.y - button.height)
        }
        if (nextX > point.x - bWidth) {
            nextX = point.x - bWidth
        }
        if (nextY > point.y - bHeight) {
            nextY = point.y - bHeight
        }

        // A hop shorter than minDistance from the current position redraws both axes once, without
        // clamping again.
        if (getTwoPointDistance(button.x.toInt(), button.y.toInt(), nextX, nextY) < minDistance) {
            nextX = getRandomNext(point.x - button.width)
            nextY = getRandomNext(point.y - button.height)
        }

        // Checked before building the animator, so a hop picked after the alarm is stopped never
        // starts.
        if (isAlarmOffSet) return

        val translateX = ObjectAnimator.ofFloat(button, "translationX", nextX.toFloat())
        translateX.duration = 2000
        val translateY = ObjectAnimator.ofFloat(button, "translationY", nextY.toFloat())
        translateY.duration = 2000
        animatorSet = AnimatorSet()
        animatorSet.playTogether(translateX, translateY)
        animatorSet.start()
        // Each 2 s hop, on ending, waits 500 ms and then recurses. This keeps the chain going
        // until isAlarmOffSet is true.
        animatorSet.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                Handler().postDelayed({
                    if (isAlarmOffSet) return@postDelayed
                    setButtonRandomPosition(button)
                }, 500)
            }
        })
    }

    private fun startRandomButton(button: Button) {
        setButtonRandomPosition(button)
    }

    /**
     * Looks up the platform's status_bar_height dimension and returns 0 when the identifier is not
     * found.
     */
    fun getStatusBarHeight(): Int {
        var result = 0
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        if (resourceId > 0) {
            result = resources.getDimensionPixelSize(resourceId)
        }

        return result
    }

    /**
     * @param startX A Point
     * @param startY A Point
     * @param endX B Point
     * @param endY B Point
     * @return AB Points Distance
     */
    private fun getTwoPointDistance(startX: Int, startY: Int, endX: Int, endY: Int): Int {
        // Euclidean distance truncated to an int; (0,0) to (3,4) gives 5.
        return Math.sqrt(
            Math.pow((endX - startX).toDouble(), 2.0) + Math.pow(
                (endY - startY).toDouble(),
                2.0
            )
        ).toInt()
    }

    /**
     * Hides the target, then runs a circular reveal from revealFrom's centre. The radius is
     * hypot(point.x − 100, point.y − 200), so 1080×2277 gives about 2296. With hidden true the
     * reveal grows from 0 and shows the view; otherwise it shrinks and leaves the view INVISIBLE.
     */
    internal fun revealShow(view: View, revealFrom: View, hidden: Boolean) {
        binding.bAnim.visibility = View.GONE
        val finalRadius = Math.hypot(
            (point.x - 100).toDouble(),
            (point.y - 200).toDouble()
        ).toInt()
        val cx = revealFrom.x.toInt() + revealFrom.width / 2
        val cy = revealFrom.y.toInt() + revealFrom.height / 2

        if (hidden) {
            val anim = ViewAnimationUtils.createCircularReveal(view, cx, cy, 0f, finalRadius.toFloat())

            // make the view visible and start the animation
            view.visibility = View.VISIBLE
            anim.duration = 1000
            anim.start()

        } else {
            val anim = ViewAnimationUtils.createCircularReveal(
                view, cx, cy, finalRadius.toFloat(), 0f
            )
            anim.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    view.visibility = View.INVISIBLE
                }
            })
            anim.duration = 1000
            anim.start()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Ends the hops, which would otherwise keep rescheduling after the screen is gone.
        isAlarmOffSet = true
        // The lateinit check is needed because animatorSet is never assigned when onCreate
        // redirected or finished before layout.
        if (::animatorSet.isInitialized) animatorSet.cancel()
        unregisterReceiver(snoozeAlarmTriggeredReceiver)

    }

    /**
     * A null context throws at the !!. The notification is cancelled by the alarm's notiID.
     */
    fun cancelNotification(context: Context?, id: Int) {
        val nMgr = context!!.applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        nMgr.cancel(id)
    }

}

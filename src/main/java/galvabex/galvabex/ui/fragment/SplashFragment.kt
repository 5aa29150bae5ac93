/*
 * Shows the alarm whose id is stored under "id_alarm" through SplashFragmentModel. Home taps go to
 * AlarmListActivity, two links open in a browser, and the switch goes to changeAlarmState. Taps
 * and flings on the handle both go through movePanel, and isPanelUp is the only record of the
 * panel's position. binding is set in onCreateView and sharedPreferences in initListener, so both
 * must run before didOnViewCreated or onClick read them.
 */
package galvabex.galvabex.ui.fragment

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import galvabex.galvabex.R
import galvabex.galvabex.databinding.FragmentSplashBinding
import galvabex.galvabex.ui.activity.AlarmListActivity
import galvabex.galvabex.viewmodel.SplashFragmentModel

/**
 * Panel laid over AlarmFragment. Moving it up with its drag handle reveals the form; moving it
 * back down saves the form through AlarmSaveCallBack and then shows the stored alarm.
 */
class SplashFragment : BaseFragment(), View.OnClickListener {

    private lateinit var binding: FragmentSplashBinding
    private lateinit var splashFragmentModel: SplashFragmentModel
    private lateinit var sharedPreferences: SharedPreferences
    /**
     * If the host never sets this, moving the panel down still refreshes it but triggers no save.
     */
    private var alarmSaveCallBack: AlarmSaveCallBack? = null
    /**
     * Starts false: the panel begins down, covering the form.
     */
    private var isPanelUp = false

    interface AlarmSaveCallBack {
        fun onAlarmSaveCalled()
    }

    fun setAlarmSaveCallBack(alarmSaveCallBack: AlarmSaveCallBack) {
        this.alarmSaveCallBack = alarmSaveCallBack
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_splash, container, false)
        return binding.root
    }

    override fun initViewModel() {
        splashFragmentModel = ViewModelProviders.of(this).get(SplashFragmentModel::class.java)
        binding.splashFragmentModel = splashFragmentModel
    }

    override fun initListener() {
        // This is the same "GALVABEX" file PreferenceManager uses, so the "id_alarm" written on
        // save is read from here.
        sharedPreferences = context!!.getSharedPreferences("GALVABEX", Context.MODE_PRIVATE)
        binding.tvVersion.setText(resources.getString(R.string.version) + " 1.9")
        binding.rtHome.setOnClickListener(this)
        binding.tvPrivacyPolicy.setOnClickListener(this)
        binding.tvTermsConditions.setOnClickListener(this)
        binding.sOnOff.setOnClickListener(this)
        binding.ivDragUpDown.setOnClickListener(this)
        // A fling on the handle moves the panel that way; a tap falls through to onClick.
        val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
            override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
                // A negative velocityY is an upward fling. For example, -2000 moves the panel up,
                // and any positive value moves it down.
                movePanel(velocityY < 0)
                return true
            }
        })
        // SimpleOnGestureListener.onDown returns false, so a tap is left unhandled and the view's
        // click still fires. A fling's ACTION_UP is consumed, so no click follows to toggle the
        // panel back.
        binding.ivDragUpDown.setOnTouchListener { _, event -> gestureDetector.onTouchEvent(event) }
    }

    override fun didOnViewCreated(itemView: View, savedInstanceState: Bundle?) {
        // Uses 0 as the id when no alarm has been saved yet; executePendingBindings applies the
        // model's values now rather than on the next frame.
        splashFragmentModel.updateSplashUI(false, sharedPreferences.getLong("id_alarm", 0))
        binding.executePendingBindings()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.rtHome -> {
                startActivity(Intent(context, AlarmListActivity::class.java))
                // Finishing the host means Back from the list does not return here.
                activity?.finish()
            }
            R.id.tvPrivacyPolicy -> startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("https://policies.example/privacy-policy"))
            )
            R.id.tvTermsConditions -> startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("https://policies.example/terms-conditions"))
            )
            // The switch has already toggled when the click arrives, so isChecked holds the new
            // state.
            R.id.sOnOff -> splashFragmentModel.changeAlarmState(
                binding.sOnOff.isChecked, sharedPreferences.getLong("id_alarm", 0)
            )
            // A tap toggles the panel; a fling sets a direction instead.
            R.id.ivDragUpDown -> movePanel(!isPanelUp)
        }
    }

    /**
     * Up leaves only the handle and the swipe instructions on screen, above the form; down covers
     * the form again and saves it.
     */
    private fun movePanel(up: Boolean) {
        // This guard keeps a second fling, or a fling followed by a tap, from running the save
        // twice.
        if (up == isPanelUp) return
        isPanelUp = up
        if (up) {
            splashFragmentModel.hideAd()
            binding.cvRoot.animate()
                .translationY(-(binding.cvRoot.height - binding.tvSwipeInstruction2.bottom).toFloat())
            // Turns the handle's arrow to point the other way while the panel is up.
            binding.ivDragUpDown.rotation = 180f
        } else {
            splashFragmentModel.showAd()
            binding.cvRoot.animate().translationY(0f)
            binding.ivDragUpDown.rotation = 0f
            // Refreshes the panel before the save runs, so the id read here can still belong to
            // the previous alarm.
            splashFragmentModel.updateSplashUI(true, sharedPreferences.getLong("id_alarm", 0))
            alarmSaveCallBack?.onAlarmSaveCalled()
            // saveAlarm stores the saved alarm's id under "id_alarm".
            binding.root.postDelayed({
                // Re-read after 1000 ms so an id the save has written by then is shown;
                // dragAwayAndBack idles exactly that long.
                splashFragmentModel.updateSplashUI(false, sharedPreferences.getLong("id_alarm", 0))
            }, 1000)
        }
    }

    companion object {
        fun newInstance(): SplashFragment {
            return SplashFragment()
        }
    }
}

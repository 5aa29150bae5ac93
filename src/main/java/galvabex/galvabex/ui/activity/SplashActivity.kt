/*
 * Runs the launch screen. onCreate inflates the data-bound layout, starts the purchase helper, and
 * stacks an alarm fragment and a splash fragment in one container. On API 23 and up without
 * overlay permission, it then posts a delayed dialog that can lead to the system overlay settings.
 * The splash fragment reports save requests through AlarmSaveCallBack, and the activity passes
 * them on to alarmFragment, so both fragment fields must be set before any callback arrives.
 */
package galvabex.galvabex.ui.activity

import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.util.Log
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import galvabex.galvabex.R
import galvabex.galvabex.databinding.ActivitySplashBinding
import galvabex.galvabex.ui.fragment.AlarmFragment
import galvabex.galvabex.ui.fragment.SplashFragment
import galvabex.galvabex.utils.InAppPurchaseHelper
import galvabex.galvabex.viewmodel.SplashViewModel

class SplashActivity : BaseActivity(), SplashFragment.AlarmSaveCallBack {

    lateinit var binding: ActivitySplashBinding
    private lateinit var viewModel: SplashViewModel
    lateinit var splashFragment: SplashFragment
    lateinit var alarmFragment: AlarmFragment
    private var sharedPreferences: SharedPreferences? = null
    /**
     * Request code that links startActivityForResult in openOverlaySettings to the check in
     * onActivityResult. Results with any other code are ignored there.
     */
    val RC_OVERLAY = 55

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash)
        // Passes the application context rather than the activity, then runs the helper's
        // initialization with the given action string.
        InAppPurchaseHelper.getInstance(
            applicationContext,
            "galvabex.galvabex.ACTION_SYNC_PURCHASE"
        ).initAndDoAction()
        // This must run in onCreate because onAlarmSaveCalled reads the lateinit alarmFragment,
        // which throws UninitializedPropertyAccessException if it is read before being set.
        initFragment()
        // canDrawOverlays exists only from API 23 (M). Below that, the permission is granted at
        // install time, so no prompt is needed. The 2000 ms delay shows the prompt only after the
        // splash screen is on screen, and only if it is still open.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(this)) {
            // A Handler built with no Looper binds to the current thread's looper, here the main
            // thread, so showPopup runs on the UI thread.
            Handler().postDelayed({
                if (!isFinishing && !isDestroyed) showPopup()
            }, 2000)
        } else {
            Log.d("TAGGG", " overlay else " + (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(this)))
        }

    }

    override fun onResume() {
        super.onResume()

    }

    override fun initListener() {

    }

    /**
     * Reads the "StopAlarm" flag from the private "GALVABEX" preferences. A missing key counts as
     * false. When the flag is true, StopAlarmActivity opens on top of this screen. The !! is safe
     * only because the field is assigned on the line before.
     */
    private fun navigateToStopAlarmIfRequired() {
        sharedPreferences =
            getSharedPreferences("GALVABEX", Context.MODE_PRIVATE)
        if (sharedPreferences!!.getBoolean("StopAlarm", false))
            startActivity(Intent(this, StopAlarmActivity::class.java))
    }

    /**
     * Both fragments share frmContainer. splashFragment is added last, so it sits on top of
     * alarmFragment. After a recreation the restored fragments are taken up instead of new ones.
     */
    private fun initFragment() {
        // The nullable cast turns a missing tag into null, as on first launch, and the elvis
        // operator then falls back to a fresh instance.
        alarmFragment = supportFragmentManager.findFragmentByTag(AlarmFragment::class.java.name) as AlarmFragment? ?: AlarmFragment.newInstance()
        splashFragment = supportFragmentManager.findFragmentByTag(SplashFragment::class.java.name) as SplashFragment? ?: SplashFragment.newInstance()
        // Set again on every creation, whether the fragment was restored or newly built, so it
        // reports to this activity instance.
        splashFragment.setAlarmSaveCallBack(this)
        // The isAdded check keeps a restored fragment from being added to the container a second
        // time.
        if (!alarmFragment.isAdded) addFragment(R.id.frmContainer, alarmFragment)
        if (!splashFragment.isAdded) addFragment(R.id.frmContainer, splashFragment)
    }

    override fun initViewModel() {
        viewModel = ViewModelProviders.of(this).get(SplashViewModel::class.java)
    }

    /**
     * The splash fragment only signals the save, and the alarm fragment does the actual saving.
     */
    override fun onAlarmSaveCalled() {
        alarmFragment.saveAlarm()

    }

    /**
     * The dialog cannot be cancelled, so back presses and outside touches do not close it; only Ok
     * or Cancel do. Cancel does nothing, so the prompt next appears only on a later onCreate.
     */
    private fun showPopup() {
        val builder = AlertDialog.Builder(this)
        builder.setMessage("Odd Alarm needs Appear on top permission.")

        builder.setIcon(android.R.drawable.ic_dialog_alert)
        builder.setPositiveButton("Ok") { _, _ ->

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                // Permission is checked again on Ok because it may have been granted while the
                // dialog was open.
                if (!Settings.canDrawOverlays(this)) {

                    openOverlaySettings()
                }

            }
        }
        builder.setNegativeButton("Cancel") { _, _ ->
        }
        val alertDialog = builder.create()
        alertDialog.setCancelable(false)
        alertDialog.show()

    }

    private fun openOverlaySettings() {
        // The "package:" URI opens this app's own overlay page instead of the list of all apps.
        val intent = Intent(
            Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
            Uri.parse("package:$packageName")
        )
        // Some devices have no activity for this intent; the exception is then only logged and the
        // permission stays ungranted.
        try {
            startActivityForResult(intent, RC_OVERLAY)

        } catch (e: ActivityNotFoundException) {
            Log.e("TAG", e.message!!)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == RC_OVERLAY) {

            //check if user granted permission
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                Settings.canDrawOverlays(this)
            }
        }
    }
}

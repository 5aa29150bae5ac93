/*
 * Shows the saved alarms in a list, keeps the empty-state view in step with that list, and opens
 * the create-alarm and settings screens. initListener reads the binding that onCreate sets up. It
 * then colors the header and footer from the saved color_theme value and the current AM/PM, loads
 * the alarm rows from the database and hands them to the adapter. removeItemAtPosition later
 * shrinks that same dbAlarmList field behind a three-second progress dialog. The activity also
 * asks for the draw-over-other-apps permission, takes alarm lists from a local broadcast receiver,
 * and uses a two-press back gesture to exit.
 */
package galvabex.galvabex.ui.activity

import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.util.Log
import android.view.View
import android.widget.ProgressBar
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.scosche.database.Database
import com.appsflyer.AppsFlyerLib
import com.google.firebase.analytics.FirebaseAnalytics
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.HashMap
import java.util.Locale
import kotlinx.android.synthetic.main.activity_alarm_list.view.*
import galvabex.galvabex.R
import galvabex.galvabex.database.GalvaBexDatabase
import galvabex.galvabex.database.table.AlarmDetail
import galvabex.galvabex.databinding.ActivityAlarmListBinding
import galvabex.galvabex.receiver.LoadAlarmsReceiver
import galvabex.galvabex.ui.adapter.AlarmListdapter
import galvabex.galvabex.utils.SharedPreferenceUtil
import galvabex.galvabex.viewmodel.AlarmListViewModel

class AlarmListActivity : BaseActivity(), View.OnClickListener, LoadAlarmsReceiver.OnAlarmsLoadedListener {
    var ACTION_MANAGE_OVERLAY_PERMISSION_REQUEST_CODE = 2323
    private lateinit var viewModel: AlarmListViewModel
    var alarmListdapter: AlarmListdapter? = null
    private var sharedPreferenceUtil: SharedPreferenceUtil? = null
    private lateinit var sharedPreferences: SharedPreferences
    private lateinit var editor: SharedPreferences.Editor
    lateinit var database: GalvaBexDatabase
    private var mDialog: ProgressDialog? = null
    /**
     * Starts as a receiver with no listener; initListener replaces it with one bound to this
     * activity. onStart registers and onStop unregisters whatever this field holds at that moment,
     * so the same instance must be in place for both calls.
     */
    private var mReceiver: LoadAlarmsReceiver? = LoadAlarmsReceiver()
    lateinit var binding: ActivityAlarmListBinding
    /**
     * Starts empty and is replaced in initListener by the rows read from the database;
     * removeItemAtPosition removes entries from it.
     */
    private var dbAlarmList: ArrayList<AlarmDetail>? = ArrayList()
    /**
     * Only the adapter gets the broadcast list; dbAlarmList and the visibility of the list and
     * empty-state views stay as they are.
     */
    override fun onAlarmsLoaded(alarms: ArrayList<AlarmDetail>) {
        // Update RecyclerView adapter with loaded alarms
        alarmListdapter?.setAlarms(alarms)
    }

    /**
     * Request code for the overlay-settings screen; onActivityResult matches on it.
     */
    val RC_OVERLAY = 55
    /**
     * Lazy, so the analytics instance is only created when the first click event is logged.
     */
    val firebaseAnalytics by lazy { FirebaseAnalytics.getInstance(this) }


    /**
     * The unchecked cast throws ClassCastException if the DAO returns a List that is not an
     * ArrayList.
     */
    fun getDatabaseAlarmList(): ArrayList<AlarmDetail> {
        return database.alarmDao.getAlarm() as ArrayList<AlarmDetail>
    }

    /**
     * Does nothing if mDialog is still null, i.e. before initListener has built it.
     */
    private fun showProgressDialog() {
        mDialog?.show()
        mDialog?.setContentView(R.layout.custom_progress_view)

        val pb = mDialog?.findViewById<ProgressBar>(R.id.progressBar1)


        val date = Date()
        // Locale.ENGLISH makes the "a" pattern always produce "AM" or "PM", so the comparisons
        // below hold on any device language.
        val timeFormat = SimpleDateFormat("a", Locale.ENGLISH)

        // Picks the spinner tint from color_theme and the half of the day. For example, theme 1 at
        // 15:00 formats as "PM" and gives Theme1Pm. A theme value other than 0, 1 or 2 leaves the
        // spinner untinted.
        if (sharedPreferences.getInt("color_theme", 0) == 0) {
            if (timeFormat.format(date).toUpperCase() == "AM")
                pb?.indeterminateDrawable?.setColorFilter(
                    ContextCompat.getColor(this, R.color.defaultAm),
                    PorterDuff.Mode.MULTIPLY
                )
            else
                pb?.indeterminateDrawable?.setColorFilter(
                    ContextCompat.getColor(this, R.color.defaultPm),
                    PorterDuff.Mode.MULTIPLY
                )
        } else if (sharedPreferences.getInt("color_theme", 0) == 1) {
            if (timeFormat.format(date).toUpperCase() == "AM")
                pb?.indeterminateDrawable?.setColorFilter(
                    ContextCompat.getColor(this, R.color.Theme1Am),
                    PorterDuff.Mode.MULTIPLY
                )
            else
                pb?.indeterminateDrawable?.setColorFilter(
                    ContextCompat.getColor(this, R.color.Theme1Pm),
                    PorterDuff.Mode.MULTIPLY
                )
        } else if (sharedPreferences.getInt("color_theme", 0) == 2) {
            if (timeFormat.format(date).toUpperCase() == "AM")
                pb?.indeterminateDrawable?.setColorFilter(
                    ContextCompat.getColor(this, R.color.Theme2Am),
                    PorterDuff.Mode.MULTIPLY
                )
            else
                pb?.indeterminateDrawable?.setColorFilter(
                    ContextCompat.getColor(this, R.color.Theme2Pm),
                    PorterDuff.Mode.MULTIPLY
                )
        }


    }

    /**
     * The work runs 3000 ms later on the main thread. position must still be a valid index into
     * dbAlarmList when the callback fires, or removeAt throws IndexOutOfBoundsException. id is the
     * database key of the row, which is deleted separately from the in-memory list.
     */
    fun removeItemAtPosition(position: Int, id: Long) {
        showProgressDialog()
        Handler().postDelayed({

            dbAlarmList!!.removeAt(position)
            database.alarmDao.deleteAlarmById(id)
            database.alarmDao.deleteAlarmById(id)
            Log.v("db test value ==>", Unit.toString())

            // Refreshes the adapter only while rows remain. When the last one goes, the list is
            // hidden and the empty-state view shown instead; both paths dismiss the dialog.
            if (dbAlarmList!!.size > 0) {
                binding.root.rvAlarmList.visibility = View.VISIBLE
                binding.root.noAlarmList.visibility = View.GONE
                alarmListdapter!!.notifyDataSetChanged()
                mDialog?.dismiss()

            } else {
                binding.root.rvAlarmList.visibility = View.GONE
                binding.root.noAlarmList.visibility = View.VISIBLE
                mDialog?.dismiss()

            }

        }, 3000)
    }

    override fun onStart() {
        super.onStart()
        println("Hiii main Intent")
        // Only local broadcasts with this action string reach the receiver, and only between
        // onStart and onStop.
        LocalBroadcastManager.getInstance(this).registerReceiver(mReceiver!!, IntentFilter("com.example.Broadcast"))

    }

    override fun onStop() {
        super.onStop()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mReceiver!!)

    }


    override fun initViewModel() {
        viewModel = ViewModelProviders.of(this).get(AlarmListViewModel::class.java)


    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_alarm_list)
        // canDrawOverlays exists from API 23; below that no permission popup is scheduled.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.canDrawOverlays(this)) {

                // The popup appears 2000 ms after creation instead of immediately, unless the
                // screen has been closed by then.
                Handler().postDelayed({

                    //calling the function
                    if (!isFinishing && !isDestroyed) showPopup()

                }, 2000)

            }
        }
    }

    override fun initListener() {
        sharedPreferenceUtil = SharedPreferenceUtil.getInstance()
        sharedPreferences = getSharedPreferences("GALVABEX", Context.MODE_PRIVATE)
        editor = sharedPreferences.edit()
        mReceiver = LoadAlarmsReceiver(this)

        val date = Date()
        val timeFormat = SimpleDateFormat("a", Locale.ENGLISH)
        // Sets the same background on top and bottom from color_theme and the AM/PM marker. For
        // example, theme 2 at 09:00 gives "AM" and bg_dbtheme5. Any other theme value keeps the
        // layout's own backgrounds.
        if (sharedPreferences.getInt("color_theme", 0) == 0) {
            if (timeFormat.format(date).toUpperCase() == "AM") {
                binding.rtTop.background = resources.getDrawable(R.drawable.bg_theme1)
                binding.rtBottom.background = resources.getDrawable(R.drawable.bg_theme1)
            } else {
                binding.rtTop.background = resources.getDrawable(R.drawable.bg_dbtheme2)
                binding.rtBottom.background = resources.getDrawable(R.drawable.bg_dbtheme2)
            }
        } else if (sharedPreferences.getInt("color_theme", 0) == 1) {
            if (timeFormat.format(date).toUpperCase() == "AM") {
                binding.rtTop.background = resources.getDrawable(R.drawable.bg_theme3)
                binding.rtBottom.background = resources.getDrawable(R.drawable.bg_theme3)
            } else {
                binding.rtTop.background = resources.getDrawable(R.drawable.bg_theme4)
                binding.rtBottom.background = resources.getDrawable(R.drawable.bg_theme4)
            }
        } else if (sharedPreferences.getInt("color_theme", 0) == 2) {
            if (timeFormat.format(date).toUpperCase() == "AM") {
                binding.rtTop.background = resources.getDrawable(R.drawable.bg_dbtheme5)
                binding.rtBottom.background = resources.getDrawable(R.drawable.bg_dbtheme5)
            } else {
                binding.rtTop.background = resources.getDrawable(R.drawable.bg_theme6)
                binding.rtBottom.background = resources.getDrawable(R.drawable.bg_theme6)
            }
        }

        // Must come before getDatabaseAlarmList, which reads the lateinit database field and would
        // otherwise throw.
        database = Database.getGalvaBexDatabase(this)

        dbAlarmList = getDatabaseAlarmList()
        println("Size db -->" + getDatabaseAlarmList().size)
        mDialog = ProgressDialog(this)
        // A transparent window leaves only the custom_progress_view layout visible when
        // showProgressDialog runs.
        mDialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        mDialog?.isIndeterminate = true
        mDialog?.setCancelable(false)


        binding.root.rvAlarmList.layoutManager = LinearLayoutManager(this)
        // The adapter gets dbAlarmList and this activity as well as the context.
        alarmListdapter = AlarmListdapter(this, dbAlarmList!!, this)
        binding.root.rvAlarmList.adapter = alarmListdapter

        // Shows the list when there is at least one alarm, otherwise the empty-state view.
        if (dbAlarmList!!.size > 0) {
            binding.root.rvAlarmList.visibility = View.VISIBLE
            binding.root.noAlarmList.visibility = View.GONE
            alarmListdapter!!.notifyDataSetChanged()

        } else {
            binding.root.rvAlarmList.visibility = View.GONE
            binding.root.noAlarmList.visibility = View.VISIBLE

        }

        binding.root.rtAdd.setOnClickListener(this)

        println("Size db -->" + getDatabaseAlarmList().size)





        binding.root.rtSetting.setOnClickListener(this)
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.rtAdd -> {

                // Both keys are set to 0 in the GALVABEX preferences before SplashActivity starts,
                // so the next screen that reads them sees these values.
                editor.putInt("state_alarm", 0).apply()
                editor.putLong("id_alarm", 0).apply()
                val intent = Intent(this, SplashActivity::class.java)
                startActivity(intent)
                val bundle = Bundle()
                bundle.putString("event", "click_createalarm")
                // The same click is reported to Firebase Analytics and AppsFlyer, the latter with
                // a fixed value of 200.
                firebaseAnalytics.logEvent("click_createalarm", bundle)

                val eventValue: MutableMap<String, Any> = HashMap()
                eventValue["af_click_createalarm"] = 200
                AppsFlyerLib.getInstance()
                    .trackEvent(applicationContext, "af_click_createalarm", eventValue)
            }

            R.id.rtSetting -> {
                val bundle = Bundle()
                bundle.putString("event", "click_setting")
                firebaseAnalytics.logEvent("click_setting", bundle)

                val eventValue: MutableMap<String, Any> = HashMap()
                eventValue["af_click_setting"] = 200
                AppsFlyerLib.getInstance()
                    .trackEvent(applicationContext, "af_click_setting", eventValue)

                val intent = Intent(this, SettingsActivity::class.java)
                startActivity(intent)
            }

        }
    }

    override fun onResume() {
        super.onResume()

    }

    private fun showPopup() {

        //create a alert dialog builder
        val builder = AlertDialog.Builder(this)
        builder.setMessage("Odd Alarm needs Appear on top permission.")
        builder.setIcon(android.R.drawable.ic_dialog_alert)
        // Checks the permission again on Ok, since it may have been granted while the dialog was
        // open. Cancel just closes the dialog.
        builder.setPositiveButton("Ok") { dialogInterface, which ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (!Settings.canDrawOverlays(this)) {
                    openOverlaySettings()
                }

            }
        }
        builder.setNegativeButton("Cancel") { dialogInterface, which -> }


        //finally, create alert dialog instance and show it
        val alertDialog = builder.create()
        // Back presses and outside touches do not close the dialog; one of the two buttons must be
        // chosen.
        alertDialog.setCancelable(false)
        alertDialog.show()
    }

    private fun openOverlaySettings() {
        // The package URI opens the overlay settings entry for this app rather than the general
        // list.
        val intent = Intent(
            Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
            Uri.parse("package:${packageName}")
        )
        // If no activity handles the intent, the exception is logged and nothing else happens.
        try {
            startActivityForResult(intent, RC_OVERLAY)
        } catch (e: ActivityNotFoundException) {
            Log.e("TAG", e.message!!)
        }
    }

    // Listen to the results of the open overlay settings request
    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            RC_OVERLAY -> {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (Settings.canDrawOverlays(this)) {
                        /*determine if user granted overlay permission*/
                    } else {
                        /*user didn't grant overlay permission*/
                    }
                }

            }
        }
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * true means the next back press only warns. After a warning it stays false for 2000 ms, and a
     * press in that window exits. For example, pressing at 0 s shows the toast; pressing again at
     * 1.5 s calls finishAffinity, while pressing at 2.5 s shows the toast again.
     */
    private var doubleBackToExitPressedOnce =true
    override fun onBackPressed() {
        // With more than one fragment on the back stack, Back pops a fragment and does not touch
        // the exit flag.
        if (supportFragmentManager.getBackStackEntryCount() > 1) {
            supportFragmentManager.popBackStack();

        }
        else  if (doubleBackToExitPressedOnce) {
            doubleBackToExitPressedOnce = false
            Toast.makeText(this, "Please click BACK again to exit.", Toast.LENGTH_SHORT).show()

            Handler().postDelayed({
                doubleBackToExitPressedOnce = true
            }, 2000)
        } else {
            finishAffinity();
        }
    }
}

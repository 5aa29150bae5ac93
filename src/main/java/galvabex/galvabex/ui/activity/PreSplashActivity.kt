/*
 * Shows a themed launch screen, stores default settings, and then, after the storage-permission
 * step and a 3000 ms delay, opens the next activity. initViewModel opens the "GALVABEX"
 * preferences and the database, logs signing-key hashes, stores a default category list when none
 * exists and calls requestPermission. onCreate picks the top and bottom backgrounds from
 * color_theme and the AM/PM marker. The delayed routing checks the StopAlarm flag, then stored
 * alarms, then first-launch state, and onDestroy drops any routing still pending.
 */
package galvabex.galvabex.ui.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.util.Base64
import android.util.Log
import androidx.databinding.DataBindingUtil
import com.app.scosche.database.Database
import com.facebook.appevents.AppEventsLogger
import com.google.gson.Gson
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import galvabex.galvabex.R
import galvabex.galvabex.database.GalvaBexDatabase
import galvabex.galvabex.database.table.NewRingtonesDetail
import galvabex.galvabex.databinding.ActivityPreSplashBinding
import galvabex.galvabex.utils.PreferenceManager

class PreSplashActivity : BaseActivity() {
    /**
     * Inflated and bound in onCreate right after super.onCreate; reading it before then throws
     * because it is lateinit.
     */
    lateinit var binding: ActivityPreSplashBinding
    /**
     * Stays null until onCreate creates it, so logSentFriendRequestEvent does nothing before then.
     */
    var logger: AppEventsLogger? = null
    private var prefManager: PreferenceManager? = null
    private lateinit var sharedPreferences: SharedPreferences
    /**
     * onRequestPermissionsResult compares against this code, and only a matching result schedules
     * the routing; any other request code leaves the screen where it is.
     */
    private val REQUEST_WRITE_PERMISSION = 786
    /**
     * Every write in the routing blocks goes through this editor, which was made from the
     * preferences opened in initViewModel, not from the instance reassigned inside the delayed
     * blocks.
     */
    private lateinit var editor: SharedPreferences.Editor
    /**
     * Filled only when no category list is stored, then written out as JSON; it is not read again
     * afterwards.
     */
    private val categoryList = ArrayList<String>()
    private lateinit var database: GalvaBexDatabase
    /**
     * This one handler carries the delayed routing on both permission paths, which lets onDestroy
     * cancel it with a single call.
     */
    private val handler = Handler()

    /**
     * The order matters here: preferences, editor and database must exist, and prefManager must be
     * set, before requestPermission schedules routing that dereferences all of them.
     */
    override fun initViewModel() {
        sharedPreferences = getSharedPreferences("GALVABEX", Activity.MODE_PRIVATE)
        editor = sharedPreferences.edit()
        database = Database.getGalvaBexDatabase(this)

        /// this code for get sig key hash code
        try {
            // Each certificate is hashed with "SHA", the JCA alias for SHA-1, and logged as Base64
            // at error level. If the package or algorithm is missing, the exception is swallowed
            // and setup goes on.
            val info: PackageInfo =
                packageManager.getPackageInfo("galvabex.galvabex", PackageManager.GET_SIGNATURES)
            for (signature in info.signatures) {
                val md = MessageDigest.getInstance("SHA")
                md.update(signature.toByteArray())
                Log.e("KeyHash:", Base64.encodeToString(md.digest(), Base64.DEFAULT))
            }
        } catch (e: PackageManager.NameNotFoundException) {
        } catch (e: NoSuchAlgorithmException) {
        }
        // The "Empty" default stands for a missing key, so the six categories are stored only when
        // no list has been saved. A stored value that is literally "Empty" would also trigger a
        // rewrite.
        if (sharedPreferences.getString("category_list", "Empty") == "Empty"){
            categoryList.add("None")
            categoryList.add("Wakeup")
            categoryList.add("Sleep")
            categoryList.add("Exercise")
            categoryList.add("Drink Water")
            categoryList.add("Anniversary")

            // Gson turns the list into a JSON string array, because SharedPreferences cannot hold
            // a list directly. apply writes it asynchronously.
            val category = Gson().toJson(categoryList)
            editor.putString("category_list", category)
                .apply()
        }

        // This must be assigned before requestPermission, because the delayed routing uses
        // prefManager!! and would throw on null.
        prefManager = PreferenceManager(this)
        requestPermission()

    }

    override fun initListener() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pre_splash)

        // Creates the logger that logSentFriendRequestEvent uses.
        logger = AppEventsLogger.newLogger(this);

        val date = Date()

        // Pattern "a" gives only the AM/PM marker, in English. Only a marker equal to
        // "AM" (ignoring case) picks the morning drawable; any other text takes the second branch.
        val df = SimpleDateFormat("a", Locale.ENGLISH)


        // sharedPreferences is lateinit and first set in initViewModel, so that must already have
        // run during super.onCreate or this read throws. A missing color_theme counts as 0, and
        // any value other than 0, 1 or 2 keeps the layout's own backgrounds.
        if (sharedPreferences.getInt("color_theme", 0) == 0) {
            // Each theme pairs a morning drawable with an afternoon one, and the top and bottom
            // views always get the same drawable. For example, at 09:30 with color_theme 0, "AM"
            // selects bg_theme1, while at 15:00 "PM" selects bg_dbtheme2.
            if (df.format(date).toUpperCase() == "AM") {
                binding.rtTop.background = resources.getDrawable(R.drawable.bg_theme1)
                binding.rtBottom.background = resources.getDrawable(R.drawable.bg_theme1)
            } else {
                binding.rtTop.background = resources.getDrawable(R.drawable.bg_dbtheme2)
                binding.rtBottom.background = resources.getDrawable(R.drawable.bg_dbtheme2)
            }
        } else if (sharedPreferences.getInt("color_theme", 0) == 1) {
            if (df.format(date).toUpperCase() == "AM") {
                binding.rtTop.background = resources.getDrawable(R.drawable.bg_theme3)
                binding.rtBottom.background = resources.getDrawable(R.drawable.bg_theme3)
            } else {
                binding.rtTop.background = resources.getDrawable(R.drawable.bg_theme4)
                binding.rtBottom.background = resources.getDrawable(R.drawable.bg_theme4)
            }
        } else if (sharedPreferences.getInt("color_theme", 0) == 2) {
            if (df.format(date).toUpperCase() == "AM") {
                binding.rtTop.background = resources.getDrawable(R.drawable.bg_dbtheme5)
                binding.rtBottom.background = resources.getDrawable(R.drawable.bg_dbtheme5)
            } else {
                binding.rtTop.background = resources.getDrawable(R.drawable.bg_theme6)
                binding.rtBottom.background = resources.getDrawable(R.drawable.bg_theme6)
            }
        }



    }

    /**
     * Logs the "sentFriendRequest" event through the logger from onCreate; the safe call skips the
     * log when the logger is still null.
     */
    fun logSentFriendRequestEvent() {
        logger?.logEvent("sentFriendRequest")
    }

    private fun requestPermission() {
        // From API 23 (M) on, nothing moves past this screen until onRequestPermissionsResult sees
        // the answer; granted, denied or cancelled, the routing runs after a fixed delay. Below 23
        // the same routing runs after the same delay.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                REQUEST_WRITE_PERMISSION
            )
        } else {
            // The no-argument Handler posts to this thread's looper, here the main thread, so the
            // database reads below run on it after 3000 ms, unless onDestroy removes them first.
            handler.postDelayed({

                // Opens the "GALVABEX" file again before reading StopAlarm, so the value checked
                // is the one current when the delay ends.
                sharedPreferences = getSharedPreferences("GALVABEX", Activity.MODE_PRIVATE)

                if (sharedPreferences.getBoolean("StopAlarm", false)) {
                    // NEW_TASK together with CLEAR_TASK empties the current task before
                    // StopAlarmActivity starts, which is why this branch has no finish call.
                    // ALARM_ID_STOP falls back to 0 when StopAlarmID was never stored.
                    val i = Intent(this, StopAlarmActivity::class.java)
                    i.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    i.putExtra(
                        "ALARM_ID_STOP", sharedPreferences.getLong(
                            "StopAlarmID", 0L
                        )
                    )
                    startActivity(i)
                } else if (database.getAlarmDao().getAlarm().size > 0) {
                    startActivity(Intent(this, AlarmListActivity::class.java))
                    finish()
                } else {
                    if (prefManager!!.isFirstTimeLaunch) {

                        // Inserts the single default ringtone row only when the ringtone table is
                        // empty, so later launches do not add duplicates.
                        if (database.getNewRingtoneDao().getNewRingtonesDetail().size == 0) {
                            println("Hii ring")

                            database.getNewRingtoneDao().save(
                                NewRingtonesDetail(
                                    "Alien Vocal",
                                    "alienvocal_other.wav",
                                    "android.test.purchased",
                                    true,
                                    1L, false, false, true, ""
                                )
                            )
                        }

                        println("Hii no ring")
                        // commit writes synchronously, so both zeroed values are stored before the
                        // next activity starts; its boolean result is ignored.
                        editor.putInt("state_alarm", 0).commit()

                        editor.putLong("id_alarm", 0).commit()

                        // The first-launch path ends at WelcomeActivity, while the else branch
                        // below repeats the same seeding and resets and then opens SplashActivity.
                        startActivity(
                            Intent(
                                this,
                                WelcomeActivity::class.java
                            )
                        )
                        finish()
                    } else {

                        if (database.getNewRingtoneDao().getNewRingtonesDetail().size == 0) {
                            println("Hii ring")
                            database.getNewRingtoneDao().save(
                                NewRingtonesDetail(
                                    "Alien Vocal",
                                    "alienvocal_other.wav",
                                    "android.test.purchased",
                                    true,
                                    1L, false, false, true, ""
                                )
                            )
                        }

                        println("Hii no ring")
                        editor.putInt("state_alarm", 0).commit()

                        editor.putLong("id_alarm", 0).commit()
                        startActivity(
                            Intent(
                                this,
                                SplashActivity::class.java
                            )
                        )
                        finish()
                    }
                }
            }, 3000L)


        }

    }

    /**
     * This repeats the routing from requestPermission step for step, so any change to one block
     * has to be copied to the other or the two paths will diverge by API level.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // grantResults is empty when the permission request was cancelled; the app goes on either way
        if (requestCode == REQUEST_WRITE_PERMISSION) {
            // The delay starts only once the answer arrives, so on API 23 and above the screen
            // lasts the time spent in the dialog plus 3000 ms.
            handler.postDelayed({

                sharedPreferences = getSharedPreferences("GALVABEX", Activity.MODE_PRIVATE)

                if (sharedPreferences.getBoolean("StopAlarm", false)) {
                    // This is the only logging difference from the pre-23 block: it prints the
                    // flag that selected this branch.
                    println("StopAlarm ==> " + sharedPreferences.getBoolean("StopAlarm", false))
                    val i = Intent(this, StopAlarmActivity::class.java)
                    i.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    i.putExtra(
                        "ALARM_ID_STOP", sharedPreferences.getLong(
                            "StopAlarmID", 0L
                        )
                    )
                    startActivity(i)
                } else if (database.getAlarmDao().getAlarm().size > 0) {
                    startActivity(Intent(this, AlarmListActivity::class.java))
                    finish()
                } else {
                    // prefManager was set in initViewModel before the request went out, so the !!
                    // holds unless that order changes.
                    if (prefManager!!.isFirstTimeLaunch) {

                        if (database.getNewRingtoneDao().getNewRingtonesDetail().size == 0) {
                            println("Hii ring1")
                            database.getNewRingtoneDao().save(
                                NewRingtonesDetail(
                                    "Alien Vocal",
                                    "alienvocal_other.wav",
                                    "android.test.purchased",
                                    true,
                                    1L, false, false, true, ""
                                )
                            )
                        }

                        println("Hii no ring1")
                        // As on the other path, the alarm state and id are reset to 0 before
                        // leaving the screen.
                        editor.putInt("state_alarm", 0).commit()

                        editor.putLong("id_alarm", 0).commit()


                        startActivity(
                            Intent(
                                this,
                                WelcomeActivity::class.java
                            )
                        )
                        finish()
                    } else {

                        if (database.getNewRingtoneDao().getNewRingtonesDetail().size == 0) {
                            println("Hii ring1")
                            database.getNewRingtoneDao().save(
                                NewRingtonesDetail(
                                    "Alien Vocal",
                                    "alienvocal_other.wav",
                                    "android.test.purchased",
                                    true,
                                    1L, false, false, true, ""
                                )
                            )
                        }

                        println("Hii no ring1")
                        editor.putInt("state_alarm", 0).commit()

                        editor.putLong("id_alarm", 0).commit()
                        startActivity(
                            Intent(
                                this,
                                SplashActivity::class.java
                            )
                        )
                        finish()
                    }
                }

            }, 3000L)

        }
    }

    override fun onDestroy() {
        // A null token removes every pending callback and message on this handler, so a routing
        // block that has not yet run cannot start activities after the screen is destroyed.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

}

/*
 * Lets the user choose an alarm tone from a database-backed catalog of bundled asset sounds, buy
 * locked sounds through Google Play Billing, or pick a device sound with the system picker, and
 * hands the choice back to the caller as a NewRingtonesDetail under the extra
 * "selected_ringtone_data". onCreate reads the rows, seeding the table from getAssetsSongs when it
 * looks incomplete, and folds them into a display list with one entry per Cats and Dogs bundle. It
 * then binds the adapter and starts billing. Row taps come back through the adapter's
 * MediaStatusListener: an owned row is selected and returned at once, while a locked row starts a
 * billing flow whose outcome arrives in onPurchasesUpdated. adapterRingtoneData carries the row
 * being bought from the tap to that callback, currentRingtonData holds the choice to return, and
 * one MediaPlayer is reused for every preview until onDestroy releases it.
 */
package galvabex.galvabex.ui.activity

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.media.MediaPlayer
import android.media.Ringtone
import android.media.RingtoneManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchaseHistoryResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener
import com.app.scosche.database.Database
import com.appsflyer.AppsFlyerLib
import com.google.firebase.analytics.FirebaseAnalytics

import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import galvabex.galvabex.R
import galvabex.galvabex.database.GalvaBexDatabase
import galvabex.galvabex.database.table.NewRingtonesDetail
import galvabex.galvabex.databinding.ActivityNewRingtoneBinding
import galvabex.galvabex.ui.adapter.NewRingtoneListdapter
import galvabex.galvabex.utils.REQUEST_CODE_OPEN_NOTIFICATIONS

/**
 * Implements PurchasesUpdatedListener so setupInAppData can register the activity itself with the
 * billing client; every purchase outcome started by purchaseRingtone is delivered to
 * onPurchasesUpdated below.
 */
class NewRingtoneActivity : AppCompatActivity(), PurchasesUpdatedListener {
    /**
     * Adapter position of the row whose purchase was last started, written together with
     * adapterRingtoneData in the row-click handler.
     */
    var adapterPurchasePosition = 0
    lateinit var binding: ActivityNewRingtoneBinding
    lateinit var newRingtoneAdapter: NewRingtoneListdapter

    /**
     * Built on first access only; Kotlin's lazy delegate is synchronized by default, so the
     * instance is created once.
     */
    val firebaseAnalytics by lazy { FirebaseAnalytics.getInstance(this) }
    /**
     * Assigned only in setupInAppData; purchaseRingtone reads it, so a purchase attempt before
     * setupInAppData has run throws UninitializedPropertyAccessException.
     */
    private lateinit var billingClient: BillingClient
    lateinit var database: GalvaBexDatabase
    /**
     * One player serves every preview: created in onCreate, returned to idle by releaseMediaPlayer
     * after each preview, and released only in onDestroy.
     */
    private lateinit var mediaPlayer: MediaPlayer
    /**
     * Marks a device-tone preview as playing; playMedia's completion handler checks it to decide
     * whether to clear this flag or the adapter's playPosition.
     */
    var isNativeRingPlaying = false
    /**
     * Every row read from the database by getDatabaseRingtoneList, in the order the DAO returns
     * them.
     */
    var dbRingtoneList: ArrayList<NewRingtonesDetail> = arrayListOf()
    private var dbRingtoneApaterList: ArrayList<NewRingtonesDetail> = arrayListOf()
    /**
     * Rows actually shown: each tone row plus the first row met for each of the Cats and Dogs
     * folders, so a bundle appears as a single entry. The same list object is cleared and refilled
     * in place on every rebuild, and the adapter is built with this object.
     */
    var dbRingtoneListArray: ArrayList<NewRingtonesDetail> = arrayListOf()
    /**
     * Selection handed in by the caller, or row id 1 from the database when the caller passed
     * none.
     */
    private var selectedRingtone: NewRingtonesDetail? = null
    /**
     * The choice returned to the caller by ivTick, onPurchasesUpdated and onActivityResult; it is
     * either an asset row or a device tone built in onActivityResult with isExternal set.
     */
    var currentRingtonData: NewRingtonesDetail? = null

    private lateinit var sharedPreferences: SharedPreferences
    private var editor: SharedPreferences.Editor? = null
    /**
     * Folder names already represented in dbRingtoneListArray during a rebuild. It must be cleared
     * before each rebuild, otherwise the Cats and Dogs entries would be skipped as already
     * present.
     */
    var list: ArrayList<String> = ArrayList()
    /**
     * Row whose purchase is in flight. It is set on tap before purchaseRingtone so that
     * onPurchasesUpdated, which gets no row from billing, knows which SKU to mark and which tone
     * to select. Until a locked row is tapped it is an empty instance.
     */
    var adapterRingtoneData = NewRingtonesDetail()
    /**
     * Callback of the int-response billing API. OK and ITEM_ALREADY_OWNED are handled alike, so
     * buying a product the account already owns still unlocks and selects it. The purchases list
     * is not read; the row comes from adapterRingtoneData.
     */
    override fun onPurchasesUpdated(responseCode: Int, purchases: MutableList<Purchase>?) {
        when (responseCode) {
            BillingClient.BillingResponse.OK, BillingClient.BillingResponse.ITEM_ALREADY_OWNED -> {
                Log.d("", "Purchased Success")
                // For a Cats or Dogs row this is the shared bundle SKU seeded in getAssetsSongs,
                // the same string the click handler passed to purchaseRingtone; for a single tone
                // it is that tone's own SKU. The !! throws if the row has no SKU.
                database.getNewRingtoneDao()
                    .updateRingtoneData(adapterRingtoneData.ringtoneSKU!!)
                // Rebuild the display list from fresh database rows so the new purchase state is
                // read back. Example: rows [toneA, cat1, cat2, dog1, toneB] become [toneA, cat1,
                // dog1, toneB]; cat2 is dropped because "Cats" is already in list.
                list.clear()
                dbRingtoneListArray.clear()
                dbRingtoneList.clear()
                dbRingtoneList = getDatabaseRingtoneList()
                // When size is 0 the range 0..-1 is empty, so an empty table yields an empty
                // display list.
                for (i in 0..dbRingtoneList.size - 1) {
                    if (dbRingtoneList.get(i).isTone) {
                        dbRingtoneListArray.add(dbRingtoneList.get(i))
                    } else {
                        // A non-tone row whose folder is neither "Cats" nor "Dogs" is not shown at
                        // all.
                        if (dbRingtoneList.get(i).folderName.equals("Cats")) {
                            if (!list.contains("Cats")) {
                                list.add("Cats")
                                dbRingtoneListArray.add(dbRingtoneList.get(i))
                            }

                        }
                        if (dbRingtoneList.get(i).folderName.equals("Dogs")) {
                            if (!list.contains("Dogs")) {
                                list.add("Dogs")
                                dbRingtoneListArray.add(dbRingtoneList.get(i))
                            }

                        }
                    }

                }

                // Every outcome is reported twice, to Firebase Analytics and to AppsFlyer, each
                // event carrying a constant payload.
                val firebaseAnalytics = FirebaseAnalytics.getInstance(this)
                val FBbundle = Bundle()
                FBbundle.putString("event", "payment_done")
                firebaseAnalytics.logEvent("payment_done", FBbundle)
                val afPayment_done: MutableMap<String?, Any?> = HashMap<String?, Any?>()
                afPayment_done["af_payment_done"] = 200
                AppsFlyerLib.getInstance()
                    .trackEvent(getApplicationContext(), "af_payment_done", afPayment_done)

                // Order matters: the label is reset to the default prompt, then selectAssetTone
                // makes the purchased row current before currentRingtonData is returned below.
                setVisibleNativeSelection(false)
                selectAssetTone(adapterRingtoneData)
                stopMediaPlayerIfPlaying()
                // The purchased row becomes the activity result, the same way ivTick returns a
                // chosen row.
                if (currentRingtonData != null) {
                    val intent = Intent()
                    // NewRingtonesDetail is put as a Serializable extra, matching how onCreate
                    // reads the caller's selection with getSerializableExtra.
                    intent.putExtra("selected_ringtone_data", currentRingtonData!!)
                    setResult(RESULT_OK, intent)
                }
                // finish is posted 100 ms later through a Handler bound to the calling thread's
                // looper instead of being called inside the billing callback.
                Handler().postDelayed(Runnable { finish() }, 100)

            }
            // A cancelled flow leaves the database, the selection and the screen as they were;
            // only analytics events are sent.
            BillingClient.BillingResponse.USER_CANCELED -> {
                Log.d("", "Purchased Cancellled")
                val FBbundle = Bundle()
                FBbundle.putString("event", "payment_cancel")
                firebaseAnalytics.logEvent("payment_cancel", FBbundle)
                val afPayment_cancel: MutableMap<String?, Any?> = HashMap<String?, Any?>()
                afPayment_cancel["af_payment_cancel"] = 200
                AppsFlyerLib.getInstance()
                    .trackEvent(getApplicationContext(), "af_payment_cancel", afPayment_cancel)
                // Handle an error caused by a user cancelling the purchase flow.
            }
            else -> {
                // Any other response code is likewise only logged and reported, leaving the row
                // locked.
                Log.d("", "Purchased Error")
                val FBbundle = Bundle()
                FBbundle.putString("event", "payment_error")
                firebaseAnalytics.logEvent("payment_error", FBbundle)
                val afPayment_error: MutableMap<String?, Any?> = HashMap<String?, Any?>()
                afPayment_error["af_payment_error"] = 200
                AppsFlyerLib.getInstance()
                    .trackEvent(getApplicationContext(), "af_payment_error", afPayment_error)
                // Handle any other error codes.
            }
        }
    }
    
    /**
     * Order matters: the database must be opened before getDatabaseRingtoneList, the display list
     * must be built before the adapter takes it, and the adapter must exist before setupInAppData,
     * whose purchase-history callback calls newRingtoneAdapter.updateList.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_ringtone)

        // The "GALVABEX" preferences supply color_theme, which picks the background set below; an
        // unset value reads as 0.
        sharedPreferences = getSharedPreferences("GALVABEX", Context.MODE_PRIVATE)
        editor = sharedPreferences.edit()
        database = Database.getGalvaBexDatabase(this)
        // Pattern "a" with an English locale formats the current time as "AM" or "PM", which
        // selects the morning or afternoon variant of each theme.
        val s: String = SimpleDateFormat("a", Locale.ENGLISH).format(Date())  // "a" is the format for AM/PM
        // Themes 0, 1 and 2 each have a morning and an afternoon background for both bars.
        // Example: color_theme 1 at 14:30 formats "PM" and picks bg_theme4 for rtTop and rtBottom.
        // Any other color_theme value leaves the layout's own backgrounds.
        if (sharedPreferences.getInt("color_theme", 0) == 0) {
            if (s.toUpperCase().equals("AM")) {
                binding.rtTop.setBackground(getResources().getDrawable(R.drawable.bg_theme1))
                binding.rtBottom.setBackground(getResources().getDrawable(R.drawable.bg_theme1))
            } else {
                binding.rtTop.setBackground(getResources().getDrawable(R.drawable.bg_dbtheme2))
                binding.rtBottom.setBackground(getResources().getDrawable(R.drawable.bg_dbtheme2))
            }
        }else if (sharedPreferences.getInt("color_theme", 0) == 1) {
            if (s.toUpperCase().equals("AM")) {
                binding.rtTop.setBackground(getResources().getDrawable(R.drawable.bg_theme3))
                binding.rtBottom.setBackground(getResources().getDrawable(R.drawable.bg_theme3))
            } else {
                binding.rtTop.setBackground(getResources().getDrawable(R.drawable.bg_theme4))
                binding.rtBottom.setBackground(getResources().getDrawable(R.drawable.bg_theme4))
            }
        } else if (sharedPreferences.getInt("color_theme", 0) == 2) {
            if (s.toUpperCase().equals("AM")) {
                binding.rtTop.setBackground(getResources().getDrawable(R.drawable.bg_dbtheme5))
                binding.rtBottom.setBackground(getResources().getDrawable(R.drawable.bg_dbtheme5))
            } else {
                binding.rtTop.setBackground(getResources().getDrawable(R.drawable.bg_theme6))
                binding.rtBottom.setBackground(getResources().getDrawable(R.drawable.bg_theme6))
            }
        }

        // May seed the table from getAssetsSongs before returning; see getDatabaseRingtoneList.
        dbRingtoneList = getDatabaseRingtoneList()
        // Placeholder that is replaced by selectedRingtone once the list and buttons are set up.
        currentRingtonData = NewRingtonesDetail()
        // The caller passes its current choice under the same key this activity returns results
        // under; casting to the nullable type gives null when the extra is absent.
        selectedRingtone =
            intent.getSerializableExtra("selected_ringtone_data") as NewRingtonesDetail?
        if (selectedRingtone == null) {
            // Fallback to row id 1; getAssetsSongs seeds ids 2 to 40 only, so id 1 is not one of
            // the rows seeded here.
            selectedRingtone = database.getNewRingtoneDao().getRingtoneById(1)
        }

        // Fresh player in the idle state; playMedia resets it again before each use.
        mediaPlayer = MediaPlayer()
        list.clear()
        dbRingtoneListArray.clear()
        // Same fold as in onPurchasesUpdated: every tone row, plus one entry for the first Cats
        // row and one for the first Dogs row.
        for (i in 0..dbRingtoneList.size -1) {
            if (dbRingtoneList.get(i).isTone) {
                dbRingtoneListArray.add(dbRingtoneList.get(i))
            } else {
                if (dbRingtoneList.get(i).folderName.equals("Cats")) {
                    if (!list.contains("Cats")) {
                        list.add("Cats")
                        dbRingtoneListArray.add(dbRingtoneList.get(i))
                    }

                }
                if (dbRingtoneList.get(i).folderName.equals("Dogs")) {
                    if (!list.contains("Dogs")) {
                        list.add("Dogs")
                        dbRingtoneListArray.add(dbRingtoneList.get(i))
                    }

                }
            }

        }

        // If neither the extra nor row id 1 yields a row, this whole block is skipped: no adapter,
        // no button handlers and no billing connection are set up.
        if (selectedRingtone != null) {
            // The adapter receives dbRingtoneListArray itself and the starting selection; taps
            // come back through the MediaStatusListener implemented below.
            newRingtoneAdapter = NewRingtoneListdapter(
                this, this,
                dbRingtoneListArray, selectedRingtone!!,
                object : NewRingtoneListdapter.MediaStatusListener {

                    // view.id says which part of a row was tapped: llRoot selects or buys the row,
                    // ivPlayStatus toggles a preview.
                    override fun onClick(view: View, pos: Int, ringtone: NewRingtonesDetail) {
                        when (view.id) {
                            R.id.llRoot -> {
                                // The toast appears on every row tap, before the purchase check.
                                Toast.makeText(this@NewRingtoneActivity, "Selected", Toast.LENGTH_SHORT).show()
                                // An owned row is selected and then ivTick's click handler returns
                                // it and finishes the activity, so a single tap closes the screen.
                                // The !! throws on a row whose isPurchased is null.
                                if (ringtone.isPurchased!!) {
                                    setVisibleNativeSelection(false)
                                    selectAssetTone(ringtone)
                                    binding.ivTick.performClick()
                                } else {
                                    // An empty folderName marks a single tone sold under its own
                                    // SKU, while Cats and Dogs rows are sold as a bundle under one
                                    // folder-wide SKU. Position and row are stored before
                                    // purchaseRingtone so they are in place when
                                    // onPurchasesUpdated fires.
                                    if (ringtone.folderName.equals("")) {
                                        adapterPurchasePosition = pos
                                        adapterRingtoneData = ringtone
                                        purchaseRingtone(adapterRingtoneData.ringtoneSKU!!)
                                        // Click analytics are keyed by display name; a single tone
                                        // whose name is not listed here still launches its
                                        // purchase, only without a click event.
                                        if (adapterRingtoneData.ringtoneName.equals(("Annoying Alien"))) {
                                            val FBbundle = Bundle()
                                            FBbundle.putString("event", "click_annoyingalien")
                                            firebaseAnalytics.logEvent("click_annoyingalien", FBbundle)
                                            val afClickAnnoyingAlien: MutableMap<String?, Any?> = HashMap<String?, Any?>()
                                            afClickAnnoyingAlien["af_click_annoyingalien"] = 200
                                            AppsFlyerLib.getInstance().trackEvent(getApplicationContext(), "af_click_annoyingalien", afClickAnnoyingAlien)
                                        } else if (adapterRingtoneData.ringtoneName.equals("Bang Background")) {
                                            val FBbundle = Bundle()
                                            FBbundle.putString("event", "click_bangbackground")
                                            firebaseAnalytics.logEvent("click_bangbackground", FBbundle)
                                            val afClickbangbackground: MutableMap<String?, Any?> = HashMap<String?, Any?>()
                                            afClickbangbackground["af_click_bangbackground"] = 200
                                            AppsFlyerLib.getInstance().trackEvent(getApplicationContext(), "af_click_bangbackground", afClickbangbackground)
                                        } else if (adapterRingtoneData.ringtoneName.equals("Electric Drill")) {
                                            val FBbundle = Bundle()
                                            FBbundle.putString("event", "click_electricdrill")
                                            firebaseAnalytics.logEvent("click_electricdrill", FBbundle)
                                            val afClickElectricDrill: MutableMap<String?, Any?> = HashMap<String?, Any?>()
                                            afClickElectricDrill["af_click_electricdrill"] = 200
                                            AppsFlyerLib.getInstance().trackEvent(getApplicationContext(), "af_click_electricdrill", afClickElectricDrill)
                                        } else if (adapterRingtoneData.ringtoneName.equals("Glass Breaking")) {
                                            val FBbundle = Bundle()
                                            FBbundle.putString("event", "click_glassbreaking")
                                            firebaseAnalytics.logEvent("click_glassbreaking", FBbundle)
                                            val afClickglassbreaking: MutableMap<String?, Any?> = HashMap<String?, Any?>()
                                            afClickglassbreaking["af_click_glassbreaking"] = 200
                                            AppsFlyerLib.getInstance().trackEvent(getApplicationContext(), "af_click_glassbreaking", afClickglassbreaking)
                                        } else if (adapterRingtoneData.ringtoneName.equals("Gun Shot")) {
                                            val FBbundle = Bundle()
                                            FBbundle.putString("event", "click_gunshot")
                                            firebaseAnalytics.logEvent("click_gunshot", FBbundle)
                                            val afClickGunShot: MutableMap<String?, Any?> = HashMap<String?, Any?>()
                                            afClickGunShot["af_click_gunshot"] = 200
                                            AppsFlyerLib.getInstance().trackEvent(getApplicationContext(), "af_click_gunshot", afClickGunShot)
                                        } else if (adapterRingtoneData.ringtoneName.equals("Kid Girl Scream")) {
                                            val FBbundle = Bundle()
                                            FBbundle.putString("event", "click_kidgirlscream")
                                            firebaseAnalytics.logEvent("click_kidgirlscream", FBbundle)
                                            val afClickkidgirlscream: MutableMap<String?, Any?> = HashMap<String?, Any?>()
                                            afClickkidgirlscream["af_click_kidgirlscream"] = 200
                                            AppsFlyerLib.getInstance().trackEvent(getApplicationContext(), "af_click_kidgirlscream", afClickkidgirlscream)
                                        } else if (adapterRingtoneData.ringtoneName.equals("Lady Scream")) {
                                            val FBbundle = Bundle()
                                            FBbundle.putString("event", "click_ladyscream")
                                            firebaseAnalytics.logEvent("click_ladyscream", FBbundle)
                                            val af_click_ladyscream: MutableMap<String?, Any?> = HashMap<String?, Any?>()
                                            af_click_ladyscream["af_click_ladyscream"] = 200
                                            AppsFlyerLib.getInstance().trackEvent(getApplicationContext(), "af_click_ladyscream", af_click_ladyscream)
                                        } else if (adapterRingtoneData.ringtoneName.equals("Rooster")) {
                                            val FBbundle = Bundle()
                                            FBbundle.putString("event", "click_rooster")
                                            firebaseAnalytics.logEvent("click_rooster", FBbundle)
                                            val afClickRooster: MutableMap<String?, Any?> = HashMap<String?, Any?>()
                                            afClickRooster["af_click_rooster"] = 200
                                            AppsFlyerLib.getInstance().trackEvent(getApplicationContext(), "af_click_rooster", afClickRooster)
                                        } else if (adapterRingtoneData.ringtoneName.equals("Scary Background")) {
                                            val FBbundle = Bundle()
                                            FBbundle.putString("event", "click_scarybackground")
                                            firebaseAnalytics.logEvent("click_scarybackground", FBbundle)
                                            val afClickScaryBackground: MutableMap<String?, Any?> = HashMap<String?, Any?>()
                                            afClickScaryBackground["af_click_scarybackground"] = 200
                                            AppsFlyerLib.getInstance().trackEvent(getApplicationContext(), "af_click_scarybackground", afClickScaryBackground)
                                        } else if (adapterRingtoneData.ringtoneName.equals("Thunder")) {
                                            val FBbundle = Bundle()
                                            FBbundle.putString("event", "click_thunder")
                                            firebaseAnalytics.logEvent("click_thunder", FBbundle)
                                            val afClickThunder: MutableMap<String?, Any?> = HashMap<String?, Any?>()
                                            afClickThunder["af_click_thunder"] = 200
                                            AppsFlyerLib.getInstance().trackEvent(getApplicationContext(), "af_click_thunder", afClickThunder)
                                        }
                                    } else if (ringtone.folderName.equals("Cats")) {
                                        adapterPurchasePosition = pos
                                        adapterRingtoneData = ringtone
                                        // This bundle SKU must match the SKU seeded on Cats rows
                                        // in getAssetsSongs, because onPurchasesUpdated marks the
                                        // database using the tapped row's own SKU.
                                        purchaseRingtone("com.galvabex.allcatsounds")
                                        Log.v("purchaseRingtone","com.galvabex.allcatsounds")
                                        val FBbundle = Bundle()
                                        FBbundle.putString("event", "click_catbundle")
                                        firebaseAnalytics.logEvent("click_catbundle", FBbundle)
                                        val afClickcatbundle: MutableMap<String?, Any?> = HashMap<String?, Any?>()
                                        afClickcatbundle["af_click_catbundle"] = 200
                                        AppsFlyerLib.getInstance().trackEvent(getApplicationContext(), "af_click_catbundle", afClickcatbundle)

                                    } else if (ringtone.folderName.equals("Dogs")) {
                                        adapterPurchasePosition = pos
                                        adapterRingtoneData = ringtone
                                        // Same for Dogs: the string must match the SKU seeded on
                                        // Dogs rows.
                                        purchaseRingtone("com.galvabex.alldogsounds")
                                        Log.v("purchaseRingtone","com.galvabex.alldogsounds")
                                        val FBbundle = Bundle()
                                        FBbundle.putString("event", "click_dogbundle")
                                        firebaseAnalytics.logEvent("click_dogbundle", FBbundle)
                                        val afClickdogbundle: MutableMap<String?, Any?> = HashMap<String?, Any?>()
                                        afClickdogbundle["af_click_dogbundle"] = 200
                                        AppsFlyerLib.getInstance().trackEvent(getApplicationContext(), "af_click_dogbundle", afClickdogbundle)

                                    }
                                }
                            }
                            // A tap on a listed row ends any device-tone preview state, so the
                            // completion handler will clear the adapter's playPosition rather than
                            // this flag.
                            R.id.ivPlayStatus -> {
                                if (isNativeRingPlaying) {
                                    isNativeRingPlaying = false
                                }
                                // playPosition is read from the adapter: -1 stops both the
                                // adapter's player and this one; any other value stops the
                                // adapter's player and previews the tapped row with this
                                // activity's player.
                                if (newRingtoneAdapter.playPosition == -1) {
                                    newRingtoneAdapter.stopMediaPlayerIfPlaying()
                                    stopMediaPlayerIfPlaying()
                                } else {
                                    newRingtoneAdapter.stopMediaPlayerIfPlaying()
                                    // true means ringtonePath is a file name under the assets
                                    // "tone" folder, as seeded in getAssetsSongs.
                                    playMedia(ringtone.ringtonePath!!, true)
                                }
                            }
                        }
                    }

                })
            binding.rvNewRingtoneList.layoutManager = LinearLayoutManager(this)
            binding.rvNewRingtoneList.adapter = newRingtoneAdapter
            // Started only after the adapter exists, because purchase-history results refresh it.
            setupInAppData()
            // Close finishes without calling setResult, so the caller gets whatever result was
            // last set, a device tone if one was picked in this session, and RESULT_CANCELED
            // otherwise.
            binding.ivClose.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    finish()
                    stopMediaPlayerIfPlaying()
                }
            })

            // Confirm stops any preview and returns currentRingtonData, the asset row or device
            // tone chosen last.
            binding.ivTick.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    stopMediaPlayerIfPlaying()
                    if (currentRingtonData != null) {
                        val intent = Intent()
                        intent.putExtra("selected_ringtone_data", currentRingtonData!!)
                        setResult(RESULT_OK, intent)
                    }
                    finish()
                }
            })
            // Opens the system picker limited to notification sounds; the chosen URI arrives in
            // onActivityResult under REQUEST_CODE_OPEN_NOTIFICATIONS.
            binding.tvSelectAlarm.setOnClickListener {
                val picker = Intent(RingtoneManager.ACTION_RINGTONE_PICKER)
                picker.putExtra(RingtoneManager.EXTRA_RINGTONE_TYPE, RingtoneManager.TYPE_NOTIFICATION)
                picker.putExtra(RingtoneManager.EXTRA_RINGTONE_TITLE, "Select Tone")
                startActivityForResult(picker, REQUEST_CODE_OPEN_NOTIFICATIONS)
            }

            // The caller's selection becomes current. An asset row is highlighted by finding its
            // id in the display list; a device tone instead shows its name on tvSelectAlarm. The
            // !! throws if isExternal is null.
            currentRingtonData = selectedRingtone
            if (!(currentRingtonData?.isExternal!!)) {
                selectAssetTone(selectedRingtone)
                // Only rows in dbRingtoneListArray can match; a Cats or Dogs row other than the
                // first of its folder is not in that list, so selectionPosition is then left
                // unchanged.
                for (i in dbRingtoneListArray.indices) {
                    // The !! throws if a listed row has a null id.
                    if (dbRingtoneListArray.get(i).id!!.equals(selectedRingtone?.id)) {
                        newRingtoneAdapter.selectionPosition = i
                        break
                    }
                }
            } else {
                setVisibleNativeSelection(true)
            }
        }
    }

    /**
     * Connects the billing client and, once connected, replays past in-app purchases from the
     * purchase history into the database so rows bought earlier show as unlocked. Each call builds
     * a new client; in this class it is called only from onCreate.
     */
    fun setupInAppData() {

        billingClient =
            BillingClient.newBuilder(this)
                .setListener(this)
                .build()
        // startConnection returns at once; the setup outcome arrives later in
        // onBillingSetupFinished.
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(responseCode: Int) {
                // Any non-OK setup code skips the history query and leaves the database's purchase
                // flags as they are.
                if (responseCode == BillingClient.BillingResponse.OK) {
                    // The BillingClient is ready. You can query purchases here.
                    billingClient.queryPurchaseHistoryAsync(
                        BillingClient.SkuType.INAPP,
                        object : PurchaseHistoryResponseListener {
                            override fun onPurchaseHistoryResponse(
                                historyResponseCode: Int,
                                purchasesList: MutableList<Purchase>?
                            ) {
                                // A failed query or a null list leaves the database unchanged.
                                if (historyResponseCode == BillingClient.BillingResponse.OK && purchasesList != null) {
                                    for (purchase in purchasesList) {
                                        // Bundle purchases are written per folder through the
                                        // two-argument updateRingtoneData; other SKUs go through
                                        // the single-argument form, as in onPurchasesUpdated.
                                        if (purchase.sku == "com.galvabex.allcatsounds" || purchase.sku == "com.galvabex.alldogsounds") {
                                                if (purchase.sku == "com.galvabex.allcatsounds") {
                                                    database.getNewRingtoneDao().updateRingtoneData(false, "Cats")
                                                    // selectAssetTone is given adapterRingtoneData,
                                                    // which is still the empty instance from field
                                                    // initialisation unless a locked row was tapped
                                                    // before this callback arrived.
                                                    selectAssetTone(adapterRingtoneData)
                                                    // Same fold as in onCreate, rebuilt from fresh rows
                                                    // so the bundle's new state is read back.
                                                    list.clear()
                                                    dbRingtoneListArray.clear()
                                                    dbRingtoneList.clear()
                                                    dbRingtoneList = getDatabaseRingtoneList()
                                                    for (i in 0..dbRingtoneList.size -1) {
                                                        if (dbRingtoneList.get(i).isTone) {
                                                            dbRingtoneListArray.add(dbRingtoneList.get(i))
                                                        } else {
                                                            if (dbRingtoneList.get(i).folderName.equals("Cats")) {
                                                                if (!list.contains("Cats")) {
                                                                    list.add("Cats")
                                                                    dbRingtoneListArray.add(dbRingtoneList.get(i))
                                                                }

                                                            }
                                                            if (dbRingtoneList.get(i).folderName.equals("Dogs")) {
                                                                if (!list.contains("Dogs")) {
                                                                    list.add("Dogs")
                                                                    dbRingtoneListArray.add(dbRingtoneList.get(i))
                                                                }

                                                            }
                                                        }
                                                    }


                                                }else if (purchase.sku == "com.galvabex.alldogsounds") {
                                                    // Dogs bundle: same steps as the Cats branch with
                                                    // the "Dogs" folder.
                                                    database.getNewRingtoneDao().updateRingtoneData(false, "Dogs")
                                                    selectAssetTone(adapterRingtoneData)
                                                    list.clear()
                                                    dbRingtoneListArray.clear()
                                                    dbRingtoneList.clear()
                                                    dbRingtoneList = getDatabaseRingtoneList()
                                                    for (i in 0..dbRingtoneList.size -1) {
                                                        if (dbRingtoneList.get(i).isTone) {
                                                            dbRingtoneListArray.add(dbRingtoneList.get(i))
                                                        } else {
                                                            if (dbRingtoneList.get(i).folderName.equals("Cats")) {
                                                                if (!list.contains("Cats")) {
                                                                    list.add("Cats")
                                                                    dbRingtoneListArray.add(dbRingtoneList.get(i))
                                                                }

                                                            }
                                                            if (dbRingtoneList.get(i).folderName.equals("Dogs")) {
                                                                if (!list.contains("Dogs")) {
                                                                    list.add("Dogs")
                                                                    dbRingtoneListArray.add(dbRingtoneList.get(i))
                                                                }

                                                            }
                                                        }
                                                    }
                                                }
                                            println("DBBBB list = ${dbRingtoneListArray.size}")
                                            // The adapter is refreshed only for a non-empty list,
                                            // and the label returns to the default prompt.
                                            if(dbRingtoneListArray.size>0){
                                                newRingtoneAdapter.updateList(dbRingtoneListArray)
                                                println("DBBBB list = ${dbRingtoneListArray.size}")
                                                newRingtoneAdapter.notifyDataSetChanged()
                                                setVisibleNativeSelection(false)
                                            }
                                        }else{
                                            // break ends the loop at the first purchase whose SKU
                                            // is not a bundle SKU, so history entries after it are
                                            // not applied; bundle entries before it already were.
                                            selectAssetTone(adapterRingtoneData )
                                            database.getNewRingtoneDao()
                                                .updateRingtoneData(purchase.sku!!)
                                            break
                                        }




                                    }
                                }
                            } })
                }
            }

            // Only a log call; the client stays disconnected until startConnection is called
            // again.
            override fun onBillingServiceDisconnected() {
                Log.d("", "")
            }
        })
    }

    /**
     * Opens the Google Play purchase sheet for one in-app SKU. The code returned by
     * launchBillingFlow is not checked; success, cancel and errors all arrive in
     * onPurchasesUpdated. billingClient must already be assigned by setupInAppData.
     */
    fun purchaseRingtone(skuId: String) {
        val billingFlowParams =
            BillingFlowParams.newBuilder().setSku(skuId).setType(BillingClient.SkuType.INAPP)
                .build()


        billingClient.launchBillingFlow(this, billingFlowParams)


    }

    /**
     * Returns all rows, reseeding the table first when it looks incomplete; the list returned is
     * the same object stored in dbRingtoneList.
     */
    fun getDatabaseRingtoneList(): ArrayList<NewRingtonesDetail> {
        dbRingtoneList =
            database.getNewRingtoneDao().getNewRingtonesDetail() as ArrayList<NewRingtonesDetail>
        // Reseed when the table has 0 or 1 rows, or fewer rows than there are files in
        // assets/tone. Example: with 20 files, 15 rows triggers a reseed and 25 rows does not.
        // AssetManager.list can throw IOException, and the !! throws if it returns null.
        if (dbRingtoneList.size == 0 || dbRingtoneList.size == 1 || dbRingtoneList.size < assets.list(
                "tone"
            )!!.size
        ) {
            // The returned list is not used; the seeded rows are read back from the database
            // below.
            getAssetsSongs("tone")
            dbRingtoneList.clear()
            dbRingtoneList =
                database.getNewRingtoneDao().getNewRingtonesDetail() as ArrayList<NewRingtonesDetail>
        }
        // Debug output of each row's name, purchase flag and folder.
        for (i in 0..dbRingtoneList.size -1) {
            println("dbRingtoneList ==> ${dbRingtoneList.get(i).ringtoneName} ${dbRingtoneList.get(i).isPurchased} ${dbRingtoneList.get(i).folderName}")

        }
        return dbRingtoneList

    }

    /**
     * Builds the fixed catalog of 39 rows, ids 2 to 40, and saves it in one saveNewList call. Ids
     * 2 to 10 share one SKU and pass true as the fourth argument; ids 11 to 20 each have their own
     * SKU; ids 21 to 30 share the Cats SKU and ids 31 to 40 the Dogs SKU, and these 20 pass false
     * as the eighth argument and name their folder.
     */
    private fun getAssetsSongs(path: String): ArrayList<NewRingtonesDetail> {
        var list: ArrayList<NewRingtonesDetail> = ArrayList()

        try {
            // Rows with an empty folderName; in the click handler an empty folder means the row is
            // bought under its own SKU.
            list.add(
                NewRingtonesDetail(
                    "Banging Doors", "banging_doors.wav", "android.test.purchased", true, 2, false,
                    false, true, ""
                )
            )
            list.add(
                NewRingtonesDetail(
                    "Enraged Zombie",
                    "enraged_zombie.mp3",
                    "android.test.purchased",
                    true,
                    3,
                    false,
                    false,
                    true,
                    ""
                )
            )
            list.add(
                NewRingtonesDetail(
                    "Girl Screaming No",
                    "girl_screaming_no.mp3",
                    "android.test.purchased",
                    true,
                    4,
                    false,
                    false,
                    true,
                    ""
                )
            )
            list.add(
                NewRingtonesDetail(
                    "Mandatory Evacuation",
                    "mandatory_evacuation.mp3",
                    "android.test.purchased",
                    true,
                    5,
                    false,
                    false,
                    true,
                    ""
                )
            )
            list.add(
                NewRingtonesDetail(
                    "Missile Alert",
                    "missile_alert.mp3",
                    "android.test.purchased",
                    true,
                    6,
                    false,
                    false,
                    true,
                    ""
                )
            )
            list.add(
                NewRingtonesDetail(
                    "Nails On Chalkboard",
                    "nails_on_chalkboard.mp3",
                    "android.test.purchased",
                    true,
                    7,
                    false,
                    false,
                    true,
                    ""
                )
            )
            list.add(
                NewRingtonesDetail(
                    "Rapid Gun Fire",
                    "rapid_gunfire.mp3",
                    "android.test.purchased",
                    true,
                    8,
                    false,
                    false,
                    true,
                    ""
                )
            )
            list.add(
                NewRingtonesDetail(
                    "Semi Coming At You",
                    "semicomingatyou.wav",
                    "android.test.purchased",
                    true,
                    9,
                    false,
                    false,
                    true,
                    ""
                )
            )
            list.add(
                NewRingtonesDetail(
                    "Smoke Alarm",
                    "smoke_alarm.mp3",
                    "android.test.purchased",
                    true,
                    10,
                    false,
                    false,
                    true,
                    ""
                )
            )
            // From here each single tone has its own SKU, which the row-click handler passes
            // straight to purchaseRingtone, logging a click event by display name.
            list.add(
                NewRingtonesDetail(
                    "Annoying Alien",
                    "annoying_alien.mp3",
                    "com.galvabex.annoyingalien",
                    false,
                    11,
                    false,
                    false,
                    true,
                    ""
                )
            )
            list.add(
                NewRingtonesDetail(
                    "Bang Background",
                    "bang_other.mp3",
                    "com.galvabex.bang",
                    false,
                    12,
                    false,
                    false,
                    true,
                    ""
                )
            )
            list.add(
                NewRingtonesDetail(
                    "Electric Drill",
                    "electric_drill_other.mp3",
                    "com.galvabex.electricdrillother",
                    false,
                    13,
                    false,
                    false,
                    true,
                    ""
                )
            )
            list.add(
                NewRingtonesDetail(
                    "Glass Breaking",
                    "glassbreaking.wav",
                    "com.galvabex.glassbreaking",
                    false,
                    14,
                    false,
                    false,
                    true,
                    ""
                )
            )
            list.add(
                NewRingtonesDetail(
                    "Gun Shot",
                    "gun_shot_other.wav",
                    "com.galvabex.gunshot",
                    false,
                    15,
                    false,
                    false,
                    true,
                    ""
                )
            )
            list.add(
                NewRingtonesDetail(
                    "Kid Girl Scream",
                    "kid_girl_scream_other.mp3",
                    "com.galvabex.kidgirlscream",
                    false,
                    16,
                    false,
                    false,
                    true,
                    ""
                )
            )
            list.add(
                NewRingtonesDetail(
                    "Lady Scream",
                    "scream_other.mp3",
                    "com.galvabex.scream",
                    false,
                    17,
                    false,
                    false,
                    true,
                    ""
                )
            )
            list.add(
                NewRingtonesDetail(
                    "Rooster",
                    "rooster.mp3",
                    "com.galvabex.rooster",
                    false,
                    18,
                    false,
                    false,
                    true,
                    ""
                )
            )
            list.add(
                NewRingtonesDetail(
                    "Scary Background",
                    "scary_background_other.mp3",
                    "com.galvabex.scarybackground",
                    false,
                    19,
                    false,
                    false,
                    true,
                    ""
                )
            )
            list.add(
                NewRingtonesDetail(
                    "Thunder",
                    "thunder_other.mp3",
                    "com.galvabex.thunder",
                    false,
                    20,
                    false,
                    false,
                    true,
                    ""
                )
            )
            // Cats rows all carry the bundle SKU and the folder "Cats"; only the first of them
            // appears in the display list, and tapping it buys the whole bundle.
            list.add(
                NewRingtonesDetail(
                    "Angry Cat",
                    "cat_angry.mp3",
                    "com.galvabex.allcatsounds",
                    false,
                    21,
                    false,
                    false,
                    false,
                    "Cats"
                )
            )
            list.add(
                NewRingtonesDetail(
                    "Angry Cat Crying",
                    "cat_angry_crying.mp3",
                    "com.galvabex.allcatsounds",
                    false,
                    22,
                    false,
                    false,
                    false,
                    "Cats"
                )
            )
            list.add(
                NewRingtonesDetail(
                    "Angry Cat Growl",
                    "cat_angry_growl.wav",
                    "com.galvabex.allcatsounds",
                    false,
                    23,
                    false,
                    false,
                    false,
                    "Cats"
                )
            )
            list.add(
                NewRingtonesDetail(
                    "Angry Cat Meow",
                    "cat_angry_meow.wav",
                    "com.galvabex.allcatsounds",
                    false,
                    24,
                    false,
                    false,
                    false,
                    "Cats"
                )
            )
            list.add(
                NewRingtonesDetail(
                    "Cartoon Cat",
                    "cartoon_cat.mp3",
                    "com.galvabex.allcatsounds",
                    false,
                    25,
                    false,
                    false,
                    false,
                    "Cats"
                )
            )
            list.add(
                NewRingtonesDetail(
                    "Cat Crying",
                    "cat_crying.wav",
                    "com.galvabex.allcatsounds",
                    false,
                    26,
                    false,
                    false,
                    false,
                    "Cats"
                )
            )
            list.add(
                NewRingtonesDetail(
                    "Cat Fight",
                    "cat_fight.mp3",
                    "com.galvabex.allcatsounds",
                    false,
                    27,
                    false,
                    false,
                    false,
                    "Cats"
                )
            )
            list.add(
                NewRingtonesDetail(
                    "Cat Meow",
                    "cat_meow.mp3",
                    "com.galvabex.allcatsounds",
                    false,
                    28,
                    false,
                    false,
                    false,
                    "Cats"
                )
            )
            list.add(
                NewRingtonesDetail(
                    "Cat Shout",
                    "cat_shout.mp3",
                    "com.galvabex.allcatsounds",
                    false,
                    29,
                    false,
                    false,
                    false,
                    "Cats"
                )
            )
            list.add(
                NewRingtonesDetail(
                    "Small Cat Meow",
                    "cat_small_meow.mp3",
                    "com.galvabex.allcatsounds",
                    false,
                    30,
                    false,
                    false,
                    false,
                    "Cats"
                )
            )
            // Dogs rows mirror the Cats rows with their own bundle SKU and the folder "Dogs".
            list.add(
                NewRingtonesDetail(
                    "Angry Dog Barking",
                    "dog_barking_angry.mp3",
                    "com.galvabex.alldogsounds",
                    false,
                    31,
                    false,
                    false,
                    false,
                    "Dogs"
                )
            )
            list.add(
                NewRingtonesDetail(
                    "Devil Dog",
                    "dog_devil.mp3",
                    "com.galvabex.alldogsounds",
                    false,
                    32,
                    false,
                    false,
                    false,
                    "Dogs"
                )
            )
            list.add(
                NewRingtonesDetail(
                    "Dog Barf",
                    "dog_barf.mp3",
                    "com.galvabex.alldogsounds",
                    false,
                    33,
                    false,
                    false,
                    false,
                    "Dogs"
                )
            )
            list.add(
                NewRingtonesDetail(
                    "Dog Barking",
                    "dog_barking.mp3",
                    "com.galvabex.alldogsounds",
                    false,
                    34,
                    false,
                    false,
                    false,
                    "Dogs"
                )
            )
            list.add(
                NewRingtonesDetail(
                    "Dog Fight",
                    "dog_barking_fight.wav",
                    "com.galvabex.alldogsounds",
                    false,
                    35,
                    false,
                    false,
                    false,
                    "Dogs"
                )
            )
            list.add(
                NewRingtonesDetail(
                    "Dog Licking",
                    "dog_licking.mp3",
                    "com.galvabex.alldogsounds",
                    false,
                    36,
                    false,
                    false,
                    false,
                    "Dogs"
                )
            )
            list.add(
                NewRingtonesDetail(
                    "Dog Whistle",
                    "dog_whistle.mp3",
                    "com.galvabex.alldogsounds",
                    false,
                    37,
                    false,
                    false,
                    false,
                    "Dogs"
                )
            )
            list.add(
                NewRingtonesDetail(
                    "Neighborhood Dog Barking",
                    "dogs_barking_neighborhood.mp3",
                    "com.galvabex.alldogsounds",
                    false,
                    38,
                    false,
                    false,
                    false,
                    "Dogs"
                )
            )
            list.add(
                NewRingtonesDetail(
                    "Puppy Dog Barking",
                    "dog_barking_puppy.mp3",
                    "com.galvabex.alldogsounds",
                    false,
                    39,
                    false,
                    false,
                    false,
                    "Dogs"
                )
            )
            list.add(
                NewRingtonesDetail(
                    "Small Dog Barking",
                    "dog_barking_small.mp3",
                    "com.galvabex.alldogsounds",
                    false,
                    40,
                    false,
                    false,
                    false,
                    "Dogs"
                )
            )
            // Rows are written only after the whole catalog is built, in a single DAO call.
            database.getNewRingtoneDao().saveNewList(list)

        } catch (e: IOException) {
        }
        return list
    }

    /**
     * tvSelectAlarm is both the device-tone button and its indicator: true shows the current
     * choice's name, false the default prompt. With true and a null currentRingtonData the text is
     * set to null, which a TextView shows as empty.
     */
    fun setVisibleNativeSelection(isShow: Boolean) {
        binding.tvSelectAlarm.text = if (isShow) currentRingtonData?.ringtoneName else getString(R.string.layout3_choose_device_tone)
    }

    /**
     * Handles only the picker started from tvSelectAlarm; other request codes and cancelled picks
     * change nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_OPEN_NOTIFICATIONS) {
            // A null URI leaves the selection unchanged.
            val uri = data?.getParcelableExtra<Uri>(RingtoneManager.EXTRA_RINGTONE_PICKED_URI)
            if (uri != null) {
                Log.d("##Selected :", "" + uri.toString())
                // getTitle gives the display name the picker showed for that URI.
                val ringtone: Ringtone =
                    RingtoneManager.getRingtone(this@NewRingtoneActivity, Uri.parse(uri.toString()))
                val ringtoneName: String =
                    ringtone.getTitle(this@NewRingtoneActivity)
                // A fresh object with id 0 and isExternal true marks a device tone; ringtonePath
                // holds the content URI string rather than an asset file name.
                currentRingtonData = NewRingtonesDetail()
                currentRingtonData!!.isExternal = true
                currentRingtonData!!.ringtonePath = uri.toString()
                currentRingtonData!!.ringtoneName = ringtoneName
                currentRingtonData!!.id = 0

                stopMediaPlayerIfPlaying()
                setVisibleNativeSelection(true)
                // The result is set without finishing, so it reaches the caller whether the user
                // then leaves with ivTick or ivClose.
                val intent = Intent()
                intent.putExtra("selected_ringtone_data", currentRingtonData)
                setResult(RESULT_OK, intent)


            }
        }
    }

    /**
     * Plays either an asset file or a content URI on the shared player. reset comes first because
     * setDataSource is only allowed on an idle MediaPlayer; it also drops any preview still
     * playing.
     */
    fun playMedia(ringtonePath: String, isFromAssets: Boolean) {
        mediaPlayer.reset()
        if (isFromAssets) {
            println("ringtoneName ++++> $ringtonePath")
            // AssetManager.openFd only works for assets stored uncompressed in the package. The
            // descriptor may be closed right after setDataSource returns, because the player keeps
            // its own reference.
            val afd = assets.openFd("tone/" + ringtonePath)
            mediaPlayer.setDataSource(
                afd.fileDescriptor,
                afd.startOffset,
                afd.length
            )
            afd.close()
        } else {
            // Device tones are played from their content URI.
            mediaPlayer.setDataSource(
                this@NewRingtoneActivity,
                Uri.parse(ringtonePath)
            )
        }
        // prepareAsync returns at once; playback starts only when onPrepared fires.
        mediaPlayer.setOnPreparedListener(object : MediaPlayer.OnPreparedListener {
            override fun onPrepared(mp: MediaPlayer) {
                mediaPlayer.start() // Called when ready to start.
            }
        })
        mediaPlayer.prepareAsync()
        // On completion the player goes back to idle, then either the device-tone flag or the
        // adapter's playPosition is cleared and the list redrawn, so no play icon stays active.
        mediaPlayer.setOnCompletionListener(object : MediaPlayer.OnCompletionListener {
            override fun onCompletion(mp: MediaPlayer?) {
                releaseMediaPlayer()
                if (isNativeRingPlaying) {
                    setNativeRingStatus(false)
                } else {
                    newRingtoneAdapter.playPosition = -1
                    newRingtoneAdapter.notifyDataSetChanged()
                }
            }
        })
    }

    /**
     * The isPlaying check keeps stop from being called on an idle player, where MediaPlayer does
     * not accept it.
     */
    fun stopMediaPlayerIfPlaying() {
        if (mediaPlayer.isPlaying) {
            releaseMediaPlayer()
        }
    }

    /**
     * stop followed by reset returns the player to idle without freeing it, so playMedia can reuse
     * it; the completion handler calls this from the playback-completed state, where stop is
     * allowed.
     */
    fun releaseMediaPlayer() {
        mediaPlayer.stop()
        mediaPlayer.reset()
    }

    /**
     * The only place the player is released; it must not be used after this.
     */
    override fun onDestroy() {
        mediaPlayer.release()
        super.onDestroy()
    }

    /**
     * Either branch stores isPlaying as given.
     */
    fun setNativeRingStatus(isPlaying: Boolean) {
        if (isPlaying) {
            isNativeRingPlaying = isPlaying
        } else {
            isNativeRingPlaying = isPlaying
        }
    }

    /**
     * Makes an asset row the current choice. The previous choice object is edited in place to
     * clear isExternal, so the change shows wherever else that object is referenced, such as
     * selectedRingtone.
     */
    fun selectAssetTone(ringtoneData: NewRingtonesDetail?) {
        setNativeRingStatus(false) // reset the device ringtone's playing status
        if (currentRingtonData != null) {
            currentRingtonData!!.isExternal = false // unselecting native/external ringtone
        }
        currentRingtonData = ringtoneData
        if (isNativeRingPlaying) {
            isNativeRingPlaying = false
            stopMediaPlayerIfPlaying()
        }
    }

}

/*
 * Lets the user pick an alarm tone, either a bundled asset tone from a RecyclerView list or a
 * system notification tone chosen through the ringtone picker, and returns it to the caller as the
 * "selected_ringtone_data" extra. onCreate loads the list from the database, builds the adapter,
 * opens a Play Billing connection and marks the incoming selection. Tapping an unpurchased row
 * starts a billing flow, and onPurchasesUpdated or the purchase-history query then marks that SKU
 * purchased in the database and reloads the list. One MediaPlayer is shared by the asset previews
 * and the external-tone preview: isNativeRingPlaying and the adapter's playPosition record which
 * one is using it, and currentRingtonData holds what the tick button returns.
 */
package galvabex.galvabex.ui.activity

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.media.MediaPlayer
import android.media.RingtoneManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchaseHistoryResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener
import com.app.scosche.database.Database
import galvabex.galvabex.R
import galvabex.galvabex.database.GalvaBexDatabase
import galvabex.galvabex.database.table.RingtonesDetail
import galvabex.galvabex.databinding.ActivityRingtonSelectionBinding
import galvabex.galvabex.ui.adapter.RingtoneListdapter
import galvabex.galvabex.utils.REQUEST_CODE_OPEN_NOTIFICATIONS
import galvabex.galvabex.utils.SharedPreferenceUtil
import galvabex.galvabex.viewmodel.RingtonSelectionViewModel

class RingtonSelectionActivity : BaseActivity(), View.OnClickListener, PurchasesUpdatedListener {

    /**
     * Uses adapterRingtoneData, which the row click stores before calling purchaseRingtone; the
     * purchases list argument is not read. OK and ITEM_ALREADY_OWNED take the same path: they mark
     * the SKU purchased, reload the list, hide the external-tone row and select the tone.
     */
    override fun onPurchasesUpdated(responseCode: Int, purchases: MutableList<Purchase>?) {

        when (responseCode) {
            BillingClient.BillingResponse.OK -> {
                database.ringtoneDao.updateRingtoneData(adapterRingtoneData.ringtoneSKU!!)
                ringtoneAdapter.updateList(getDatabaseRingtoneList())
                setVisibleNativeSelection(false)
                selectAssetTone(adapterRingtoneData)
                // Goes through the ivTick branch of onClick, so a completed purchase returns the
                // bought tone at once and finishes the screen.
                binding.ivTick.performClick()
            }

            BillingClient.BillingResponse.ITEM_ALREADY_OWNED -> {
                database.ringtoneDao.updateRingtoneData(adapterRingtoneData.ringtoneSKU!!)
                ringtoneAdapter.updateList(getDatabaseRingtoneList())
                setVisibleNativeSelection(false)
                selectAssetTone(adapterRingtoneData)
                binding.ivTick.performClick()
            }
            // A cancelled purchase or any other response code only logs, so the current selection
            // stays as it was.
            BillingClient.BillingResponse.USER_CANCELED -> {
                Log.d("", "")
            }
            else -> {
                Log.d("", "")
            }
        }
    }


    /**
     * Request code sent with the storage permission request and matched in
     * onRequestPermissionsResult.
     */
    val PERMISSIONS_REQUEST_STORAGE = 150
    var dbCount = 0
    lateinit var binding: ActivityRingtonSelectionBinding
    private lateinit var viewModel: RingtonSelectionViewModel
    lateinit var ringtoneAdapter: RingtoneListdapter
    private lateinit var dbRingtoneList: ArrayList<RingtonesDetail>
    lateinit var database: GalvaBexDatabase
    /**
     * Holds the tone passed in by the caller, the row with id 1 as a fallback, or the last
     * external tone picked. Tapping ivNativeRingSelection restores it.
     */
    private var selectedRingtone: RingtonesDetail? = null
    /**
     * The tone the tick button sends back. It is replaced whenever an asset tone or external tone
     * is chosen.
     */
    var currentRingtonData: RingtonesDetail? = null
    private lateinit var mediaPlayer: MediaPlayer
    /**
     * True only while the shared player is previewing the external tone. Asset previews are
     * tracked through the adapter's playPosition instead.
     */
    var isNativeRingPlaying: Boolean = false
    private lateinit var sharedPreferenceUtil: SharedPreferenceUtil
    override fun initViewModel() {
        viewModel = ViewModelProviders.of(this).get(RingtonSelectionViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_rington_selection);
        database = Database.getGalvaBexDatabase(this)
        dbRingtoneList = getDatabaseRingtoneList()
        currentRingtonData = RingtonesDetail()
        // The caller may send no extra, in which case the database row with id 1 becomes the
        // starting selection.
        selectedRingtone = intent.getSerializableExtra("selected_ringtone_data") as RingtonesDetail?
        if (selectedRingtone == null) {
            selectedRingtone = database.ringtoneDao.getRingtoneById(1)
        }
        sharedPreferenceUtil = SharedPreferenceUtil.getInstance()
        mediaPlayer = MediaPlayer()
        // Applies the saved alarm volume to both channels, only when a preference is stored under
        // "pref_alarm".
        sharedPreferenceUtil.getAlarmPreference(
            this,
            "pref_alarm"
        )?.let { mediaPlayer.setVolume(it.volume, it.volume) }

        ringtoneAdapter = RingtoneListdapter(this, dbRingtoneList,
            object : RingtoneListdapter.MediaStatusListener {
                override fun onClick(view: View, pos: Int, ringtoneData: RingtonesDetail) {
                    when (view.id) {
                        // A purchased row is selected and returned straight away. Otherwise its
                        // position and data are kept for onPurchasesUpdated and the billing flow
                        // is launched for its SKU.
                        R.id.llRoot -> {
                            if (ringtoneData.isPurchased!!) {
                                setVisibleNativeSelection(false)
                                selectAssetTone(ringtoneData)
                                binding.ivTick.performClick()
                            } else {
                                adapterPurchasePosition = pos
                                adapterRingtoneData = ringtoneData
                                purchaseRingtone(adapterRingtoneData.ringtoneSKU!!)
                            }
                        }
                        // Starting an asset preview first clears the external-tone selection and
                        // its playing state. The adapter's playPosition then decides the action:
                        // -1 stops the player, and any other value plays this row's asset file.
                        R.id.ivPlayStatus -> {
                            binding.ivNativeRingSelection.isSelected = false
                            if (isNativeRingPlaying) {
                                binding.ivNativeRingStatus.setImageResource(R.drawable.btn_play)
                                isNativeRingPlaying = false
                            }
                            if (ringtoneAdapter.playPosition == -1) {
                                stopMediaPlayerIfPlaying()
                            } else {
                                playMedia(ringtoneData.ringtonePath!!, true)
                            }
                        }
                    }
                }

            })
        binding.rvRingtoneList.layoutManager = LinearLayoutManager(this)
        binding.rvRingtoneList.adapter = ringtoneAdapter

        // Runs after the adapter exists because the purchase-history callback calls
        // ringtoneAdapter.updateList.
        setupInAppData()

        // Set selected ringtone to selected position
        if (selectedRingtone != null) {
            currentRingtonData = selectedRingtone
            // An external tone is shown in the separate native row. An asset tone is located in
            // the list by id so the adapter can highlight it.
            if (currentRingtonData?.isExternal!!) {
                setVisibleNativeSelection(true)
            } else {
                selectAssetTone(selectedRingtone)
                var pos = 0
                for (data in dbRingtoneList) {
                    if (data.id?.equals(selectedRingtone?.id)!!) {
                        ringtoneAdapter.selectionPosition = pos
                        break
                    }
                    pos += 1
                }
            }

        }

    }

    /**
     * These hold the row being bought between the tap that starts billing and the billing
     * callback.
     */
    var adapterPurchasePosition = 0
    var adapterRingtoneData = RingtonesDetail()
    /**
     * Clears the external-tone selection and its play icon. It also sets isExternal to false on
     * the object being replaced, which mutates that shared instance before currentRingtonData
     * switches to the given tone.
     */
    fun selectAssetTone(ringtoneData: RingtonesDetail?) {
        binding.ivNativeRingSelection.isSelected = false
        setNativeRingStatus(false)
        currentRingtonData?.isExternal = false
        currentRingtonData = ringtoneData
        if (isNativeRingPlaying) {
            isNativeRingPlaying = false
            stopMediaPlayerIfPlaying()
        }
    }

    /**
     * The cast requires the DAO to return an ArrayList. Any other List type throws
     * ClassCastException here.
     */
    fun getDatabaseRingtoneList(): ArrayList<RingtonesDetail> {
        return database.ringtoneDao.allRingtonesDetail as ArrayList<RingtonesDetail>
    }

    /**
     * Keeps the play/stop icon and isNativeRingPlaying in step. Callers elsewhere set both by hand
     * in the same way.
     */
    fun setNativeRingStatus(isPlaying: Boolean) {
        if (isPlaying) {
            binding.ivNativeRingStatus.setImageResource(R.drawable.btn_stop)
            isNativeRingPlaying = isPlaying
        } else {
            binding.ivNativeRingStatus.setImageResource(R.drawable.btn_play)
            isNativeRingPlaying = isPlaying
        }
    }

    private lateinit var billingClient: BillingClient
    /**
     * The history query starts only once setup reports OK. A disconnect is only logged and no
     * reconnect is attempted.
     */
    fun setupInAppData() {
        billingClient = BillingClient.newBuilder(this)
            .setListener(this)
            .build()
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(@BillingClient.BillingResponse billingResponseCode: Int) {
                if (billingResponseCode == BillingClient.BillingResponse.OK) {
                    billingClient.queryPurchaseHistoryAsync(
                        BillingClient.SkuType.INAPP,
                        PurchaseHistoryResponseListener { responseCode, purchasesList ->
                            when {
                                // Each SKU in the purchase history is marked purchased in the
                                // database, and the list is reloaded once per purchase. A failed
                                // or null result changes nothing.
                                responseCode == BillingClient.BillingResponse.OK && purchasesList != null -> {
                                    purchasesList.forEach { purchase: Purchase? ->
                                        database.ringtoneDao.updateRingtoneData(purchase!!.sku!!)
                                        ringtoneAdapter.updateList(getDatabaseRingtoneList())
                                        setVisibleNativeSelection(false)
                                        selectAssetTone(adapterRingtoneData)
                                    }
                                }
                            }
                        })
                }
            }

            override fun onBillingServiceDisconnected() {
                Log.d("", "")
            }
        })
    }

    /**
     * The result arrives asynchronously in onPurchasesUpdated, which this activity registered as
     * the billing listener.
     */
    fun purchaseRingtone(skuId: String) {
        val flowParams = BillingFlowParams.newBuilder()
            .setSku(skuId)
            .setType(BillingClient.SkuType.INAPP)
            .build()
        billingClient.launchBillingFlow(this, flowParams)
    }

    /**
     * The player is reset first so it can take a new data source whatever state it is in. Asset
     * tones are read from the "tone/" assets folder, and external tones are opened from their URI
     * string.
     */
    fun playMedia(ringtonePath: String, isFromAssets: Boolean) {
        mediaPlayer.reset()
        if (isFromAssets) {
            val afd = this.assets.openFd("tone/$ringtonePath")
            mediaPlayer.setDataSource(afd.fileDescriptor, afd.startOffset, afd.length)
            afd.close()
        } else {
            mediaPlayer.setDataSource(
                this,
                Uri.parse(ringtonePath)
            )
        }

        // Playback starts only in the prepared callback because prepareAsync returns before the
        // source is ready.
        mediaPlayer.setOnPreparedListener(MediaPlayer.OnPreparedListener { mediaPlayer.start() })
        mediaPlayer.prepareAsync()
        // When a preview ends, the player is reset and the matching UI is cleared: the native icon
        // if the external tone was playing, otherwise the adapter's play position, set to -1.
        mediaPlayer.setOnCompletionListener(MediaPlayer.OnCompletionListener {
            releaseMediaPlayer()
            if (isNativeRingPlaying) {
                setNativeRingStatus(false)
            } else {
                ringtoneAdapter.playPosition = -1
                ringtoneAdapter.notifyDataSetChanged()
            }

        })
    }

    /**
     * Stops the player only when it reports isPlaying. Otherwise it leaves the player untouched.
     */
    fun stopMediaPlayerIfPlaying() {
        if (mediaPlayer.isPlaying) {
            releaseMediaPlayer()
        }
    }

    /**
     * Stop followed by reset returns the player to the idle state so playMedia can reuse it. The
     * player is released only in onDestroy.
     */
    fun releaseMediaPlayer() {
        mediaPlayer.stop()
        mediaPlayer.reset()
    }

    override fun initListener() {
        binding.ivClose.setOnClickListener(this)
        binding.ivTick.setOnClickListener(this)
        binding.llSelectAlarm.setOnClickListener(this)
        binding.ivNativeRingStatus.setOnClickListener(this)
        binding.ivNativeRingSelection.setOnClickListener(this)
    }

    /**
     * Opens the system picker for notification tones only when both storage permissions are
     * granted, with no tone preselected. The pick arrives in onActivityResult.
     */
    private fun selectRingtones() {
        // Check whether the storage permissions are already granted.
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            val intent = Intent(RingtoneManager.ACTION_RINGTONE_PICKER)
            intent.putExtra(RingtoneManager.EXTRA_RINGTONE_TYPE, RingtoneManager.TYPE_NOTIFICATION)
            intent.putExtra(RingtoneManager.EXTRA_RINGTONE_TITLE, "Select Tone")
            intent.putExtra(RingtoneManager.EXTRA_RINGTONE_EXISTING_URI, null as Uri?)
            startActivityForResult(intent, REQUEST_CODE_OPEN_NOTIFICATIONS)

        } else {
            // When no rationale is due, which covers a first request and a request after "don't
            // ask again", the permissions are requested. Otherwise the user is sent toward app
            // settings.
            if (!ActivityCompat.shouldShowRequestPermissionRationale(
                    this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                && !ActivityCompat.shouldShowRequestPermissionRationale(
                    this,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
            ) {
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    ),
                    PERMISSIONS_REQUEST_STORAGE
                )
            } else {
                // Ask the user to grant the permission from the app settings
                showStorageRequiredAlert()
            }
        }
    }

    override fun onClick(view: View?) {
        when {
            view?.id == R.id.ivClose -> {
                finish()
            }
            // The result is set only when a tone exists. Otherwise the screen finishes with the
            // default cancelled result.
            view?.id == R.id.ivTick -> {
                //Finish and send user selected ringtone data
                stopMediaPlayerIfPlaying()
                if (currentRingtonData != null) {
                    val intent = Intent()
                    intent.putExtra("selected_ringtone_data", currentRingtonData)
                    setResult(Activity.RESULT_OK, intent);

                }
                finish()
            }

            // Clears any row selection in the list. If the current tone is external, it is swapped
            // back to selectedRingtone, the last external tone picked.
            view?.id == R.id.ivNativeRingSelection -> {
                resetAdapter()
                binding.ivNativeRingSelection.isSelected = true
                if (currentRingtonData?.isExternal ?: false) {
                    currentRingtonData = selectedRingtone
                }
            }
            view?.id == R.id.llSelectAlarm -> {
                selectRingtones()
            }
            // Toggles the external-tone preview. Before playing, resetAdapter clears the list so
            // no row shows as playing, and the path is treated as a URI rather than an asset.
            view?.id == R.id.ivNativeRingStatus -> {
                if (currentRingtonData != null) {
                    if (isNativeRingPlaying) {
                        binding.ivNativeRingStatus.setImageResource(R.drawable.btn_play)
                        isNativeRingPlaying = false
                        stopMediaPlayerIfPlaying()
                    } else {
                        resetAdapter()
                        binding.ivNativeRingStatus.setImageResource(R.drawable.btn_stop)
                        isNativeRingPlaying = true
                        playMedia(currentRingtonData!!.ringtonePath!!, false)
                    }
                }
            }
        }

    }

    /**
     * A picked tone becomes a new RingtonesDetail with id 0, isExternal true, its URI as the path
     * and the picker's title as the name. It is also stored as selectedRingtone.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE_OPEN_NOTIFICATIONS) {
                val pickedtone: Uri? =
                    data?.getParcelableExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI)
                if (pickedtone != null) {

                    Log.d("##Selected :", "$pickedtone")
                    val name = RingtoneManager.getRingtone(
                        this,
                        Uri.parse(pickedtone.toString())
                    ).getTitle(this)

                    currentRingtonData = RingtonesDetail()
                    currentRingtonData?.isExternal = true
                    currentRingtonData?.ringtonePath = pickedtone.toString()
                    currentRingtonData?.ringtoneName = name
                    currentRingtonData?.id = 0
                    selectedRingtone = currentRingtonData
                    resetAdapter()
                    stopMediaPlayerIfPlaying()
                    setVisibleNativeSelection(true)


                    // The result is set right away, so closing with ivClose still returns the
                    // external tone, because finish keeps the last result set.
                    val intent = Intent()
                    intent.putExtra("selected_ringtone_data", currentRingtonData)
                    setResult(Activity.RESULT_OK, intent);

                }

            }
        }
    }

    /**
     * -1 means no row is playing and none is selected. notifyDataSetChanged redraws every row to
     * match.
     */
    fun resetAdapter() {
        ringtoneAdapter.playPosition = -1
        ringtoneAdapter.selectionPosition = -1
        ringtoneAdapter.notifyDataSetChanged()
    }


    /**
     * Shows either the external-tone row, filled with currentRingtonData's name, or the "select
     * alarm" text, never both.
     */
    fun setVisibleNativeSelection(isShow: Boolean) {
        if (isShow) {
            binding.llNativeRingtone.visibility = View.VISIBLE
            binding.tvSelectAlarm.visibility = View.GONE
            binding.ivNativeRingStatus.setImageResource(R.drawable.btn_play)

            binding.tvNativeRingName.text = currentRingtonData?.ringtoneName
            binding.ivNativeRingSelection.isSelected = true
        } else {
            binding.llNativeRingtone.visibility = View.GONE
            binding.tvSelectAlarm.visibility = View.VISIBLE
            binding.tvNativeRingName.text = ""
            binding.ivNativeRingSelection.isSelected = false
        }
    }

    /**
     * Leaving the screen stops any preview and clears both the native play flag and the adapter's
     * play position, so nothing appears to be playing on return.
     */
    override fun onPause() {
        super.onPause()
        if (isNativeRingPlaying) {
            binding.ivNativeRingStatus.setImageResource(R.drawable.btn_play)
            isNativeRingPlaying = false

        }
        stopMediaPlayerIfPlaying()
        ringtoneAdapter.playPosition = -1
        ringtoneAdapter.notifyDataSetChanged()
    }

    /**
     * Frees the player's resources. It must not be used after this.
     */
    override fun onDestroy() {
        mediaPlayer.release()
        super.onDestroy()
    }

    /**
     * Only the first grant result is checked, which is the write permission by request order.
     * selectRingtones then checks both permissions again before opening the picker.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        when (requestCode) {
            PERMISSIONS_REQUEST_STORAGE -> {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    selectRingtones()
                } else {
                    showStorageRequiredAlert()
                }

            }
            else -> {
                // Ignore all other requests.
            }
        }
    }

    /**
     * The OK button opens this app's details page in system settings, where the user can grant
     * storage access. Cancel just dismisses the dialog.
     */
    private fun showStorageRequiredAlert() {
        AlertDialog.Builder(this)
            .setMessage(getString(R.string.storage_permission_needed))
            .setPositiveButton(
                getString(android.R.string.ok)
            ) { _, _ ->
                val intent = Intent()
                intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                intent.data = Uri.fromParts("package", packageName, null)
                startActivity(intent)
            }
            .setNegativeButton(
                getString(
                    android.R.string.cancel
                ), null
            )
            .create()
            .show()
    }

}

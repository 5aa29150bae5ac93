/*
 * Shows ringtone rows in a RecyclerView, where each entry is either a single tone or a folder
 * whose tones come from a database query and appear in a nested SubNewRingtoneListdapter. Taps on
 * top-level rows go to the caller's MediaStatusListener, while taps inside a folder's nested list
 * are handled here and forwarded to NewRingtoneActivity. One MediaPlayer held by the adapter plays
 * tones, either from the app assets under tone/ or from a Uri, and playMedia resets it before each
 * new source. playPosition and selectionPosition mark the playing and selected top-level rows, and
 * every change to them triggers a full rebind.
 */
package galvabex.galvabex.ui.adapter

import android.content.Context
import android.content.SharedPreferences
import android.graphics.PorterDuff
import android.media.MediaPlayer
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.app.scosche.database.Database

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import galvabex.galvabex.R
import galvabex.galvabex.database.GalvaBexDatabase
import galvabex.galvabex.database.table.NewRingtonesDetail
import galvabex.galvabex.databinding.RowNewRingtoneListBinding
import galvabex.galvabex.ui.activity.NewRingtoneActivity

/**
 * The list given here is the one later emptied and refilled by updateList, so the caller's
 * ArrayList changes with it; selectedTone decides which nested row starts out selected.
 */
class NewRingtoneListdapter(
    private val context: Context?,
    val newRingtoneActivity: NewRingtoneActivity,
    private var listAssetsFiles: java.util.ArrayList<NewRingtonesDetail>,
    private val selectedTone: NewRingtonesDetail,
    private var mediaListener: MediaStatusListener,
    ) : RecyclerView.Adapter<NewRingtoneListdapter.ViewHolder>() {
    /**
     * Set in init from the context's inflater service; a null context makes that cast throw.
     */
    private val layoutInflater: LayoutInflater

    /**
     * Index of the top-level tone showing the stop icon, or -1 when none; only the ivPlayStatus
     * click changes it.
     */
    var playPosition = -1
    /**
     * Index of the selected top-level row, or -1; it moves only when a purchased row is tapped.
     */
    var selectionPosition = -1
    /**
     * Replaced on every folder-row bind, so it always refers to the nested adapter of the folder
     * bound last; the completion listener in playMedia redraws that one.
     */
    lateinit var subNewRingtoneAdapter: SubNewRingtoneListdapter
    /**
     * When true, the next nested play tap or selectAssetTone clears it, and selectAssetTone also
     * stops the player.
     */
    var isNativeRingPlaying = false


    public inner class ViewHolder(var binding: RowNewRingtoneListBinding) : RecyclerView.ViewHolder(binding.root) {

    }

    init {
        layoutInflater = context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    }


    override fun getItemCount(): Int {
        return listAssetsFiles.size
    }
    /**
     * Each position gets its own view type, so a holder made for one position is only rebound at
     * that same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RowNewRingtoneListBinding.inflate(layoutInflater, parent, false)

        return ViewHolder(binding)
    }
    /**
     * The single player for this adapter; playMedia and the stop methods use it, so calling them
     * before any bind throws.
     */
    private lateinit var mediaPlayer: MediaPlayer
    private lateinit var sharedPreferences: SharedPreferences
    private lateinit var editor: SharedPreferences.Editor
    lateinit var database: GalvaBexDatabase
    /**
     * Play index last reported by the nested adapter; -1 means stopped, and playback completion
     * sets it back to -1.
     */
    var playPos = -1

    /**
     * Reads preferences and the database on every bind, then fills the row either as a tone or as
     * a folder.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        sharedPreferences = context!!.getSharedPreferences(
            "GALVABEX", Context.MODE_PRIVATE
        )
        editor = sharedPreferences.edit()
        database = Database.getGalvaBexDatabase(context)
        // The player is made on the first bind only, so play and stop calls always reach the one
        // player that may be sounding.
        if (!::mediaPlayer.isInitialized) mediaPlayer = MediaPlayer()


        val model = listAssetsFiles[position]
        // Compared with the holder's adapter position, which can differ from position while
        // updates are pending.
        var isPlaying: Boolean = playPosition == holder.adapterPosition
        var isSelected: Boolean = selectionPosition == holder.adapterPosition

        // Only an explicit true makes a tone row; false or null falls through to the folder
        // layout.
        if (model.isTone==true) {
            holder.binding.tvText.text = model.ringtoneName
            holder.binding.ivFolder.visibility =View.GONE
            holder.binding.ivDwnArrow.visibility =View.GONE
            holder.binding.ivUpArrow.visibility =View.GONE
            holder.binding.ivPlayStatus.visibility =View.VISIBLE
            holder.binding.rvSubRingtoneList.visibility =View.GONE
            if (isSelected) {
                holder.binding.ivSelectionStatus.visibility = View.VISIBLE

            } else {
                holder.binding.ivSelectionStatus.visibility = View.GONE
            }

            if (isPlaying) {
                // The playing flag is written back into the model so the list matches the icon
                // just shown.
                listAssetsFiles.get(position).isPlaying = true
                holder.binding.ivPlayStatus.setImageResource(R.drawable.ic_stop)

            } else {
                listAssetsFiles.get(position).isPlaying = false
                holder.binding.ivPlayStatus.setImageResource(R.drawable.ic_play)
            }
            holder.binding.tvText.isSelected = isPlaying
            // Pattern "a" in English yields AM or PM from the current time, and color_theme 0, 1
            // or 2 picks the colour pair; for example theme 1 at 14:00 gives "PM" and Theme1Pm.
            // Any other theme value leaves the icon's filter untouched.
            val date = Date()
            val sdf = SimpleDateFormat("a", Locale.ENGLISH)
            if (sharedPreferences.getInt("color_theme",0) == 0) {
                if (sdf.format(date).uppercase(Locale.getDefault()) == "AM") {
                    holder.binding.ivPlayStatus.setColorFilter(
                        context.let { ContextCompat.getColor(it, R.color.defaultAm) }, PorterDuff.Mode.SRC_IN)
                }else{
                    holder.binding.ivPlayStatus.setColorFilter(
                        context.let { ContextCompat.getColor(it, R.color.defaultPm) }, PorterDuff.Mode.SRC_IN)
                }
            } else if (sharedPreferences.getInt("color_theme",0)==1) {
                if (sdf.format(date).uppercase(Locale.getDefault()) == "AM") {
                    holder.binding.ivPlayStatus.setColorFilter(
                        context.let { ContextCompat.getColor(it, R.color.Theme1Am) }, PorterDuff.Mode.SRC_IN)
                }else{
                    holder.binding.ivPlayStatus.setColorFilter(
                        context.let { ContextCompat.getColor(it, R.color.Theme1Pm) }, PorterDuff.Mode.SRC_IN)
                }
            } else if (sharedPreferences.getInt("color_theme",0)==2) {
                if (sdf.format(date).uppercase(Locale.getDefault()) == "AM") {
                    holder.binding.ivPlayStatus.setColorFilter(
                        context.let { ContextCompat.getColor(it, R.color.Theme2Am) }, PorterDuff.Mode.SRC_IN)
                }else{
                    holder.binding.ivPlayStatus.setColorFilter(
                        context.let { ContextCompat.getColor(it, R.color.Theme2Pm) }, PorterDuff.Mode.SRC_IN)
                }
            }

            // isPurchased must be set; a null here throws.
            if (model.isPurchased!!) {
                holder.binding.ivLock.visibility =View.GONE
            } else {
                holder.binding.ivLock.visibility =View.VISIBLE
            }

            // Tapping the playing row resets playPosition to -1, and tapping another row moves
            // playPosition to it, so at most one row shows the stop icon after the rebind. The
            // position is the one captured when this row was bound.
            holder.binding.ivPlayStatus.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    println("adapter play ==> 1 " + playPosition)
                    if (playPosition == position) {
                        println("adapter play ==> 2 " + playPosition)
                        playPosition = -1
                        holder.binding.tvText.isSelected=false
                    } else {
                        println("adapter play ==> 3 " + playPosition)
                        playPosition = position
                        holder.binding.tvText.isSelected=true
                    }
                    mediaListener.onClick(view!!,position,listAssetsFiles[position])
                    notifyDataSetChanged()
                }
            })
            // The listener hears every tap, but selection moves only for purchased tones, so
            // tapping a locked tone leaves the current selection in place.
            holder.binding.llRoot.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    mediaListener.onClick(view!!,position,listAssetsFiles[position])
                    if (model.isPurchased!!) {
                        selectionPosition = position

                        notifyDataSetChanged()
                    }
                }
            })

        } else {
            holder.binding.tvText.text = model.folderName
            holder.binding.ivFolder.visibility =View.VISIBLE
            holder.binding.ivDwnArrow.visibility =View.VISIBLE
            holder.binding.ivUpArrow.visibility =View.GONE
            holder.binding.ivPlayStatus.visibility =View.GONE
            holder.binding.rvSubRingtoneList.visibility =View.GONE
            holder.binding.ivSelectionStatus.visibility = View.GONE

            if (model.isPurchased!!) {
                holder.binding.ivLock.visibility =View.GONE
            } else {
                holder.binding.ivLock.visibility =View.VISIBLE
            }
            // Fetches the folder's tones by name, which must be non-null, and casts the result to
            // ArrayList.
            val dbRingtoneSubList: java.util.ArrayList<NewRingtonesDetail> = database.getNewRingtoneDao().getFolderName(model.folderName!!) as java.util.ArrayList<NewRingtonesDetail>
            println("dbRingtoneSubList ==> "+dbRingtoneSubList.size)
            subNewRingtoneAdapter = SubNewRingtoneListdapter(context,dbRingtoneSubList,
                object : SubNewRingtoneListdapter.MediaStatusListener {
                    // A row tap shows a toast and, for a purchased tone, selects it in the
                    // activity and confirms through ivTick. A play tap stops the activity's player
                    // first, then either stops this adapter's player when the nested adapter
                    // reports -1, or plays the tone from assets.
                    override fun onClick(view: View, pos: Int, playPosi: Int, ringtoneData: NewRingtonesDetail) {
                        when (view.id) {
                            R.id.llRoot -> {
                                Toast.makeText(context, "Selected", Toast.LENGTH_SHORT).show()
                                if (ringtoneData.isPurchased!!) {
                                    newRingtoneActivity.setVisibleNativeSelection(false)
                                    newRingtoneActivity.selectAssetTone(ringtoneData)
                                    newRingtoneActivity.binding.ivTick.performClick()
                                }
                            }
                            R.id.ivPlayStatus->{
                                if (isNativeRingPlaying){
                                    setNativeRingStatus(false)
                                }
                                playPos = playPosi
                                if (playPos==-1){
                                    println("subNewRingtoneAdapter ==> 2 "+playPos)
                                    newRingtoneActivity.stopMediaPlayerIfPlaying()
                                    stopMediaPlayerIfPlaying()
                                }else{
                                    println("subNewRingtoneAdapter ==> 4 "+playPos)
                                    newRingtoneActivity.stopMediaPlayerIfPlaying()
                                    playMedia(ringtoneData.ringtonePath!!,true)
                                }
                            }
                        }
                    }
                })


            // The nested list gets a fresh layout manager and adapter on every bind.
            holder.binding.rvSubRingtoneList.layoutManager = LinearLayoutManager(context)
            holder.binding.rvSubRingtoneList.adapter = subNewRingtoneAdapter
            subNewRingtoneAdapter.notifyDataSetChanged()

            // For an asset tone, native state is cleared and the nested row whose id equals the
            // selected id is marked; for example ids 4, 7, 9 with a selected id of 7 give index 1.
            // With no match the nested selection keeps its default, and a null id on either side
            // makes the !! throw.
            if (!selectedTone.isExternal!!) {
                selectAssetTone(selectedTone)
                var index = 0
                for (ringtoneDetail in dbRingtoneSubList){
                    println("ringtoneDetail ==> "+ringtoneDetail.id)
                    println("selectedRingtone  ==> "+selectedTone.id)

                    if (ringtoneDetail.id?.equals(selectedTone.id)!!) {
                        subNewRingtoneAdapter.selectionPosition = index
                        break
                    }
                    index++
                }
            } else {
                setVisibleNativeSelection(true)
            }




            // Expanding is kept only in view visibility, and the next bind sets the nested list
            // back to GONE, so a full rebind collapses every folder.
            holder.binding.ivDwnArrow.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    holder.binding.rvSubRingtoneList.visibility =View.VISIBLE
                    holder.binding.ivUpArrow.visibility =View.VISIBLE
                    holder.binding.ivDwnArrow.visibility =View.GONE

                }
            })
            holder.binding.ivUpArrow.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    holder.binding.rvSubRingtoneList.visibility =View.GONE
                    holder.binding.ivDwnArrow.visibility =View.VISIBLE
                    holder.binding.ivUpArrow.visibility =View.GONE

                }
            })
            // Same rule as for tone rows: the listener is always told, but only purchased folders
            // become selected.
            holder.binding.llRoot.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {

                    mediaListener.onClick(view!!,position,listAssetsFiles[position])
                    if (model.isPurchased!!) {
                        selectionPosition = position
                        notifyDataSetChanged()

                    }
                }
            })
        }
    }
     fun refreshListData(pos: Int) {
    }



    /**
     * Empties the held list and copies the new entries in, then rebinds every row.
     */
    fun updateList(listAssetsFiles: kotlin.collections.ArrayList<NewRingtonesDetail>) {
        this.listAssetsFiles.clear()
        this.listAssetsFiles.addAll(listAssetsFiles)
        println("DBBBB list update = "+listAssetsFiles.size)
        notifyDataSetChanged()
    }

    /**
     * Marks the given tone as non-external, stops the player if a native ring was flagged as
     * playing, and clears that flag.
     */
    fun selectAssetTone(ringtoneData: NewRingtonesDetail?) {
        ringtoneData?.isExternal = false
        if (isNativeRingPlaying) {
            isNativeRingPlaying = false
            stopMediaPlayerIfPlaying()
        }
        setNativeRingStatus(false)
    }



    /**
     * Sets a source on the reset player and prepares it asynchronously; playback starts in
     * onPrepared. When playback completes, the player is reset and either the native flag is
     * cleared or playPos returns to -1 and both adapters redraw their icons.
     */
    fun playMedia(
        ringtonePath: String,
        isFromAssets: Boolean
    ) {
        // Returns the player to the idle state, where setDataSource is accepted.
        stopMediaPlayerIfPlaying()

            if (isFromAssets) {
                println("ringtoneName ++++> 1 "+ringtonePath)
                // The descriptor, offset and length passed to setDataSource select only this
                // tone's part of the asset file.
                val assetFileDescriptor = context!!.assets.openFd("tone/$ringtonePath")
                mediaPlayer.setDataSource(
                    assetFileDescriptor.fileDescriptor,
                    assetFileDescriptor.startOffset, assetFileDescriptor.length
                )
                assetFileDescriptor.close()
            } else {
                mediaPlayer.setDataSource(context!!, Uri.parse(ringtonePath))
            }

        mediaPlayer.setOnPreparedListener(object : MediaPlayer.OnPreparedListener {
            override fun onPrepared(mp: MediaPlayer?) {
                mediaPlayer.start()
            }
        })
        // Returns at once; the completion listener set just below is in place before playback can
        // start, since start waits for onPrepared.
        mediaPlayer.prepareAsync()

        mediaPlayer.setOnCompletionListener(object : MediaPlayer.OnCompletionListener {
            override fun onCompletion(mp: MediaPlayer?) {

               releaseMediaPlayer()
                if (isNativeRingPlaying){
                    setNativeRingStatus(false)
                }else{
                    playPos = -1
                    subNewRingtoneAdapter.notifyDataSetChanged()
                    notifyDataSetChanged()
                  }
              }



        })

    }

    /**
     * Used both before a new source is set and when a nested play tap reports a stop.
     */
    fun stopMediaPlayerIfPlaying() {
        // A player that is not playing (still preparing, say) is only reset, back to idle.
        if (mediaPlayer.isPlaying) {
            releaseMediaPlayer()
        } else {
            mediaPlayer.reset()
        }
    }

    /**
     * Stops and resets the same player instead of freeing it, so it can take a new source at once.
     */
    fun releaseMediaPlayer() {
        mediaPlayer.stop()
        mediaPlayer.reset()
    }

    /**
     * Stores the given flag; both branches assign the same value.
     */
    fun setNativeRingStatus(isPlaying: Boolean) {
        if (isPlaying) {
            isNativeRingPlaying = isPlaying
        } else {
            isNativeRingPlaying = isPlaying
        }
    }
    fun setVisibleNativeSelection(isShow: Boolean) {
    }


    /**
     * Receives the tapped view (the play icon or the row root), the row's position and its model.
     */
    interface MediaStatusListener {
        fun onClick(view: View, pos: Int, ringtoneData: NewRingtonesDetail)
    }

}

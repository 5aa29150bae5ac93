/*
 * Shows a list of ringtone rows, each with its name, a lock icon for unpurchased items, a
 * selection mark and a play or stop icon tinted by theme and time of day. Two adapter-wide indexes
 * hold the state: which row is playing and which row is selected. The click handlers change these
 * indexes, report the tap to MediaStatusListener, and then rebind every row so that the icons
 * follow the new indexes.
 */
package galvabex.galvabex.ui.adapter

import android.content.Context
import android.content.SharedPreferences
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import galvabex.galvabex.R
import galvabex.galvabex.database.table.NewRingtonesDetail
import galvabex.galvabex.databinding.RowSubNewRingtoneListBinding

class SubNewRingtoneListdapter(
    private val context: Context?,
    private var listAssetsFiles: ArrayList<NewRingtonesDetail>,
    private var mediaListener: MediaStatusListener
) : RecyclerView.Adapter<SubNewRingtoneListdapter.ViewHolder>() {
    /**
     * Needs a non-null context, because a null result cannot be cast to the non-null
     * LayoutInflater type and building the adapter would throw.
     */
    private val layoutInflater: LayoutInflater =
        context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    private lateinit var sharedPreferences: SharedPreferences
    private var editor: SharedPreferences.Editor? = null
    /**
     * Index of the row that is playing, or -1 when no row is playing; only the play-icon click
     * changes it.
     */
    var subPlayPosition = -1;
    /**
     * Index of the selected row, or -1 when no row is selected; only a row tap on a purchased item
     * sets it.
     */
    var selectionPosition = -1;

    inner class ViewHolder(var binding: RowSubNewRingtoneListBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * playPos is the row playing after the tap, or -1 when none is playing.
     */
    interface MediaStatusListener {
        fun onClick(view: View, pos: Int, playPos: Int, ringtoneData: NewRingtonesDetail)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(RowSubNewRingtoneListBinding.inflate(layoutInflater, parent, false))
    }


    /**
     * Returning the position gives each row its own view type, so RecyclerView never reuses a
     * holder across different positions.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = listAssetsFiles[position]
        sharedPreferences = context!!.getSharedPreferences("GALVABEX", Context.MODE_PRIVATE)
        editor = sharedPreferences.edit()

        // A value of -1 never equals a valid adapter position, so no row shows as playing or
        // selected until something is clicked.
        val isPlaying: Boolean = subPlayPosition == holder.getAdapterPosition()
        val isSelected: Boolean = selectionPosition == holder.getAdapterPosition()

        println("ringtoneName ==> " + model.ringtoneName)
        holder.binding.tvText.text = model.ringtoneName

        if (model.isPurchased!!) {
            holder.binding.ivLock.visibility = ImageView.GONE
        } else {
            holder.binding.ivLock.visibility = ImageView.VISIBLE
        }

        if (isSelected) {
            holder.binding.ivSelectionStatus.visibility = ImageView.VISIBLE
        } else {
            holder.binding.ivSelectionStatus.visibility = ImageView.GONE
        }

        // The row currently playing shows a stop icon, all others a play icon
        if (isPlaying) {
            // Copies the play state onto the model object itself, which is the same object later
            // passed to the listener.
            listAssetsFiles[position].isPlaying = true
            holder.binding.ivPlayStatus.setImageResource(R.drawable.ic_stop)
        } else {
            listAssetsFiles[position].isPlaying = false
            holder.binding.ivPlayStatus.setImageResource(R.drawable.ic_play)
        }
        holder.binding.tvText.isSelected = isPlaying

        val date = Date()
        // Pattern "a" gives the AM/PM marker in English; any marker other than "AM" uses the PM
        // colour.
        val dateFormat = SimpleDateFormat("a", Locale.ENGLISH)

        // A missing key counts as theme 0; any value other than 0, 1 or 2 sets no colour filter,
        // so the icon keeps the tint it already has.
        if (sharedPreferences.getInt("color_theme", 0) == 0) {
            if (dateFormat.format(date).uppercase() == "AM") {
                val color = ContextCompat.getColor(context, R.color.defaultAm)
                holder.binding.ivPlayStatus.setColorFilter(color, PorterDuff.Mode.SRC_IN)
            } else {
                val color = ContextCompat.getColor(context, R.color.defaultPm)
                holder.binding.ivPlayStatus.setColorFilter(color, PorterDuff.Mode.SRC_IN)
            }
        } else if (sharedPreferences.getInt("color_theme", 0) == 1) {
            if (dateFormat.format(date).uppercase() == "AM") {
                val color = ContextCompat.getColor(context, R.color.Theme1Am)
                holder.binding.ivPlayStatus.setColorFilter(color, PorterDuff.Mode.SRC_IN)
            } else {
                val color = ContextCompat.getColor(context, R.color.Theme1Pm)
                holder.binding.ivPlayStatus.setColorFilter(color, PorterDuff.Mode.SRC_IN)
            }
        } else if (sharedPreferences.getInt("color_theme", 0) == 2) {
            if (dateFormat.format(date).uppercase() == "AM") {
                val color = ContextCompat.getColor(context, R.color.Theme2Am)
                holder.binding.ivPlayStatus.setColorFilter(color, PorterDuff.Mode.SRC_IN)
            } else {
                val color = ContextCompat.getColor(context, R.color.Theme2Pm)
                holder.binding.ivPlayStatus.setColorFilter(color, PorterDuff.Mode.SRC_IN)
            }
        }
        if (model.isPurchased!!) {
            holder.binding.ivLock.visibility = ImageView.GONE
        } else {
            holder.binding.ivLock.visibility = ImageView.VISIBLE
        }

        // Toggles playback. Suppose row 3 is playing and row 5 is tapped: subPlayPosition becomes
        // 5 and the listener receives (5, 5). Tapping row 5 again sets it to -1 and the listener
        // receives (5, -1).
        holder.binding.ivPlayStatus.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                println("adapter subPlayPosition ==> 1 " + subPlayPosition);
                if (subPlayPosition == position) {
                    println("adapter subPlayPosition ==> 2 " + subPlayPosition);

                    subPlayPosition = -1
                    holder.binding.tvText.isSelected = false
                } else {
                    subPlayPosition = position
                    holder.binding.tvText.isSelected = true
                    println("adapter subPlayPosition ==> 3 " + subPlayPosition);
                }
                // Called after the index is updated, so playPos reports the state after the tap.
                mediaListener.onClick(
                    view!!,
                    position,
                    subPlayPosition,
                    listAssetsFiles[position]
                )
                // Rebinds every row, because the row that was playing before also has to switch
                // back to the play icon.
                notifyDataSetChanged()
            }
        })

        holder.binding.llRoot.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // A row tap passes the current play index unchanged, and it reaches the listener
                // even for locked rows.
                mediaListener.onClick(
                    view!!,
                    position,
                    subPlayPosition,
                    listAssetsFiles[position]
                )

                // Only purchased items can become the selection; tapping a locked row leaves the
                // previous selection in place.
                if (model.isPurchased!!) {
                    selectionPosition = position
                    notifyDataSetChanged()
                }

            }
        })
    }

    fun refreshListData(pos: Int) {

    }

    override fun getItemCount(): Int {
        return listAssetsFiles.size
    }
}

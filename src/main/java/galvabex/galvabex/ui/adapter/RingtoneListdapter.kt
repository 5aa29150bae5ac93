/*
 * Shows RingtonesDetail rows in a RecyclerView with two independent markers, playPosition and
 * selectionPosition, where -1 means none. The play button toggles playPosition and writes
 * isPlaying back into the models. A row tap reports to MediaStatusListener and moves the selection
 * only to purchased items. Every change calls notifyDataSetChanged, so all visible rows rebind and
 * refresh their icons. The adapter keeps and mutates the very list object passed to its
 * constructor.
 */
package galvabex.galvabex.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import galvabex.galvabex.R
import galvabex.galvabex.database.table.RingtonesDetail
import galvabex.galvabex.databinding.RowRingtoneListBinding

class RingtoneListdapter(
    private val context: Context?,
    private var listAssetsFiles: ArrayList<RingtonesDetail>,
    private var mediaListener: MediaStatusListener
) : RecyclerView.Adapter<RingtoneListdapter.ViewHolder>() {

    /**
     * The context must be non-null, because a null value makes the non-null cast throw while the
     * adapter is being constructed.
     */
    private val layoutInflater: LayoutInflater = context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    var playPosition: Int = -1
    /**
     * The setter refreshes every row, so an outside assignment also moves the check mark.
     */
    var selectionPosition: Int = -1
    set(value) {
        field = value
        notifyDataSetChanged()
    }


    /**
     * Replaces the item in place without touching either marker. The position must lie in 0 until
     * size, otherwise removeAt throws IndexOutOfBoundsException.
     */
    fun updatePosition(position: Int, model: RingtonesDetail) {
        listAssetsFiles.removeAt(position)
        listAssetsFiles.add(position, model)
        notifyDataSetChanged()
    }

    inner class ViewHolder(var binding: RowRingtoneListBinding) :
        RecyclerView.ViewHolder(binding.root)


    /**
     * Clears the held list and copies the new items into it, then redraws all rows.
     */
    fun updateList(listAssetsFiles: ArrayList<RingtonesDetail>) {
        this.listAssetsFiles.clear()
        this.listAssetsFiles.addAll(listAssetsFiles)
        notifyDataSetChanged()
    }

    fun refreshListData(pos:Int){

    }


    interface MediaStatusListener {
        fun onClick(view: View, pos: Int, ringtoneData: RingtonesDetail)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            RowRingtoneListBinding.inflate(layoutInflater, parent, false) //inflate view here
        return ViewHolder(binding)

    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = listAssetsFiles[position]
        // Both markers are compared with the holder's current adapter position.
        val isPlaying = playPosition == holder.adapterPosition
        val isSelected = selectionPosition == holder.adapterPosition
        holder.binding.ringtoneData = model
        if (isSelected) {
            holder.binding.ivSelectionStatus.visibility = View.VISIBLE
        } else holder.binding.ivSelectionStatus.visibility = View.GONE
        if (isPlaying) {
            // The play state is written back into the model during binding. For example, with
            // playPosition 3, row 3 gets isPlaying true and the stop icon, and every other row
            // bound afterwards is reset to false and the play icon.
            listAssetsFiles[position].isPlaying = true
            holder.binding.ivPlayStatus.setImageResource(R.drawable.btn_stop)
        } else {
            listAssetsFiles[position].isPlaying = false
            holder.binding.ivPlayStatus.setImageResource(R.drawable.btn_play)
        }
        holder.binding.tvText.isSelected = isPlaying

        // isPurchased must not be null, or !! throws. The lock icon is shown only for unpurchased
        // rows.
        if (model.isPurchased!!)
            holder.binding.ivLock.visibility = View.GONE
        else
            holder.binding.ivLock.visibility = View.VISIBLE

        // Tapping the playing row resets playPosition to -1, and tapping any other row moves it
        // there. For example, with 2 playing, a tap on row 5 sets 5, and the refresh turns row 2
        // back to the play icon. The listener is called after playPosition has already changed.
        holder.binding.ivPlayStatus.setOnClickListener { view ->
            if (playPosition == position) {
                playPosition = -1 // RESET
                holder.binding.tvText.isSelected = false
            } else {
                playPosition = position
                holder.binding.tvText.isSelected = true
            }


            mediaListener.onClick(view, position, listAssetsFiles[position])


            notifyDataSetChanged()

        }

        // The listener hears every row tap, but selectionPosition moves only when the item is
        // purchased. A tap on a locked row leaves the current selection as it is.
        holder.binding.llRoot.setOnClickListener { view ->
            mediaListener.onClick(view, position, listAssetsFiles[position])
            if (model.isPurchased!!) {
                selectionPosition = position
                notifyDataSetChanged()
            }
        }
    }

    override fun getItemCount(): Int {
        return listAssetsFiles.size
    }


}

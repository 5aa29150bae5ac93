/*
 * Adapts a list of tone names for a Spinner and marks the entry at selectedPosition. getView
 * builds each row through data binding, filling in the name, a last-row flag, the selected state
 * and a transparent background. Dropdown rows come from the same getView through BaseAdapter's
 * default and then get their own selection flag and a separator background. Item ids are simply
 * the positions.
 */
package galvabex.galvabex.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.databinding.DataBindingUtil
import galvabex.galvabex.R
import galvabex.galvabex.databinding.RowSpinnerBinding

class SpinnerAdapter(
    private val context: Context, private val tones: ArrayList<String>,
    var selectedPosition: Int
) :
    BaseAdapter() {

    private var inflater: LayoutInflater = LayoutInflater.from(context)


    override fun getView(position: Int, view: View?, parent: ViewGroup?): View {

        val holder = ViewHolder(
            DataBindingUtil.inflate(
                inflater,
                R.layout.row_spinner,
                parent,
                false
            )
        )
        view?.setTag(holder)
        holder.binding.name = tones[position]
        // isLast is true only for the final entry; with four tones, that is position 3.
        holder.binding.isLast = position == count - 1
        holder.binding.tvText.isSelected = selectedPosition == position
        holder.binding.tvText.background = context.getDrawable(R.drawable.shape_transparent)
        // Applies the bound values at once, so the row is complete before the spinner measures it.
        holder.binding.executePendingBindings()
        return holder.binding.root
    }

    override fun getDropDownView(
        position: Int,
        convertView: View?,
        parent: ViewGroup?
    ): View {
        // BaseAdapter's getDropDownView delegates to getView, so the transparent background set
        // there is replaced here with the separator.
        val view = super.getDropDownView(position, convertView, parent)
        view.isSelected = selectedPosition == position
        view.background = context.getDrawable(R.drawable.separator)
        return view
    }

    override fun getItem(position: Int): Any {
        return tones[position]
    }

    override fun getCount(): Int {
        return tones.size
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    class ViewHolder(val binding: RowSpinnerBinding)
}

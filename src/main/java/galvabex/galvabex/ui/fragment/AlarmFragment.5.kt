package galvabex.galvabex.ui.fragment

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.TextView
import galvabex.galvabex.R
import galvabex.galvabex.databinding.FragmentAlarmBinding
import galvabex.galvabex.model.AMPM

class AlarmFragment : BaseFragment(), View.OnClickListener,
    CompoundButton.OnCheckedChangeListener {


    private lateinit var binding: FragmentAlarmBinding
    private lateinit var inflater: LayoutInflater


    /**
     * Only 0 to 99 map to an image level; any other value leaves the current level unchanged.
     */
    private fun setVolumeLevel(values: Int) {
        when (values) {
            0 -> binding.ivVolume.imageLevel = 0
            in 1..48 -> binding.ivVolume.imageLevel = 1
            in 49..98 -> binding.ivVolume.imageLevel = 2
            99 -> binding.ivVolume.imageLevel = 3
        }
    }


    private fun onHourChanged(value: Int) {
        var index = 0
        for (i in 0 until binding.tickMarkLabelsRl.childCount) {
            val hourText = binding.tickMarkLabelsRl.getChildAt(i) as TextView
            // Child order must match slider order: the child at index 0 is the label for position
            // 0.
            if (index == value)
                setTextAppearance(hourText, R.style.HourSelectedStyle)
            else
                setTextAppearance(hourText, R.style.HourStyle)
            index++
        }
        // A checked switch means PM; the minute is read from the slider so only the hour changes.
        showTime(value, binding.minuteSlider.position, if (binding.sAmPm.isChecked) {
            AMPM.PM
        } else {
            AMPM.AM
        })
    }

    private fun showTime(hourValue: Int, minuteValue: Int, ampm: AMPM) {
        // The hour slider position is zero-based, so position 0 shows "01" and position 11 shows
        // "12".
        val hour = String.format("%02d", hourValue.plus(1))
        val minute = String.format("%02d", minuteValue)
        binding.tvTime.text =
            "$hour:$minute ${if (ampm == AMPM.AM) {
                "AM"
            } else {
                "PM"
            }}"
    }
    private fun showSetTime(hourValue: Int, minuteValue: Int, ampm: String) {
        val hour = String.format("%02d", hourValue.plus(1))
        val minute = String.format("%02d", minuteValue)
        binding.tvTime.text = "$hour:$minute $ampm"
    }

    private fun onMinuteChanged(value: Int) {
        for (i in 0 until binding.rlMinuteLabel.childCount) {
            val minuteText = binding.rlMinuteLabel.getChildAt(i) as TextView
            // The label text is compared with the minute value, so only 0, 10, 20, 30, 40 and 50
            // can be highlighted; the empty label never matches.
            if (minuteText.text.toString().equals(value.toString(), ignoreCase = true)) {
                setTextAppearance(minuteText, R.style.MinuteSelectedStyle)
            } else {
                setTextAppearance(minuteText, R.style.MinuteStyle)
            }
        }
        showTime(binding.discreteSlider.position, value, if (binding.sAmPm.isChecked) {
            AMPM.PM
        } else {
            AMPM.AM
        })
    }

    private fun addHourTextLabels() {

        val hourList = arrayOfNulls<String>(12)
        for (i in hourList.indices) {
            hourList[i] = (i + 1).toString()

        }
        for (s: String? in hourList) {
            val parent: ViewGroup = binding.tickMarkLabelsRl
            val textView =
                inflater.inflate(
                    R.layout.cell_text_hour, parent,
                    false
                )
            // The params come from the inflate parent, so this cast holds only while that parent
            // is a LinearLayout.
            val layoutParams = textView.layoutParams
            (layoutParams as LinearLayout.LayoutParams).gravity = Gravity.CENTER
            (textView as TextView).text = s
            textView.gravity = Gravity.CENTER
            // The labels are unique, so indexOf gives the label's own position ("1" is position
            // 0).
            if (hourList.indexOf(s) == binding.discreteSlider.position) {
                setTextAppearance(textView, R.style.HourSelectedStyle)
            } else {
                setTextAppearance(textView, R.style.HourStyle)
            }
            binding.tickMarkLabelsRl.addView(textView)
        }
    }

    private fun addMinuteTextLabels() {

        val minuteList = arrayOf("0", "10", "20", "30", "40", "50", "")
        for (s: String? in minuteList) {
            val parent: ViewGroup = binding.tickMarkLabelsRl
            val textView =
                inflater.inflate(
                    R.layout.cell_text_min, parent,
                    false
                )

            (textView as TextView).text = s
            textView.gravity = Gravity.CENTER
            // The starting highlight uses the label's list index, not its text.
            if (minuteList.indexOf(s) == binding.minuteSlider.position) {
                setTextAppearance(textView, R.style.MinuteSelectedStyle)
            } else {
                setTextAppearance(textView, R.style.MinuteStyle)
            }
            binding.rlMinuteLabel.addView(textView)
        }
    }
}

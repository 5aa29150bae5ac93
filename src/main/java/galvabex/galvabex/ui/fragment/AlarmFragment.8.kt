package galvabex.galvabex.ui.fragment

import android.view.View
import android.widget.CompoundButton
import galvabex.galvabex.R
import galvabex.galvabex.databinding.FragmentAlarmBinding
import galvabex.galvabex.model.AMPM
import galvabex.galvabex.utils.AnimationHelper

class AlarmFragment : BaseFragment(), View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    private lateinit var binding: FragmentAlarmBinding

    /**
     * Restyles and animates the AM/PM labels to match the switch, then refreshes
     * the shown time from the current slider positions.
     */
    private fun setAMPMStyle() {
        println("isChecked ==> 0 ${binding.sAmPm.isChecked}")
        // A checked switch means PM, so the PM label grows from 22.4 to 34.0 while the AM label
        // shrinks by the same amount.
        if (binding.sAmPm.isChecked) {
            AnimationHelper.getInstance().animateFontSize(binding.tvPm, 22.4f, 34.0f)
            AnimationHelper.getInstance().animateFontSize(binding.tvAm, 34.0f, 22.4f)
            setTextAppearance(binding.tvPm, R.style.AmPmSelectedStyle1)
            setTextAppearance(binding.tvAm, R.style.AmPmSelectedStyle1)
            println("isChecked ==> 1 ${binding.vBg.isSelected}")
        } else {
            // In the unchecked state the sizes are swapped, so AM is shown enlarged.
            AnimationHelper.getInstance().animateFontSize(binding.tvAm, 22.4f, 34.0f)
            AnimationHelper.getInstance().animateFontSize(binding.tvPm, 34.0f, 22.4f)
            setTextAppearance(binding.tvPm, R.style.AmPmSelectedStyle1)
            setTextAppearance(binding.tvAm, R.style.AmPmSelectedStyle1)
            println("isChecked ==> 2 ${binding.vBg.isSelected}")

        }
        // The switch is read again here, so the shown time uses the same AM/PM as the labels.
        showTime(
            binding.discreteSlider.position,
            binding.minuteSlider.position,
            if (binding.sAmPm.isChecked) AMPM.PM else AMPM.AM
        )
    }

}

package galvabex.galvabex.ui.fragment

import android.view.View
import android.widget.CompoundButton
import galvabex.galvabex.R
import galvabex.galvabex.databinding.FragmentAlarmBinding

class AlarmFragment : BaseFragment(), View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    private lateinit var binding: FragmentAlarmBinding

    // Handles the repeat switch, the AM/PM switch and the weekday toggles,
    // and keeps the week layouts and the weekday/weekend checkboxes in step.
    override fun onCheckedChanged(view: CompoundButton?, isCheck: Boolean) {
        when (view?.id) {
            R.id.sRepeat -> {
                if (binding.sRepeat.isChecked)
                    setRepeatTheme(true)
                else
                    setRepeatTheme(false)

                // Turning repeat on always starts from a full week: all seven days selected and
                // both checkboxes checked.
                binding.llWeek.visibility = if (binding.sRepeat.isChecked) {
                    binding.tvMonday.isSelected = true
                    binding.tvTuesday.isSelected = true
                    binding.tvWednesday.isSelected = true
                    binding.tvThursday.isSelected = true
                    binding.tvFriday.isSelected = true
                    binding.tvSaturday.isSelected = true
                    binding.tvSunday.isSelected = true
                    binding.cbWeekEnd.isChecked = true
                    binding.cbWeekDay.isChecked = true
                    View.VISIBLE
                } else View.GONE

                binding.llWeekName.visibility = if (binding.sRepeat.isChecked) View.VISIBLE else View.GONE

                binding.llRepeatType.visibility = if (binding.sRepeat.isChecked) View.VISIBLE else View.GONE
            }
            R.id.sAmPm -> {
                setAMPMStyle()
            }
            R.id.tvMonday, R.id.tvTuesday, R.id.tvWednesday, R.id.tvThursday, R.id.tvFriday, R.id.tvSaturday, R.id.tvSunday -> {
                // Day state lives in isSelected, not in the isCheck value passed in, so each
                // callback flips it.
                view?.isSelected = !(view?.isSelected)!!

                // Clearing the last selected day turns repeat off and hides the week rows;
                // returning here skips the checkbox sync below.
                if (!binding.tvMonday.isSelected && !binding.tvTuesday.isSelected && !binding.tvWednesday.isSelected && !binding.tvThursday.isSelected && !binding.tvFriday.isSelected && !binding.tvSaturday.isSelected && !binding.tvSunday.isSelected) {
                    binding.llWeek.visibility = View.GONE
                    binding.llWeekName.visibility = View.GONE

                    binding.llRepeatType.visibility = View.GONE

                    binding.sRepeat.isChecked = false
                    setRepeatTheme(false)

                    return
                }

                // Exactly Saturday and Sunday checks the weekend box only.
                if (!binding.tvMonday.isSelected && !binding.tvTuesday.isSelected && !binding.tvWednesday.isSelected && !binding.tvThursday.isSelected && !binding.tvFriday.isSelected && binding.tvSaturday.isSelected && binding.tvSunday.isSelected) {
                    binding.cbWeekDay.isChecked = false
                    binding.cbWeekEnd.isChecked = true
                    return
                }

                // All seven days check both boxes.
                if (binding.tvMonday.isSelected && binding.tvTuesday.isSelected && binding.tvWednesday.isSelected && binding.tvThursday.isSelected && binding.tvFriday.isSelected && binding.tvSaturday.isSelected && binding.tvSunday.isSelected) {
                    binding.cbWeekDay.isChecked = true
                    binding.cbWeekEnd.isChecked = true
                    return
                }

                // Exactly Monday to Friday checks the weekday box only.
                if (binding.tvMonday.isSelected && binding.tvTuesday.isSelected && binding.tvWednesday.isSelected && binding.tvThursday.isSelected && binding.tvFriday.isSelected && !binding.tvSaturday.isSelected && !binding.tvSunday.isSelected) {
                    binding.cbWeekDay.isChecked = true
                    binding.cbWeekEnd.isChecked = false
                    return
                }

                // Any other mix, for example Monday and Saturday, clears both boxes.
                binding.cbWeekDay.isChecked = false
                binding.cbWeekEnd.isChecked = false
            }
        }
    }
}

package galvabex.galvabex.ui.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import com.appsflyer.AppsFlyerLib
import com.google.firebase.analytics.FirebaseAnalytics
import java.io.Serializable
import galvabex.galvabex.R
import galvabex.galvabex.database.table.NewRingtonesDetail
import galvabex.galvabex.databinding.FragmentAlarmBinding
import galvabex.galvabex.ui.activity.AlarmListActivity
import galvabex.galvabex.ui.activity.NewRingtoneActivity

/**
 * Handles clicks on the day toggles, repeat switch, tone picker, add-category action and
 * alarm-list button.
 */
class AlarmFragment : BaseFragment(), View.OnClickListener ,
    CompoundButton.OnCheckedChangeListener {

    private lateinit var binding : FragmentAlarmBinding
    private var mContext: Context? = null
    private var selectedRingtone : NewRingtonesDetail? = null


        override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvMonday, R.id.tvTuesday, R.id.tvWednesday, R.id.tvThursday,
            R.id.tvFriday, R.id.tvSaturday, R.id.tvSunday -> {

                // v is non-null here because a matched id needs a view.
                v!!.isSelected = !v!!.isSelected

                // No day left selected: turn repeat off and hide the week views
                if (!binding.tvMonday.isSelected && !binding.tvTuesday.isSelected && !binding.tvWednesday.isSelected && !binding.tvThursday.isSelected && !binding.tvFriday.isSelected && !binding.tvSaturday.isSelected && !binding.tvSunday.isSelected) {
                    binding.llWeek.visibility = View.GONE
                    binding.llWeekName.visibility = View.GONE
                    binding.llRepeatType.visibility = View.GONE
                    binding.sRepeat.isChecked = false

                    // Returns before the checkbox update, because the repeat rows are hidden and
                    // repeat is off.
                    setRepeatTheme(false)
                    return
                }

                // Derives the two checkboxes from the seven days: Saturday and Sunday alone checks
                // only weekend, all seven checks both, Monday to Friday alone checks only weekday,
                // and any other mix clears both.
                if (!binding.tvMonday.isSelected && !binding.tvTuesday.isSelected && !binding.tvWednesday.isSelected && !binding.tvThursday.isSelected && !binding.tvFriday.isSelected && binding.tvSaturday.isSelected && binding.tvSunday.isSelected) {
                    binding.cbWeekDay.isChecked = false
                    binding.cbWeekEnd.isChecked = true

                } else if (binding.tvMonday.isSelected && binding.tvTuesday.isSelected && binding.tvWednesday.isSelected && binding.tvThursday.isSelected && binding.tvFriday.isSelected && binding.tvSaturday.isSelected && binding.tvSunday.isSelected) {
                    binding.cbWeekDay.isChecked = true
                    binding.cbWeekEnd.isChecked = true

                } else if (binding.tvMonday.isSelected && binding.tvTuesday.isSelected && binding.tvWednesday.isSelected && binding.tvThursday.isSelected && binding.tvFriday.isSelected && !binding.tvSaturday.isSelected && !binding.tvSunday.isSelected) {
                    binding.cbWeekDay.isChecked = true
                    binding.cbWeekEnd.isChecked = false

                } else {
                    binding.cbWeekDay.isChecked = false
                    binding.cbWeekEnd.isChecked = false
                }
            }
            R.id.sRepeat -> {

                if (binding.sRepeat.isChecked) {
                    setRepeatTheme(true)
                } else {
                    setRepeatTheme(false)
                }

                // Turning repeat on always selects all seven days and both checkboxes, so repeat
                // starts as a full week. Turning it off keeps the day selection and only hides the
                // rows.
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
                } else {
                    View.GONE
                }

                binding.llWeekName.visibility = if (binding.sRepeat.isChecked) View.VISIBLE else View.GONE

                binding.llRepeatType.visibility = if (binding.sRepeat.isChecked) View.VISIBLE else View.GONE

            }

            R.id.sTone -> {
                val i = Intent(mContext, NewRingtoneActivity::class.java)
                // The cast to Serializable? picks the Serializable overload of putExtra, so a null
                // selection is still sent under this key.
                i.putExtra("selected_ringtone_data", selectedRingtone as Serializable?)
                // The picked ringtone comes back through onActivityResult under request code 3006.
                startActivityForResult(i, 3006)
                activity?.overridePendingTransition(R.anim.slide_in_up,R.anim.slide_out_up)
            }

            R.id.tvAddCategory ->dialogAddCategory()

            R.id.ivalarm_list -> {
                // context!! throws if the fragment is no longer attached when this click runs.
                var fa = FirebaseAnalytics.getInstance(context!!)
                val bundle = Bundle()
                bundle.putString("event", "click_home")
                fa.logEvent("click_home", bundle)


                var eventAF = HashMap<String, Any>()
                eventAF["af_click_home"] = 200
                AppsFlyerLib.getInstance().trackEvent(context, "af_click_home", eventAF)

                val i = Intent(context , AlarmListActivity::class.java)
                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                context?.startActivity(i)
            }
        }
    }


}

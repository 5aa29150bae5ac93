package galvabex.galvabex.ui.fragment

import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.media.RingtoneManager
import android.net.Uri
import android.view.View
import android.widget.CompoundButton
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Date
import java.util.Locale
import java.util.Random
import galvabex.galvabex.R
import galvabex.galvabex.database.table.NewRingtonesDetail
import galvabex.galvabex.databinding.FragmentAlarmBinding

class AlarmFragment : BaseFragment(), View.OnClickListener,
    CompoundButton.OnCheckedChangeListener {
    private lateinit var binding: FragmentAlarmBinding
    private var mContext: Context? = null
    private lateinit var sharedPreferences: SharedPreferences
    private var selectedRingtone: NewRingtonesDetail? = null

    /**
     * Appends 18 random decimal digits and parses them. Eighteen nines is below Long.MAX_VALUE, so
     * toLong never overflows and the result is never null. Leading zeros are kept in the string
     * but dropped by the parse, so the value can have fewer than 18 digits.
     */
    private fun saltString(): Long? {
        val saltString = StringBuilder()
        val rnd = Random()
        while (saltString.length < 18) { // length of the random string.
            // nextFloat is in [0, 1), so the index is always 0..9 and inside the digit string.
            val index = (rnd.nextFloat() * 10).toInt()
            saltString.append("0123456789"[index])
        }
        return saltString.toString().toLong()
    }

    /**
     * Days are numbered 1 = Monday through 7 = Sunday. The list is empty when repeat is off or no
     * day is selected.
     */
    private val selectedDayOfWeek: ArrayList<Int>
        get() {
            val result = ArrayList<Int>()
            if (binding.sRepeat.isChecked) {
                if (binding.tvMonday.isSelected) {
                    result.add(1)
                }
                if (binding.tvTuesday.isSelected) {
                    result.add(2)
                }
                if (binding.tvWednesday.isSelected) {
                    result.add(3)
                }
                if (binding.tvThursday.isSelected) {
                    result.add(4)
                }
                if (binding.tvFriday.isSelected) {
                    result.add(5)
                }
                if (binding.tvSaturday.isSelected) {
                    result.add(6)
                }
                if (binding.tvSunday.isSelected) {
                    result.add(7)
                }
            }
            // Days are already added in ascending order. The sort keeps the list ascending if the
            // adds are reordered.
            Collections.sort(result, object : Comparator<Int> {
                override fun compare(o1: Int, o2: Int): Int = o1.compareTo(o2)
            })
            return result
        }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 3006 must match the request code used when the ringtone picker is started.
        if (resultCode == RESULT_OK && requestCode == 3006) {
            if (data != null && data.hasExtra("selected_ringtone_data")) {
                selectedRingtone =
                    data.getSerializableExtra("selected_ringtone_data") as NewRingtonesDetail
                println("selectedRingtone ==> ${selectedRingtone?.ringtoneName}")
                // Throws if isExternal is null. Both branches show the stored ringtoneName.
                if (selectedRingtone?.isExternal!!) {
                    RingtoneManager.getRingtone(
                        mContext,
                        Uri.parse(selectedRingtone?.ringtonePath)
                    ).getTitle(mContext)
                    binding.sTone.text = selectedRingtone?.ringtoneName
                } else {
                    binding.sTone.text = selectedRingtone?.ringtoneName
                }
            }

        }
    }

    /**
     * The thumb colour depends on the "color_theme" preference and on the AM/PM marker of the
     * current time. Theme values other than 0, 1 and 2 leave the tints unchanged. The off state is
     * always gray_thumb on colorGrayMedium.
     */
    fun setRepeatTheme(isOn: Boolean) {
        val currentTime = Date()
        // Pattern "a" yields only the AM/PM marker. Any marker other than "AM" takes the PM
        // colours.
        val sdf = SimpleDateFormat("a")
        if (sharedPreferences.getInt("color_theme", 0) == 0) {
            if (sdf.format(currentTime).uppercase(Locale.getDefault()) == "AM") {
                if (isOn) {
                    binding.sRepeat.thumbTintList =
                        resources.getColorStateList(R.color.defaultAm)
                    binding.sRepeat.trackTintList =
                        resources.getColorStateList(R.color.white)
                } else {
                    binding.sRepeat.thumbTintList = resources.getColorStateList(R.color.gray_thumb)
                    binding.sRepeat.trackTintList =
                        resources.getColorStateList(R.color.colorGrayMedium)
                }
            } else {
                if (isOn) {
                    binding.sRepeat.thumbTintList =
                        resources.getColorStateList(R.color.defaultPm)
                    binding.sRepeat.trackTintList =
                        resources.getColorStateList(R.color.white)
                } else {
                    binding.sRepeat.thumbTintList = resources.getColorStateList(R.color.gray_thumb)
                    binding.sRepeat.trackTintList =
                        resources.getColorStateList(R.color.colorGrayMedium)
                }
            }
        } else {
            if (sharedPreferences.getInt("color_theme", 0) == 1) {
                if (sdf.format(currentTime).uppercase(Locale.getDefault()) == "AM") {
                    if (isOn) {
                        binding.sRepeat.thumbTintList =
                            resources.getColorStateList(R.color.Theme1Am)
                        binding.sRepeat.trackTintList =
                            resources.getColorStateList(R.color.white)
                    } else {
                        binding.sRepeat.thumbTintList =
                            resources.getColorStateList(R.color.gray_thumb)
                        binding.sRepeat.trackTintList =
                            resources.getColorStateList(R.color.colorGrayMedium)
                    }
                } else {
                    if (isOn) {
                        binding.sRepeat.thumbTintList =
                            resources.getColorStateList(R.color.Theme1Pm)
                        binding.sRepeat.trackTintList =
                            resources.getColorStateList(R.color.white)
                    } else {
                        binding.sRepeat.thumbTintList =
                            resources.getColorStateList(R.color.gray_thumb)
                        binding.sRepeat.trackTintList =
                            resources.getColorStateList(R.color.colorGrayMedium)
                    }
                }
            } else if (sharedPreferences.getInt("color_theme", 0) == 2) {
                if (sdf.format(currentTime).uppercase(Locale.getDefault()) == "AM") {
                    if (isOn) {
                        binding.sRepeat.thumbTintList =
                            resources.getColorStateList(R.color.Theme2Am)
                        binding.sRepeat.trackTintList =
                            resources.getColorStateList(R.color.white)
                    } else {
                        binding.sRepeat.thumbTintList =
                            resources.getColorStateList(R.color.gray_thumb)
                        binding.sRepeat.trackTintList =
                            resources.getColorStateList(R.color.colorGrayMedium)
                    }
                } else {
                    if (isOn) {
                        binding.sRepeat.thumbTintList =
                            resources.getColorStateList(R.color.Theme2Pm)
                        binding.sRepeat.trackTintList =
                            resources.getColorStateList(R.color.white)
                    } else {
                        binding.sRepeat.thumbTintList =
                            resources.getColorStateList(R.color.gray_thumb)
                        binding.sRepeat.trackTintList =
                            resources.getColorStateList(R.color.colorGrayMedium)
                    }
                }
            }
        }
    }

    /**
     * Folds the high 32 bits into the low 32 with xor, the same mix as Long.hashCode. ushr shifts
     * in zeros, so the sign bit is not copied. For example, 0x0000000100000002 gives 1 xor 2 = 3.
     */
    fun notificationId(id: Long): Int {
        return (id xor (id ushr 32)).toInt()
    }

    companion object {
        fun newInstance(): AlarmFragment {
            return AlarmFragment()
        }
    }
}

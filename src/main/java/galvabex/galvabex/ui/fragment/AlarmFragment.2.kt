package galvabex.galvabex.ui.fragment

import android.content.Context
import android.media.RingtoneManager
import android.net.Uri
import android.view.View
import android.widget.CompoundButton
import com.google.gson.Gson
import java.util.Calendar
import galvabex.galvabex.database.GalvaBexDatabase
import galvabex.galvabex.database.table.NewRingtonesDetail
import galvabex.galvabex.databinding.FragmentAlarmBinding
import galvabex.galvabex.model.AMPM

class AlarmFragment : BaseFragment(), View.OnClickListener,
    CompoundButton.OnCheckedChangeListener {

    private var mContext: Context? = null

    private lateinit var binding: FragmentAlarmBinding
    private var selectedRingtone: NewRingtonesDetail? = null
    private lateinit var database: GalvaBexDatabase
    private lateinit var snoozeAlarmMap: LinkedHashMap<String, Int>
    private var category = arrayListOf<String>()
    private var str: List<String> = ArrayList()

    // Fills the form from the saved alarm with the given id, or with defaults for a new alarm.
    private fun setData(id: Long) {
        val alarm = database.alarmDao.getAlarmById(id)

        // An id of 0 always means a new alarm, even if a row with that id exists.
        if (alarm == null || id.toInt() == 0) {
            val calendar = Calendar.getInstance()

            binding.sAmPm.isChecked = calendar[Calendar.AM_PM] == Calendar.PM

            binding.discreteSlider.position = if (calendar[Calendar.HOUR] == 0) {
                12
            } else {
                // Slider positions are the hour minus one, so 3 o'clock sits at position 2; the
                // saved-alarm branch uses the same mapping.
                calendar[Calendar.HOUR] - 1
            }
            binding.minuteSlider.position = calendar[Calendar.MINUTE]

            showTime(
                binding.discreteSlider.position,
                binding.minuteSlider.position,
                if (calendar[Calendar.AM_PM] == Calendar.PM) AMPM.PM else AMPM.AM
            )
            // A new alarm starts at half volume.
            binding.sbVolume.position = 50
            setVolumeLevel(binding.sbVolume.position)

            // For a new alarm, the first stored tone is the default. If there is none, the tone
            // label gets null.
            selectedRingtone = database.newRingtoneDao.firstTone
            binding.sTone.text = selectedRingtone?.ringtoneName

        } else {

            if (alarm.mAmPm == "PM") {
                binding.sAmPm.isChecked = true
            } else {
                binding.sAmPm.isChecked = false
            }
            // Stored hour is text from 1 to 12, so "7" becomes position 6. Text that is not a
            // number throws here.
            binding.discreteSlider.position = alarm.hour.toInt() - 1
            binding.minuteSlider.position = alarm.minute.toInt()
            showSetTime(
                binding.discreteSlider.position,
                binding.minuteSlider.position,
                alarm.mAmPm
            )

            // Repeat is on whenever the alarm is not one-off, and the theme follows the same flag.
            binding.sRepeat.isChecked = !alarm.isOnce
            setRepeatTheme(!alarm.isOnce)

            // An empty week leaves str as it was. A null result from method throws at the !!
            // below.
            if (alarm.week != "") {
                val s = method(alarm.week.trim())
                str = s!!.split(",")
                println("Weeeeeeeeek" + str + "=" + s + "-" + !alarm.isOnce)
            }
            if (!alarm.isOnce) {

                println("Rep" + str + "-" + !alarm.isOnce)

                binding.llWeek.visibility = View.VISIBLE
                binding.llWeekName.visibility = View.VISIBLE
                binding.llRepeatType.visibility = View.VISIBLE


                // Clear every day and both shortcut boxes first so that only the stored days end
                // up selected.
                binding.tvMonday.isSelected = false
                binding.tvTuesday.isSelected = false
                binding.tvWednesday.isSelected = false
                binding.tvThursday.isSelected = false
                binding.tvFriday.isSelected = false
                binding.tvSaturday.isSelected = false
                binding.tvSunday.isSelected = false
                binding.cbWeekDay.isChecked = false
                binding.cbWeekEnd.isChecked = false


                if (str.isNotEmpty()) {
                    for (i in str) {
                        // Day codes run 1 for Monday to 7 for Sunday, and other numbers are
                        // ignored. A blank or non-numeric entry throws.
                        when (i.toInt()) {
                            1 -> {
                                binding.tvMonday.isSelected = true
                            }
                            2 -> {
                                binding.tvTuesday.isSelected = true
                            }
                            3 -> {
                                binding.tvWednesday.isSelected = true
                            }
                            4 -> {
                                binding.tvThursday.isSelected = true
                            }
                            5 -> {
                                binding.tvFriday.isSelected = true
                            }
                            6 -> {
                                binding.tvSaturday.isSelected = true
                            }
                            7 -> {
                                binding.tvSunday.isSelected = true
                            }
                        }

                    }
                }
                when {
                    // The weekday box is ticked only for exactly Monday to Friday, and the weekend
                    // box only for exactly Saturday and Sunday. All seven days tick both boxes,
                    // and any other mix clears both.
                    binding.tvMonday.isSelected -> when {
                        binding.tvTuesday.isSelected -> when {
                            binding.tvWednesday.isSelected -> when {
                                binding.tvThursday.isSelected -> when {
                                    binding.tvFriday.isSelected -> when {
                                        binding.tvSaturday.isSelected -> when {
                                            binding.tvSunday.isSelected -> {
                                                binding.cbWeekDay.isChecked = true
                                                binding.cbWeekEnd.isChecked = true
                                            }
                                            else -> {
                                                binding.cbWeekDay.isChecked = false
                                                binding.cbWeekEnd.isChecked = false
                                            }
                                        }
                                        binding.tvSunday.isSelected -> {
                                            binding.cbWeekDay.isChecked = false
                                            binding.cbWeekEnd.isChecked = false
                                        }
                                        else -> {
                                            binding.cbWeekDay.isChecked = true
                                            binding.cbWeekEnd.isChecked = false
                                        }
                                    }
                                    else -> {
                                        binding.cbWeekDay.isChecked = false
                                        binding.cbWeekEnd.isChecked = false
                                    }
                                }
                                else -> {
                                    binding.cbWeekDay.isChecked = false
                                    binding.cbWeekEnd.isChecked = false
                                }
                            }
                            else -> {
                                binding.cbWeekDay.isChecked = false
                                binding.cbWeekEnd.isChecked = false
                            }
                        }
                        else -> {
                            binding.cbWeekDay.isChecked = false
                            binding.cbWeekEnd.isChecked = false
                        }
                    }
                    binding.tvTuesday.isSelected -> {
                        binding.cbWeekDay.isChecked = false
                        binding.cbWeekEnd.isChecked = false
                    }

                    binding.tvWednesday.isSelected -> {
                        binding.cbWeekDay.isChecked = false
                        binding.cbWeekEnd.isChecked = false
                    }
                    binding.tvThursday.isSelected -> {
                        binding.cbWeekDay.isChecked = false
                        binding.cbWeekEnd.isChecked = false
                    }
                    binding.tvFriday.isSelected -> {
                        binding.cbWeekDay.isChecked = false
                        binding.cbWeekEnd.isChecked = false
                    }
                    binding.tvSaturday.isSelected -> when {
                        binding.tvSunday.isSelected -> {
                            binding.cbWeekDay.isChecked = false
                            binding.cbWeekEnd.isChecked = true
                        }
                        else -> {
                            binding.cbWeekDay.isChecked = false
                            binding.cbWeekEnd.isChecked = false
                        }
                    }
                    binding.tvSunday.isSelected -> {
                        binding.cbWeekDay.isChecked = false
                        binding.cbWeekEnd.isChecked = false
                    }

                }


            } else {
                binding.llWeek.visibility = View.GONE
                binding.llWeekName.visibility = View.GONE
                binding.llRepeatType.visibility = View.GONE
            }

            // LinkedHashMap keeps insertion order, so the index of the snooze value among the
            // values is used directly as the spinner position.
            if (snoozeAlarmMap.values.contains(alarm.snooze)) {
                val pos = snoozeAlarmMap.values.indexOf(alarm.snooze)
                if (pos >= 0) {
                    binding.sSnooze.setSelection(pos)
                }
            }

            if (category.contains(alarm.category)) {
                val pos = category.indexOf(alarm.category)
                if (pos >= 0) {
                    binding.spCategory.setSelection(pos)
                }
            }

            binding.etLabel.setText(alarm.label)
            // Volume is stored as a fraction and the slider runs 0 to 100, so 0.75 becomes 75.
            // toInt truncates, so 0.999 becomes 99.
            binding.sbVolume.position = (alarm.volume * 100).toInt()
            setVolumeLevel(binding.sbVolume.position)

            val gson = Gson()
            // The ringtone column holds the tone as Gson JSON of NewRingtonesDetail.
            selectedRingtone = gson.fromJson(
                alarm.ringtone,
                NewRingtonesDetail::class.java
            )
            println("ringtone ==> " + alarm.ringtone)
            println("ringtone ==> " + selectedRingtone)
            println("ringtone ==> " + selectedRingtone)
            println("ringtone ==> " + selectedRingtone?.isExternal!!)
            // True when the stored ringtone no longer exists and must be replaced
            val isMyAlarmRing = if (selectedRingtone?.isExternal!!) {
                println("Hiiiiii ringtone --" + selectedRingtone?.ringtoneName)
                // An external tone counts as missing when RingtoneManager cannot resolve its URI.
                // A built-in tone counts as missing when its id is no longer in the tone table.
                val ringtone = RingtoneManager.getRingtone(
                    mContext,
                    Uri.parse(selectedRingtone?.ringtonePath)
                )
                if (ringtone == null) {
                    println("Hiiiiii ringtone --" + false)
                    true
                } else {
                    false
                }


            } else {
                database.newRingtoneDao.getRingtoneById(selectedRingtone?.id!!) == null
            }

            // Fall back to the first stored tone, and rewrite the alarm's JSON so it matches the
            // tone now shown.
            if (isMyAlarmRing) {
                selectedRingtone = database.newRingtoneDao.firstTone
                alarm.ringtone = gson.toJson(selectedRingtone)

            }
            binding.sTone.text = selectedRingtone?.ringtoneName


        }
    }

}

package galvabex.galvabex.ui.fragment

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import android.view.View
import android.view.ViewTreeObserver
import android.widget.CompoundButton
import com.etiennelawlor.discreteslider.library.ui.DiscreteSlider
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import galvabex.galvabex.R
import galvabex.galvabex.databinding.FragmentAlarmBinding

/**
 * Alarm setup screen. The fragment itself is the click and switch listener for most views, so its
 * onClick and onCheckedChanged must tell events apart by view.
 */
class AlarmFragment : BaseFragment(), View.OnClickListener,
        CompoundButton.OnCheckedChangeListener {


    /**
     * Must be assigned before initListener runs, or every binding access below throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentAlarmBinding

    private lateinit var sharedPreferences: SharedPreferences
    private lateinit var editor: SharedPreferences.Editor


    override fun initListener() {

        // context!! throws if the fragment is not attached, so initListener may only run while
        // attached. The preferences and editor are created once here and reused by the rest of the
        // fragment.
        sharedPreferences = context!!.getSharedPreferences("GALVABEX", Context.MODE_PRIVATE)
        editor = sharedPreferences.edit()
        // The time is read once, so the AM/PM look matches the moment this method runs. Crossing
        // noon while the screen is open does not change it.
        val dt = Date()

        // The marker comes from the default locale. Only a marker that uppercases to exactly "AM"
        // picks the AM assets; any other text, including a localized morning marker, falls to the
        // PM branch.
        val sdf = SimpleDateFormat("a")

        // Background, slider thumbs and week day colours depend on the saved theme and on AM/PM
        if (sharedPreferences.getInt("color_theme", 0) == 0) {
            if (sdf.format(dt).uppercase(Locale.getDefault()) == "AM") {

                binding.vBg.background = resources.getDrawable(R.drawable.bg_theme1)
                // The three sliders share one thumb image per theme and half-day, so a new theme
                // needs all three lines.
                binding.discreteSlider.thumb = (resources.getDrawable(R.mipmap.def_am))
                binding.minuteSlider.thumb = (resources.getDrawable(R.mipmap.def_am))
                binding.sbVolume.thumb = (resources.getDrawable(R.mipmap.def_am))

                // Each day view gets a selector drawable and a colour state list, so its
                // isSelected flag alone switches between chosen and unchosen looks.
                binding.tvMonday.background = resources.getDrawable(R.drawable.selector_week_def_am)
                binding.tvTuesday.background = resources.getDrawable(R.drawable.selector_week_def_am)
                binding.tvWednesday.background = resources.getDrawable(R.drawable.selector_week_def_am)
                binding.tvThursday.background = resources.getDrawable(R.drawable.selector_week_def_am)
                binding.tvFriday.background = resources.getDrawable(R.drawable.selector_week_def_am)
                binding.tvSaturday.background = resources.getDrawable(R.drawable.selector_week_def_am)
                binding.tvSunday.background = resources.getDrawable(R.drawable.selector_week_def_am)

                binding.tvMonday.setTextColor(resources.getColorStateList(R.color.default_am_week_textcolor))
                binding.tvTuesday.setTextColor(resources.getColorStateList(R.color.default_am_week_textcolor))
                binding.tvWednesday.setTextColor(resources.getColorStateList(R.color.default_am_week_textcolor))
                binding.tvThursday.setTextColor(resources.getColorStateList(R.color.default_am_week_textcolor))
                binding.tvFriday.setTextColor(resources.getColorStateList(R.color.default_am_week_textcolor))
                binding.tvSaturday.setTextColor(resources.getColorStateList(R.color.default_am_week_textcolor))
                binding.tvSunday.setTextColor(resources.getColorStateList(R.color.default_am_week_textcolor))
            } else {
                binding.vBg.background = resources.getDrawable(R.drawable.bg_theme2)
                binding.discreteSlider.thumb = (resources.getDrawable(R.mipmap.def_pm))
                binding.minuteSlider.thumb = (resources.getDrawable(R.mipmap.def_pm))
                binding.sbVolume.thumb = (resources.getDrawable(R.mipmap.def_pm))


                binding.tvMonday.background = resources.getDrawable(R.drawable.selector_week_def_pm)
                binding.tvTuesday.background = resources.getDrawable(R.drawable.selector_week_def_pm)
                binding.tvWednesday.background = resources.getDrawable(R.drawable.selector_week_def_pm)
                binding.tvThursday.background = resources.getDrawable(R.drawable.selector_week_def_pm)
                binding.tvFriday.background = resources.getDrawable(R.drawable.selector_week_def_pm)
                binding.tvSaturday.background = resources.getDrawable(R.drawable.selector_week_def_pm)
                binding.tvSunday.background = resources.getDrawable(R.drawable.selector_week_def_pm)

                binding.tvMonday.setTextColor(resources.getColorStateList(R.color.default_pm_week_textcolor))
                binding.tvTuesday.setTextColor(resources.getColorStateList(R.color.default_pm_week_textcolor))
                binding.tvWednesday.setTextColor(resources.getColorStateList(R.color.default_pm_week_textcolor))
                binding.tvThursday.setTextColor(resources.getColorStateList(R.color.default_pm_week_textcolor))
                binding.tvFriday.setTextColor(resources.getColorStateList(R.color.default_pm_week_textcolor))
                binding.tvSaturday.setTextColor(resources.getColorStateList(R.color.default_pm_week_textcolor))
                binding.tvSunday.setTextColor(resources.getColorStateList(R.color.default_pm_week_textcolor))
            }
        } else if (sharedPreferences.getInt("color_theme", 0) == 1) {
            if (sdf.format(dt).uppercase(Locale.getDefault()) == "AM") {

                binding.vBg.background = resources.getDrawable(R.drawable.bg_theme3)
                binding.discreteSlider.thumb = (resources.getDrawable(R.mipmap.the1_am))
                binding.minuteSlider.thumb = (resources.getDrawable(R.mipmap.the1_am))
                binding.sbVolume.thumb = (resources.getDrawable(R.mipmap.the1_am))


                binding.tvMonday.background = resources.getDrawable(R.drawable.selector_week_the1_am)
                binding.tvTuesday.background = resources.getDrawable(R.drawable.selector_week_the1_am)
                binding.tvWednesday.background = resources.getDrawable(R.drawable.selector_week_the1_am)
                binding.tvThursday.background = resources.getDrawable(R.drawable.selector_week_the1_am)
                binding.tvFriday.background = resources.getDrawable(R.drawable.selector_week_the1_am)
                binding.tvSaturday.background = resources.getDrawable(R.drawable.selector_week_the1_am)
                binding.tvSunday.background = resources.getDrawable(R.drawable.selector_week_the1_am)

                binding.tvMonday.setTextColor(resources.getColorStateList(R.color.theme1_am_week_textcolor))
                binding.tvTuesday.setTextColor(resources.getColorStateList(R.color.theme1_am_week_textcolor))
                binding.tvWednesday.setTextColor(resources.getColorStateList(R.color.theme1_am_week_textcolor))
                binding.tvThursday.setTextColor(resources.getColorStateList(R.color.theme1_am_week_textcolor))
                binding.tvFriday.setTextColor(resources.getColorStateList(R.color.theme1_am_week_textcolor))
                binding.tvSaturday.setTextColor(resources.getColorStateList(R.color.theme1_am_week_textcolor))
                binding.tvSunday.setTextColor(resources.getColorStateList(R.color.theme1_am_week_textcolor))
            } else {

                binding.vBg.background = resources.getDrawable(R.drawable.bg_theme4)
                binding.discreteSlider.thumb = (resources.getDrawable(R.mipmap.the1_pm))
                binding.minuteSlider.thumb = (resources.getDrawable(R.mipmap.the1_pm))
                binding.sbVolume.thumb =(resources.getDrawable(R.mipmap.the1_pm))


                binding.tvMonday.background = resources.getDrawable(R.drawable.selector_week_the1_pm)
                binding.tvTuesday.background = resources.getDrawable(R.drawable.selector_week_the1_pm)
                binding.tvWednesday.background = resources.getDrawable(R.drawable.selector_week_the1_pm)
                binding.tvThursday.background = resources.getDrawable(R.drawable.selector_week_the1_pm)
                binding.tvFriday.background = resources.getDrawable(R.drawable.selector_week_the1_pm)
                binding.tvSaturday.background = resources.getDrawable(R.drawable.selector_week_the1_pm)
                binding.tvSunday.background = resources.getDrawable(R.drawable.selector_week_the1_pm)

                binding.tvMonday.setTextColor(resources.getColorStateList(R.color.theme1_pm_week_textcolor))
                binding.tvTuesday.setTextColor(resources.getColorStateList(R.color.theme1_pm_week_textcolor))
                binding.tvWednesday.setTextColor(resources.getColorStateList(R.color.theme1_pm_week_textcolor))
                binding.tvThursday.setTextColor(resources.getColorStateList(R.color.theme1_pm_week_textcolor))
                binding.tvFriday.setTextColor(resources.getColorStateList(R.color.theme1_pm_week_textcolor))
                binding.tvSaturday.setTextColor(resources.getColorStateList(R.color.theme1_pm_week_textcolor))
                binding.tvSunday.setTextColor(resources.getColorStateList(R.color.theme1_pm_week_textcolor))
            }
        } else if (sharedPreferences.getInt("color_theme", 0) == 2) {
            if (sdf.format(dt).uppercase(Locale.getDefault()) == "AM") {

                binding.vBg.background = resources.getDrawable(R.drawable.bg_theme5)
                binding.discreteSlider.thumb = (resources.getDrawable(R.mipmap.the2_am))
                binding.minuteSlider.thumb =  (resources.getDrawable(R.mipmap.the2_am))
                binding.sbVolume.thumb =  (resources.getDrawable(R.mipmap.the2_am))


                binding.tvMonday.background = resources.getDrawable(R.drawable.selector_week_the2_am)
                binding.tvTuesday.background = resources.getDrawable(R.drawable.selector_week_the2_am)
                binding.tvWednesday.background = resources.getDrawable(R.drawable.selector_week_the2_am)
                binding.tvThursday.background = resources.getDrawable(R.drawable.selector_week_the2_am)
                binding.tvFriday.background = resources.getDrawable(R.drawable.selector_week_the2_am)
                binding.tvSaturday.background = resources.getDrawable(R.drawable.selector_week_the2_am)
                binding.tvSunday.background = resources.getDrawable(R.drawable.selector_week_the2_am)

                binding.tvMonday.setTextColor(resources.getColorStateList(R.color.theme2_am_week_textcolor))
                binding.tvTuesday.setTextColor(resources.getColorStateList(R.color.theme2_am_week_textcolor))
                binding.tvWednesday.setTextColor(resources.getColorStateList(R.color.theme2_am_week_textcolor))
                binding.tvThursday.setTextColor(resources.getColorStateList(R.color.theme2_am_week_textcolor))
                binding.tvFriday.setTextColor(resources.getColorStateList(R.color.theme2_am_week_textcolor))
                binding.tvSaturday.setTextColor(resources.getColorStateList(R.color.theme2_am_week_textcolor))
                binding.tvSunday.setTextColor(resources.getColorStateList(R.color.theme2_am_week_textcolor))
            } else {

                binding.vBg.background = resources.getDrawable(R.drawable.bg_theme6)
                binding.discreteSlider.thumb =  (resources.getDrawable(R.mipmap.the2_pm))
                binding.minuteSlider.thumb =  (resources.getDrawable(R.mipmap.the2_pm))
                binding.sbVolume.thumb =  (resources.getDrawable(R.mipmap.the2_pm))


                binding.tvMonday.background = resources.getDrawable(R.drawable.selector_week_the2_pm)
                binding.tvTuesday.background = resources.getDrawable(R.drawable.selector_week_the2_pm)
                binding.tvWednesday.background = resources.getDrawable(R.drawable.selector_week_the2_pm)
                binding.tvThursday.background = resources.getDrawable(R.drawable.selector_week_the2_pm)
                binding.tvFriday.background = resources.getDrawable(R.drawable.selector_week_the2_pm)
                binding.tvSaturday.background = resources.getDrawable(R.drawable.selector_week_the2_pm)
                binding.tvSunday.background = resources.getDrawable(R.drawable.selector_week_the2_pm)

                binding.tvMonday.setTextColor(resources.getColorStateList(R.color.theme2_pm_week_textcolor))
                binding.tvTuesday.setTextColor(resources.getColorStateList(R.color.theme2_pm_week_textcolor))
                binding.tvWednesday.setTextColor(resources.getColorStateList(R.color.theme2_pm_week_textcolor))
                binding.tvThursday.setTextColor(resources.getColorStateList(R.color.theme2_pm_week_textcolor))
                binding.tvFriday.setTextColor(resources.getColorStateList(R.color.theme2_pm_week_textcolor))
                binding.tvSaturday.setTextColor(resources.getColorStateList(R.color.theme2_pm_week_textcolor))
                binding.tvSunday.setTextColor(resources.getColorStateList(R.color.theme2_pm_week_textcolor))
            }
        }


        // Both switches report to this fragment's onCheckedChanged, including changes made in code
        // such as sRepeat.isChecked = false below.
        binding.sRepeat.setOnCheckedChangeListener(this)
        binding.sAmPm.setOnCheckedChangeListener(this)

        // Day views, home, tone and add buttons all share this fragment's onClick.
        binding.tvMonday.setOnClickListener(this)
        binding.rtHome.setOnClickListener(this)
        binding.tvTuesday.setOnClickListener(this)
        binding.tvWednesday.setOnClickListener(this)
        binding.tvThursday.setOnClickListener(this)
        binding.tvFriday.setOnClickListener(this)
        binding.tvSaturday.setOnClickListener(this)
        binding.tvSunday.setOnClickListener(this)
        binding.sTone.setOnClickListener(this)
        binding.rtAdd.setOnClickListener(this)

        // Both the drag callback and the position callback forward to setVolumeLevel, so a tap and
        // a drag both update the volume.
        binding.sbVolume.setOnDiscreteSliderChangeListener(object : DiscreteSlider.OnDiscreteSliderChangeListener {
            override fun onProgressChanged(position: Int) {
                setVolumeLevel(position)

            }

            override fun onPositionChanged(position: Int) {
                setVolumeLevel(position)

            }
        })

        binding.discreteSlider.setOnDiscreteSliderChangeListener(object : DiscreteSlider.OnDiscreteSliderChangeListener {


            // Both callbacks feed onHourChanged, so the handler may be called twice for one
            // gesture and should tolerate repeats.
            override fun onPositionChanged(position: Int) {
                onHourChanged(position)

            }

            override fun onProgressChanged(position: Int) {
                // Calendar.HOUR is the 12-hour field (0 to 11), so 1 PM logs as 1. These lines
                // only write to the log.
                Log.v("currenthr", Calendar.getInstance().get(Calendar.HOUR).toString())

                Log.v("selected_posn", position.toString())

                onHourChanged(position)
            }
        })

        binding.minuteSlider.setOnDiscreteSliderChangeListener(object : DiscreteSlider.OnDiscreteSliderChangeListener {


            // Same routing as the hour slider: either callback reaches onMinuteChanged.
            override fun onPositionChanged(position: Int) {

                onMinuteChanged(position)
            }

            override fun onProgressChanged(position: Int) {

                onMinuteChanged(position)

            }
        })

        // Tick labels need measured sizes, which exist only after layout, so adding them waits for
        // the first global layout.
        binding.tickMarkLabelsRl.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Labels are added once, after the first layout pass
                binding.tickMarkLabelsRl.viewTreeObserver.removeOnGlobalLayoutListener(this)


                addHourTextLabels()

                addMinuteTextLabels()
            }
        })

        // Toggles Monday to Friday together. Saturday and Sunday are not touched.
        binding.cbWeekDay.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
                // Only a user press is acted on. Programmatic isChecked changes, such as restoring
                // state, pass through without altering the day selection.
                if (buttonView.isPressed) {
                    if (isChecked) {
                        binding.tvMonday.isSelected = true
                        binding.tvTuesday.isSelected = true
                        binding.tvWednesday.isSelected = true
                        binding.tvThursday.isSelected = true
                        binding.tvFriday.isSelected = true
                    } else {

                        binding.tvMonday.isSelected = false
                        binding.tvTuesday.isSelected = false
                        binding.tvWednesday.isSelected = false
                        binding.tvThursday.isSelected = false
                        binding.tvFriday.isSelected = false

                        // With the weekdays just cleared, this is true only if Saturday and Sunday
                        // are also unselected. In that case repeat is turned off, since no day
                        // remains.
                        if (!binding.tvMonday.isSelected && !binding.tvTuesday.isSelected &&
                                !binding.tvWednesday.isSelected && !binding.tvThursday.isSelected &&
                                !binding.tvFriday.isSelected && !binding.tvSaturday.isSelected &&
                                !binding.tvSunday.isSelected
                        ) {
                            // Hiding the week rows and setting sRepeat to false together keeps the
                            // repeat switch and the day rows in agreement.
                            binding.llWeek.visibility = View.GONE
                            binding.llWeekName.visibility = View.GONE
                            binding.llRepeatType.visibility = View.GONE
                            // This call changes the switch state, so it also reaches this
                            // fragment's onCheckedChanged through the listener set above.
                            binding.sRepeat.isChecked = false
                            setRepeatTheme(false)

                        }

                    }
                }
            }
        })

        // Toggles Saturday and Sunday together. The weekdays are not touched.
        binding.cbWeekEnd.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
                // Same press-only rule as the weekday box.
                if (buttonView.isPressed) {
                    if (isChecked) {
                        binding.tvSaturday.isSelected = true
                        binding.tvSunday.isSelected = true
                    } else {
                        binding.tvSaturday.isSelected = false
                        binding.tvSunday.isSelected = false

                        // Same all-days-empty rule as the weekday box. Clearing the weekend turns
                        // repeat off only when no weekday is selected either.
                        if (!binding.tvMonday.isSelected && !binding.tvTuesday.isSelected &&
                                !binding.tvWednesday.isSelected && !binding.tvThursday.isSelected &&
                                !binding.tvFriday.isSelected && !binding.tvSaturday.isSelected &&
                                !binding.tvSunday.isSelected
                        ) {
                            binding.llWeek.visibility = View.GONE
                            binding.llWeekName.visibility = View.GONE
                            binding.llRepeatType.visibility = View.GONE
                            binding.sRepeat.isChecked = false
                            setRepeatTheme(false)
                        }
                    }
                }
            }
        })
    }


}

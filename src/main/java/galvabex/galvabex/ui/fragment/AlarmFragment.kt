/*
 * Runs a screen for creating or editing one alarm: hour and minute discrete sliders with an AM/PM
 * switch, a repeat switch with seven day toggles and weekday/weekend checkboxes, snooze and
 * category spinners, a label, a volume slider and a ringtone chosen in another activity.
 * initListener opens the "GALVABEX" preferences, themes the views and registers listeners.
 * initView then builds the spinners and, through getDataBase and setData, fills the form from the
 * alarm named by "state_alarm" and "id_alarm", or from the current time. The day views' isSelected
 * flags act as the week model that the listeners, setData and saveAlarm all read and write.
 * saveAlarm turns the form into an AlarmDetail, updates or saves it through the alarm DAO, records
 * state 1 and the id in preferences, and hands the row to AlarmReceiver.setReminderAlarm.
 */
package galvabex.galvabex.ui.fragment

import android.app.Activity.RESULT_OK
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.PorterDuff
import android.media.RingtoneManager
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.Button
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.app.scosche.database.Database
import com.appsflyer.AppsFlyerLib
import com.etiennelawlor.discreteslider.library.ui.DiscreteSlider
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Collections
import java.util.Date
import java.util.Locale
import java.util.Random
import galvabex.galvabex.R
import galvabex.galvabex.database.GalvaBexDatabase
import galvabex.galvabex.database.table.AlarmDetail
import galvabex.galvabex.database.table.NewRingtonesDetail
import galvabex.galvabex.databinding.FragmentAlarmBinding
import galvabex.galvabex.model.AMPM
import galvabex.galvabex.receiver.AlarmReceiver
import galvabex.galvabex.receiver.LoadAlarmsService
import galvabex.galvabex.ui.activity.AlarmListActivity
import galvabex.galvabex.ui.activity.NewRingtoneActivity
import galvabex.galvabex.ui.adapter.SpinnerAdapter
import galvabex.galvabex.utils.AMPM_FONT_BIG
import galvabex.galvabex.utils.AMPM_FONT_NORMAL
import galvabex.galvabex.utils.AnimationHelper
import galvabex.galvabex.utils.REQUEST_CODE_RINGTONES_ACTIVITY
import galvabex.galvabex.viewmodel.AlarmViewModel

/**
 * The fragment is its own listener for clicks (day views, ringtone label, add and home buttons)
 * and for checked changes (repeat and AM/PM switches), so both paths end in the onClick and
 * onCheckedChanged methods below.
 */
class AlarmFragment : BaseFragment(), View.OnClickListener,
    CompoundButton.OnCheckedChangeListener {
    /**
     * Set in onAttach and null before it. Used as the context for ringtone lookups and for the
     * ringtone picker intent.
     */
    private var mContext: Context? = null
    /**
     * Assigned in onCreateView. Almost every method reads it, so any call before inflation fails
     * on the uninitialised lateinit property.
     */
    private lateinit var binding: FragmentAlarmBinding
    /**
     * Kept from onCreateView because the tick label views are inflated later, from a global layout
     * callback.
     */
    private lateinit var inflater: LayoutInflater
    /**
     * Assigned by both setSnoozes and setCategory, so after initView it refers to the category
     * adapter. Each spinner keeps its own adapter reference, so this overwrite does not detach the
     * snooze spinner's adapter.
     */
    private lateinit var snoozeAdapter: SpinnerAdapter
    /**
     * Obtained in initViewModel, scoped to this fragment through ViewModelProviders.of(this).
     */
    private lateinit var alarmViewModel: AlarmViewModel

    /**
     * Current ringtone. It comes from the DAO's first tone for a new alarm, from the stored JSON
     * when editing, or from the picker result. saveAlarm serialises it to JSON and the picker
     * receives it as an extra.
     */
    private var selectedRingtone: NewRingtonesDetail? = null
    /**
     * Private preferences file "GALVABEX". This file reads and writes the keys state_alarm,
     * id_alarm, color_theme, category_list and splash.
     */
    private lateinit var sharedPreferences: SharedPreferences
    /**
     * Shared editor for the preferences above. Writes go through apply() in the category dialog
     * and through commit() in saveAlarm.
     */
    private lateinit var editor: SharedPreferences.Editor
    /**
     * Assigned in getDataBase. setData and saveAlarm read it, so getDataBase must run first.
     */
    private lateinit var database: GalvaBexDatabase
    /**
     * Day numbers parsed from the stored week string. setData maps 1 to Monday through 7 to
     * Sunday.
     */
    private var weekDayNumbers:List<String> = ArrayList()
    /**
     * Category names parsed from the "category_list" JSON array. Index i here is spinner position
     * i in spCategory, which saveAlarm relies on when it reads the selected name back.
     */
    private var category:ArrayList<String> = ArrayList()
    /**
     * Keys of snoozeAlarmMap in insertion order, so spinner position i shows snoozes[i]. saveAlarm
     * maps that label back to minutes.
     */
    private lateinit var snoozes: ArrayList<String>
    /**
     * Maps each snooze label to its minutes. Insertion order is kept, so the index of a value
     * among values equals the spinner position of its label.
     */
    private lateinit var snoozeAlarmMap: LinkedHashMap<String, Int>

    /**
     * Keeps the attached context for later ringtone and intent calls.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    /**
     * Inflates the layout through data binding with attachToRoot false, because the fragment
     * manager adds the returned root itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Stored for addHourTextLabels and addMinuteTextLabels.
        this.inflater = inflater
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_alarm, container, false
        )
        return binding.root
    }

    /**
     * Called once the view exists. All form setup happens in initView.
     */
    override fun didOnViewCreated(view: View, savedInstanceState: Bundle?) {
        initView()
    }


    /**
     * Order matters. setSnoozes and setCategory must fill snoozeAlarmMap, snoozes and category
     * before getDataBase calls setData, which selects spinner positions from them. Every step
     * reads sharedPreferences, so initListener must already have run.
     */
    private fun initView(){
        setRingTones()
        setSnoozes()
        setCategory()
        setAMPMStyle()
        getDataBase()
    }

    // Loads the stored alarm when editing (state 1), or starts a new one (state 0).
    private fun getDataBase(){
        // activity!! throws if the fragment is detached at this point.
        database = Database.getGalvaBexDatabase(activity!!)
        // Missing keys default to state 0 (create) and id 0, so a fresh install takes the create
        // path.
        val state = sharedPreferences.getInt("state_alarm",0)
        val id = sharedPreferences.getLong("id_alarm",0L)

        // A state other than 0 or 1 loads nothing and leaves the form at its layout defaults.
        if (state ==1){
            println("edit ")
            setData(id)
        }
        else if (state == 0) {
            println("create ")
            // The service is launched only on the create path, before the defaults are shown.
            LoadAlarmsService.launchLoadAlarmsService(context!!)
            // An id of 0 forces the default branch in setData, whatever getAlarmById returns for
            // it.
            setData(0)
        }
    }

    // Fills the form from the saved alarm with the given id, or with defaults for a new alarm.
    private fun setData(id: Long) {
        // The lookup runs even for id 0. Its result is only used when the check below passes.
        val alarm = database.alarmDao.getAlarmById(id)

        // id.toInt() keeps the low 32 bits, so any id whose low 32 bits are all zero also takes
        // this new-alarm branch.
        if (alarm == null || id.toInt() == 0) {
            val calendar = Calendar.getInstance()

            // The switch is checked for PM and unchecked for AM, matching how showTime and
            // saveAlarm read it.
            binding.sAmPm.isChecked = calendar[Calendar.AM_PM] == Calendar.PM

            // Slider positions 0..11 stand for hours 1..12, since showTime adds 1. Calendar.HOUR
            // runs 0..11 with 0 meaning twelve, so 0 goes to position 11 and any other hour h goes
            // to h-1. For example, 3:40 PM gives HOUR 3 and position 2, shown as "03".
            binding.discreteSlider.position = if (calendar[Calendar.HOUR] == 0) {
                11
            } else {
                calendar[Calendar.HOUR] - 1
            }
            // The minute slider position is the minute itself, 0..59, with no offset.
            binding.minuteSlider.position = calendar[Calendar.MINUTE]

            // The marker is taken from the calendar here, not from the switch, although both were
            // just set to agree.
            showTime(
                binding.discreteSlider.position,
                binding.minuteSlider.position,
                if (calendar[Calendar.AM_PM] == Calendar.PM) AMPM.PM else AMPM.AM
            )
            // A new alarm starts at position 50, which setVolumeLevel shows as image level 2.
            binding.sbVolume.position = 50
            setVolumeLevel(binding.sbVolume.position)

            // The DAO's first tone becomes the default. If it is null, the label gets a null text.
            selectedRingtone = database.newRingtoneDao.firstTone
            binding.sTone.text = selectedRingtone?.ringtoneName

        } else {

            // Only the exact string "PM" checks the switch. Any other stored value shows AM.
            if (alarm.mAmPm == "PM") {
                binding.sAmPm.isChecked = true
            } else {
                binding.sAmPm.isChecked = false
            }
            // hour is stored as the two-digit text of position+1 (see saveAlarm), so "07" becomes
            // position 6.
            binding.discreteSlider.position = alarm.hour.toInt() - 1
            binding.minuteSlider.position = alarm.minute.toInt()
            // The stored marker string is shown verbatim, not rebuilt from the switch.
            showSetTime(
                binding.discreteSlider.position,
                binding.minuteSlider.position,
                alarm.mAmPm
            )

            // isOnce holds the inverse of the repeat switch (see saveAlarm), so it is negated back
            // here. If this changes the switch, onCheckedChanged runs and selects all seven days.
            binding.sRepeat.isChecked = !alarm.isOnce
            setRepeatTheme(!alarm.isOnce)

            // An empty week leaves weekDayNumbers as it was. A null result from removeTrailingComma
            // throws at the !! below.
            if (alarm.week != "") {
                // The string is trimmed first so a trailing space does not hide the final comma.
                // For example, "1,3,5," becomes "1,3,5" and splits into ["1","3","5"].
                val s = removeTrailingComma(alarm.week.trim())
                weekDayNumbers = s!!.split(",")
                println("Weeeeeeeeek" + weekDayNumbers + "=" + s + "-" + !alarm.isOnce)
            }
            // For a repeating alarm, the week rows are shown and rebuilt from weekDayNumbers.
            if (!alarm.isOnce) {

                println("Rep" + weekDayNumbers + "-" + !alarm.isOnce)

                binding.llWeek.visibility = View.VISIBLE
                binding.llWeekName.visibility = View.VISIBLE
                binding.llRepeatType.visibility = View.VISIBLE


                // Setting sRepeat above may already have selected every day through
                // onCheckedChanged. Clearing all toggles and both checkboxes here leaves only the
                // stored days selected.
                binding.tvMonday.isSelected = false
                binding.tvTuesday.isSelected = false
                binding.tvWednesday.isSelected = false
                binding.tvThursday.isSelected = false
                binding.tvFriday.isSelected = false
                binding.tvSaturday.isSelected = false
                binding.tvSunday.isSelected = false
                binding.cbWeekDay.isChecked = false
                binding.cbWeekEnd.isChecked = false


                // Each entry goes through toInt, so a non-numeric entry throws
                // NumberFormatException. Numbers outside 1..7 match no branch and are ignored.
                if (weekDayNumbers.isNotEmpty()) {
                    for (i in weekDayNumbers) {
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
                    // Reached only when Monday is off. Any weekday being on rules out the
                    // weekend-only case, so both checkboxes are cleared.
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
                    // Reached only when Monday to Friday are all off, so Saturday plus Sunday is
                    // exactly the weekend pattern.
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
                // A one-time alarm hides every week row. The day toggles keep whatever state they
                // already had.
                binding.llWeek.visibility = View.GONE
                binding.llWeekName.visibility = View.GONE
                binding.llRepeatType.visibility = View.GONE
            }

            // The index is taken among the map's values in insertion order: 0, 1, 3, 5, 10 and 15.
            // A stored snooze of 10 selects position 4. A value not in the map leaves the spinner
            // where it was.
            if (snoozeAlarmMap.values.contains(alarm.snooze)) {
                val pos = snoozeAlarmMap.values.indexOf(alarm.snooze)
                if (pos >= 0) {
                    binding.sSnooze.setSelection(pos)
                }
            }

            // Categories are matched by exact name. A category that has been removed from the
            // preferences list leaves the spinner at its current selection.
            if (category.contains(alarm.category)) {
                val pos = category.indexOf(alarm.category)
                if (pos >= 0) {
                    binding.spCategory.setSelection(pos)
                }
            }

            binding.etLabel.setText(alarm.label)
            // Volume is stored as a 0..1 fraction. For example, 0.75 becomes position 75. toInt
            // truncates, so a stored 0.499 gives 49.
            binding.sbVolume.position = (alarm.volume * 100).toInt()
            setVolumeLevel(binding.sbVolume.position)

            val gson = Gson()
            // The ringtone column holds the Gson JSON of a NewRingtonesDetail, written by
            // saveAlarm.
            selectedRingtone = gson.fromJson(
                alarm.ringtone,
                NewRingtonesDetail::class.java
            )
            println("ringtone ==> " + alarm.ringtone)
            println("ringtone ==> " + selectedRingtone)
            println("ringtone ==> " + selectedRingtone)
            // The !! throws here if the JSON decoded to null or isExternal is null.
            println("ringtone ==> " + selectedRingtone?.isExternal!!)
            // True when the stored ringtone no longer exists and must be replaced
            val isRingtoneMissing = if (selectedRingtone?.isExternal!!) {
                println("Hiiiiii ringtone --" + selectedRingtone?.ringtoneName)
                // For an external tone, RingtoneManager is asked to resolve the stored URI string.
                // A null Ringtone counts as missing.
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
                // For a tone kept in the app's table, it counts as missing when its id no longer
                // finds a row.
                database.newRingtoneDao.getRingtoneById(selectedRingtone?.id!!) == null
            }

            // Only the in-memory alarm and selectedRingtone change here. The database row is
            // rewritten with the replacement only when saveAlarm runs.
            if (isRingtoneMissing) {
                selectedRingtone = database.newRingtoneDao.firstTone
                alarm.ringtone = gson.toJson(selectedRingtone)

            }
            binding.sTone.text = selectedRingtone?.ringtoneName


        }
    }

    /**
     * Shows a dialog that appends a new name to the category list held in preferences, then
     * rebuilds the category spinner so the name appears last.
     */
    private fun dialogAddCategory() {
        // No parent is passed, so layout parameters on the dialog layout's root are not applied.
        var addView = layoutInflater.inflate(R.layout.dialog_category, null)
        val etCategory = addView.findViewById<EditText>(R.id.et_category)
        val mAddbtn = addView.findViewById<Button>(R.id.btn_add)
        val mCancelbtn = addView.findViewById<TextView>(R.id.tv_cancel)
        // The dialog is built on a ContextThemeWrapper so that it takes the actionSheetTheme1
        // style.
        val builder =
            AlertDialog.Builder(ContextThemeWrapper(context, R.style.actionSheetTheme1))
        builder.setView(addView)
        val alertDialog = builder.create()
        // Back presses and outside touches do not close the dialog. Only the add and cancel
        // buttons dismiss it.
        alertDialog.setCancelable(false)
        alertDialog.show()


        val currentTimeLocal = Date()
        // The "a" pattern gives the AM/PM marker, in English. Any marker other than "AM"
        // after upper-casing takes the PM colours.
        val stringDataFormat = SimpleDateFormat("a", Locale.ENGLISH)


        // color_theme selects the tint pair for the add button and cancel text. A value other than
        // 0, 1 or 2 leaves both controls with their layout colours.
        if (sharedPreferences.getInt("color_theme", 0) == 0) {
            if (stringDataFormat.format(currentTimeLocal).toUpperCase() == "AM") {
                mAddbtn.getBackground()
                    .setColorFilter(Color.parseColor("#EA7F79"), PorterDuff.Mode.SRC_ATOP)
                mCancelbtn.setTextColor(resources.getColor(R.color.defaultAm))
            } else {
                mAddbtn.getBackground()
                    .setColorFilter(Color.parseColor("#0F3C6E"), PorterDuff.Mode.SRC_ATOP)
                mCancelbtn.setTextColor(resources.getColor(R.color.defaultPm))
            }
        } else if (sharedPreferences.getInt("color_theme", 0) == 1) {
            if (stringDataFormat.format(currentTimeLocal).toUpperCase() == "AM") {
                mAddbtn.getBackground()
                    .setColorFilter(Color.parseColor("#707CFB"), PorterDuff.Mode.SRC_ATOP)
                mCancelbtn.setTextColor(resources.getColor(R.color.Theme1Am))
            } else {
                mAddbtn.getBackground()
                    .setColorFilter(Color.parseColor("#400D41"), PorterDuff.Mode.SRC_ATOP)
                mCancelbtn.setTextColor(resources.getColor(R.color.Theme1Pm))
            }
        } else if (sharedPreferences.getInt("color_theme", 0) == 2) {
            if (stringDataFormat.format(currentTimeLocal).toUpperCase() == "AM") {
                mAddbtn.getBackground()
                    .setColorFilter(Color.parseColor("#C03519"), PorterDuff.Mode.SRC_ATOP)
                mCancelbtn.setTextColor(resources.getColor(R.color.Theme2Am))
            } else {
                mAddbtn.getBackground()
                    .setColorFilter(Color.parseColor("#B272E2"), PorterDuff.Mode.SRC_ATOP)
                mCancelbtn.setTextColor(resources.getColor(R.color.Theme2Pm))
            }
        }

        mAddbtn.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // Empty input shows a prompt and leaves the dialog open.
                if (etCategory.text.length != 0) {
                    val gson = Gson()
                    val type = object :
                        TypeToken<ArrayList<String?>?>() {}.type
                    System.out.println("CATEGORYLIST custom==> " + sharedPreferences.getString("category_list", ""))

                    // The list is read fresh from preferences on each tap, not from the category
                    // field, so it reflects the last saved state.
                    val category: ArrayList<String> = gson.fromJson(
                        sharedPreferences.getString("category_list", ""),
                        type
                    )
                    System.out.println("category ==> $category")
                    // The duplicate check is an exact, case-sensitive string match. A duplicate
                    // shows a message, clears the field and keeps the dialog open.
                    if (!category.contains(etCategory.text.toString())) {
                        category.add(etCategory.text.toString())
                        val json = gson.toJson(category)
                        // apply() writes to disk asynchronously, but the in-memory preferences
                        // already hold the new JSON, so the setCategory call below reads the added
                        // name.
                        editor.putString("category_list", json).apply()
                        System.out.println("CATEGORYLIST new ==> " + sharedPreferences.getString("category_list", ""))
                        Toast.makeText(context, "Category Added Successfully", Toast.LENGTH_SHORT).show()
                        alertDialog.dismiss()
                        // setCategory rebuilds the adapter from preferences, so the new name
                        // appears at the end of the spinner.
                        setCategory()
                      etCategory.setText("")
                    } else {
                        Toast.makeText(context, "Category Already Exist", Toast.LENGTH_SHORT).show()
                        etCategory.setText("")
                    }
                } else {
                    Toast.makeText(context, "Please enter the category", Toast.LENGTH_SHORT).show()
                }
            }
        })


        // Cancel closes the dialog without touching preferences.
        mCancelbtn.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                alertDialog.dismiss()
                etCategory.setText("")
            }
        })


        // Clears the window's default background so that only the inflated layout draws.
        alertDialog.window!!.decorView.setBackgroundResource(android.R.color.transparent)
    }

    // Drops a single trailing comma from the week-days string.
    fun removeTrailingComma(weekDays: String?): String? {
        // Reassigned to a local copy so that the trimmed value can be returned.
        var weekDays = weekDays
        // Removes only one trailing comma: "1,2," becomes "1,2" and "1,2,," becomes "1,2,".
        // Null and empty input come back unchanged.
        if (weekDays != null && weekDays.length > 0 && weekDays[weekDays.length - 1] == ',') {
            weekDays = weekDays.substring(0, weekDays.length - 1)
        }
        return weekDays
    }

    private fun setRingTones() {

    }

    /**
     * Builds the snooze spinner. When the fragment has no activity, nothing is assigned, and
     * setData and saveAlarm then reach uninitialised snoozeAlarmMap and snoozes.
     */
    private fun setSnoozes() {
        if (activity != null) {
             // Labels map to minutes. "Off" maps to 0, the same value saveAlarm stores when a
             // label has no entry.
             snoozeAlarmMap = linkedMapOf(
                "Off" to 0,
                "1 minute" to 1,
                "3 minutes" to 3,
                "5 minutes" to 5,
                "10 minutes" to 10,
                "15 minutes" to 15
            )
            // The key order becomes the spinner order, which setData and saveAlarm both depend on.
            snoozes = ArrayList(snoozeAlarmMap.keys)
            // The adapter receives the application context, the labels and the spinner's current
            // selected position.
            snoozeAdapter =
                SpinnerAdapter(activity?.applicationContext!!, snoozes, binding.sSnooze.selectedItemPosition )
            binding.sSnooze.adapter = snoozeAdapter
        }
    }

    /**
     * Rebuilds the category spinner from the JSON array in "category_list". It is called from
     * initView and again after a category is added.
     */
    private fun setCategory() {
        if (activity != null) {
            val gson = Gson()
            val type = object :
                TypeToken<ArrayList<String?>?>() {}.type
            System.out.println("CATEGORYLIST ==> " + sharedPreferences.getString("category_list", ""))

            // Gson decodes with the ArrayList<String?> TypeToken. The result replaces the category
            // field that setData and saveAlarm index into.
            category = gson.fromJson(
                sharedPreferences.getString("category_list", ""),
                type
            )
            System.out.println("category ==> $category")
            // This stores the category adapter in the snoozeAdapter field, replacing the snooze
            // adapter reference held there.
            snoozeAdapter =
                SpinnerAdapter(activity?.applicationContext!!, category, binding.spCategory.selectedItemPosition )
            binding.spCategory.adapter = snoozeAdapter
        }
    }

    /**
     * The view model is scoped to this fragment through ViewModelProviders.of(this).
     */
    override fun initViewModel() {
        alarmViewModel = ViewModelProviders.of(this).get(AlarmViewModel::class.java)
    }

    /**
     * Opens preferences first. initView, setRepeatTheme, the category dialog and saveAlarm all
     * read sharedPreferences, so this method must run before them. It then themes the views for
     * the current time of day and registers every listener.
     */
    override fun initListener() {

        sharedPreferences = context!!.getSharedPreferences("GALVABEX", Context.MODE_PRIVATE)
        editor = sharedPreferences.edit()
        // The time is taken once. The AM or PM asset set chosen here stays until this method runs
        // again, even if the clock passes noon.
        val dt = Date()

        // The marker is formatted in English. Only a marker that uppercases to exactly "AM"
        // picks the AM assets; any other text falls to the PM branch.
        val sdf = SimpleDateFormat("a", Locale.ENGLISH)

        // Background, slider thumbs and week day colours depend on the saved theme and on AM/PM
        if (sharedPreferences.getInt("color_theme", 0) == 0) {
            // Each theme has an AM and a PM set: background, the three slider thumbs, and the
            // selector backgrounds and text colour lists of the seven day views. A color_theme
            // value outside 0..2 leaves the layout's own drawables.
            if (sdf.format(dt).uppercase(Locale.getDefault()) == "AM") {

                binding.vBg.background = resources.getDrawable(R.drawable.bg_theme1)
                binding.discreteSlider.thumb = (resources.getDrawable(R.mipmap.def_am))
                binding.minuteSlider.thumb = (resources.getDrawable(R.mipmap.def_am))
                binding.sbVolume.thumb = (resources.getDrawable(R.mipmap.def_am))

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


        // Both switches report to onCheckedChanged in this fragment. sRepeat updates the week rows
        // and sAmPm restyles the labels and time.
        binding.sRepeat.setOnCheckedChangeListener(this)
        binding.sAmPm.setOnCheckedChangeListener(this)

        // The day views, ringtone label and the add and home buttons are routed to onClick by view
        // id.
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

        // Both callbacks refresh the volume icon, so the icon follows the slider during a drag and
        // after a position change.
        binding.sbVolume.setOnDiscreteSliderChangeListener(object : DiscreteSlider.OnDiscreteSliderChangeListener {
            override fun onProgressChanged(position: Int) {
                setVolumeLevel(position)

            }

            override fun onPositionChanged(position: Int) {
                setVolumeLevel(position)

            }
        })

        // Both callbacks call onHourChanged, which restyles the hour labels and redraws the time
        // text.
        binding.discreteSlider.setOnDiscreteSliderChangeListener(object : DiscreteSlider.OnDiscreteSliderChangeListener {


            override fun onPositionChanged(position: Int) {
                onHourChanged(position)

            }

            override fun onProgressChanged(position: Int) {
                Log.v("currenthr", Calendar.getInstance().get(Calendar.HOUR).toString())

                Log.v("selected_posn", position.toString())

                onHourChanged(position)
            }
        })

        // Both callbacks call onMinuteChanged with the minute position 0..59.
        binding.minuteSlider.setOnDiscreteSliderChangeListener(object : DiscreteSlider.OnDiscreteSliderChangeListener {


            override fun onPositionChanged(position: Int) {

                onMinuteChanged(position)
            }

            override fun onProgressChanged(position: Int) {

                onMinuteChanged(position)

            }
        })

        // Label views are added only after the first layout pass. The listener removes itself
        // before adding them, because adding views triggers another layout, which would otherwise
        // add the labels again on every pass.
        binding.tickMarkLabelsRl.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Labels are added once, after the first layout pass
                binding.tickMarkLabelsRl.viewTreeObserver.removeOnGlobalLayoutListener(this)


                addHourTextLabels()

                addMinuteTextLabels()
            }
        })

        // isPressed limits this to real taps. When setData, onClick or the repeat switch set
        // isChecked in code, the button is not pressed, so those changes do not reselect or clear
        // days.
        binding.cbWeekDay.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
                if (buttonView.isPressed) {
                    // Checking selects Monday to Friday and leaves Saturday and Sunday as they
                    // were.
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

                        // If unchecking weekdays leaves no day selected, repeat is turned off and
                        // the week rows are hidden, as a tap on the last day would do.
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

        // Same as the weekday box, for Saturday and Sunday only. Taps are recognised through
        // isPressed.
        binding.cbWeekEnd.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
                if (buttonView.isPressed) {
                    // Checking selects Saturday and Sunday without touching Monday to Friday.
                    if (isChecked) {
                        binding.tvSaturday.isSelected = true
                        binding.tvSunday.isSelected = true
                    } else {
                        binding.tvSaturday.isSelected = false
                        binding.tvSunday.isSelected = false

                        // Clearing the weekend with no weekday selected turns repeat off and hides
                        // the week rows.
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

    /**
     * Maps the 0..99 slider position to four icon levels: 0 gives 0, 1..48 give 1, 49..98 give 2
     * and 99 gives 3. For example, 50 gives level 2. A position outside 0..99 leaves the icon
     * level as it was.
     */
    private fun setVolumeLevel(values: Int) {
        when (values) {
            0 -> binding.ivVolume.setImageLevel(0)
            in 1..48 -> binding.ivVolume.setImageLevel(1)
            in 49..98 -> binding.ivVolume.setImageLevel(2)
            99 -> binding.ivVolume.setImageLevel(3)
        }
    }


    /**
     * Assumes the children of tickMarkLabelsRl are exactly the twelve hour labels, in order, as
     * addHourTextLabels adds them. Child i labels hour i+1 and is styled as selected when i equals
     * the slider position.
     */
    private fun onHourChanged(value: Int) {
        var index = 0
        for (i in 0 until binding.tickMarkLabelsRl.childCount) {
            val hourText = binding.tickMarkLabelsRl.getChildAt(i) as TextView
            if (index == value)
                setTextAppearance(hourText, R.style.HourSelectedStyle)
            else
                setTextAppearance(hourText, R.style.HourStyle)
            index++
        }
        // The AM/PM marker comes from the switch, not from the clock.
        showTime(value, binding.minuteSlider.position, if (binding.sAmPm.isChecked) {
            AMPM.PM
        } else {
            AMPM.AM
        })
    }

    /**
     * Converts the 0-based hour position into a two-digit hour 01..12. For example, (2, 5, PM)
     * shows "03:05 PM".
     */
    private fun showTime(hourValue: Int, minuteValue: Int, ampm: AMPM) {
        val hour = String.format("%02d", hourValue.plus(1))
        val minute = String.format("%02d", minuteValue)
        binding.tvTime.text =
            "$hour:$minute ${if (ampm == AMPM.AM) {
                "AM"
            } else {
                "PM"
            }}"
    }
    /**
     * Used when loading a stored alarm. The hour and minute are formatted as in showTime, and the
     * marker string is shown verbatim.
     */
    private fun showSetTime(hourValue: Int, minuteValue: Int, ampm: String) {
        val hour = String.format("%02d", hourValue.plus(1))
        val minute = String.format("%02d", minuteValue)
        binding.tvTime.text = "$hour:$minute $ampm"
    }

    /**
     * Labels are matched by text, so only positions whose number is a label (0, 10, 20, 30, 40,
     * 50) highlight one. For example, 20 selects label "20". Any other minute sets every label to
     * the normal style.
     */
    private fun onMinuteChanged(value: Int) {
        for (i in 0 until binding.rlMinuteLabel.childCount) {
            val minuteText = binding.rlMinuteLabel.getChildAt(i) as TextView
            if (minuteText.text.toString().equals(value.toString(), ignoreCase = true)) {
                setTextAppearance(minuteText, R.style.MinuteSelectedStyle)
            } else {
                setTextAppearance(minuteText, R.style.MinuteStyle)
            }
        }
        // Redraws the time from the hour slider's current position and the new minute.
        showTime(binding.discreteSlider.position, value, if (binding.sAmPm.isChecked) {
            AMPM.PM
        } else {
            AMPM.AM
        })
    }

    /**
     * Builds the labels "1" to "12". The values are unique, so indexOf(s) is the label's own index
     * and matches the hour slider position for the selected one.
     */
    private fun addHourTextLabels() {

        // arrayOfNulls gives twelve null slots, and every slot is filled in the loop below.
        val hourList = arrayOfNulls<String>(12)
        for (i in hourList.indices) {
            hourList[i] = (i + 1).toString()

        }
        for (s: String? in hourList) {
            // Each label is inflated against tickMarkLabelsRl without attaching, so it gets
            // LinearLayout parameters whose gravity can be set before it is added.
            val textView =
                inflater.inflate(
                    R.layout.cell_text_hour, binding.tickMarkLabelsRl,
                    false
                )
            (textView.layoutParams as LinearLayout.LayoutParams).gravity = Gravity.CENTER
            (textView as TextView).text = s
            textView.gravity = Gravity.CENTER
            if (hourList.indexOf(s) == binding.discreteSlider.position) {
                setTextAppearance(textView, R.style.HourSelectedStyle)
            } else {
                setTextAppearance(textView, R.style.HourStyle)
            }
            binding.tickMarkLabelsRl.addView(textView)
        }
    }

    /**
     * Adds the minute labels to rlMinuteLabel in array order. A label starts in the selected style
     * when its array index equals the minute slider position.
     */
    private fun addMinuteTextLabels() {

        val minuteList = arrayOf("0", "10", "20", "30", "40", "50", "")
        for (s: String? in minuteList) {
            val textView =
                inflater.inflate(
                    R.layout.cell_text_min, binding.tickMarkLabelsRl,
                    false
                )

            (textView as TextView).text = s
            textView.gravity = Gravity.CENTER
            if (minuteList.indexOf(s) == binding.minuteSlider.position) {
                setTextAppearance(textView, R.style.MinuteSelectedStyle)
            } else {
                setTextAppearance(textView, R.style.MinuteStyle)
            }
            binding.rlMinuteLabel.addView(textView)
        }
    }

        /**
         * Day views toggle their own selection and then re-derive the weekday and weekend
         * checkboxes. The other ids open the ringtone picker, the category dialog or the alarm
         * list.
         */
        override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvMonday, R.id.tvTuesday, R.id.tvWednesday, R.id.tvThursday,
            R.id.tvFriday, R.id.tvSaturday, R.id.tvSunday -> {

                // The view is flipped first, so the checks below see the new selection.
                v!!.isSelected = !v!!.isSelected

                // No day left selected: turn repeat off and hide the week views
                if (!binding.tvMonday.isSelected && !binding.tvTuesday.isSelected && !binding.tvWednesday.isSelected && !binding.tvThursday.isSelected && !binding.tvFriday.isSelected && !binding.tvSaturday.isSelected && !binding.tvSunday.isSelected) {
                    binding.llWeek.visibility = View.GONE
                    binding.llWeekName.visibility = View.GONE
                    binding.llRepeatType.visibility = View.GONE
                    binding.sRepeat.isChecked = false

                    setRepeatTheme(false)
                    return
                }

                // Checked after the all-off case. Only Saturday and Sunday selected means weekend
                // only.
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
            // Tints the repeat switch for its current state. Turning repeat on selects all seven
            // days and both checkboxes before the week rows are shown.
            R.id.sRepeat -> {

                if (binding.sRepeat.isChecked) {
                    setRepeatTheme(true)
                } else {
                    setRepeatTheme(false)
                }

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
                // The ringtone is passed to the picker so that it can open with the current
                // choice.
                i.putExtra("selected_ringtone_data", selectedRingtone)
                // The picked ringtone comes back through onActivityResult under this request code.
                startActivityForResult(i, REQUEST_CODE_RINGTONES_ACTIVITY)
                // Sets the enter and exit animations for the picker activity transition.
                activity?.overridePendingTransition(R.anim.slide_in_up,R.anim.slide_out_up)
            }

            // Opens the add-category dialog.
            R.id.rtAdd ->dialogAddCategory()

            // Logs the home click to Firebase Analytics and AppsFlyer, then starts
            // AlarmListActivity with FLAG_ACTIVITY_CLEAR_TASK set.
            R.id.rtHome -> {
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

    // Handles the repeat switch, the AM/PM switch and the weekday toggles,
    // and keeps the week layouts and the weekday/weekend checkboxes in step.
    override fun onCheckedChanged(view: CompoundButton?, isCheck: Boolean) {
        when (view?.id) {
            // Turning repeat on selects all seven days and both checkboxes. Turning it off only
            // hides the week rows and leaves the day selections set. selectedDayOfWeek ignores
            // them while repeat is off, but saveAlarm still stores each day's flag.
            R.id.sRepeat -> {
                if (binding.sRepeat.isChecked)
                    setRepeatTheme(true)
                else
                    setRepeatTheme(false)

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
            // The AM/PM switch restyles the two labels and redraws the time with the new marker.
            R.id.sAmPm -> {
                setAMPMStyle()
            }
            // Mirrors the day-toggle logic in onClick. The view is flipped, then the first
            // matching pattern (none, weekend only, all seven, Monday to Friday) sets the
            // checkboxes and returns. Any other mix clears both.
            R.id.tvMonday, R.id.tvTuesday, R.id.tvWednesday, R.id.tvThursday, R.id.tvFriday, R.id.tvSaturday, R.id.tvSunday -> {
                view?.isSelected = !(view?.isSelected)!!

                if (!binding.tvMonday.isSelected && !binding.tvTuesday.isSelected && !binding.tvWednesday.isSelected && !binding.tvThursday.isSelected && !binding.tvFriday.isSelected && !binding.tvSaturday.isSelected && !binding.tvSunday.isSelected) {
                    binding.llWeek.visibility = View.GONE
                    binding.llWeekName.visibility = View.GONE

                    binding.llRepeatType.visibility = View.GONE

                    binding.sRepeat.isChecked = false
                    setRepeatTheme(false)

                    return
                }

                if (!binding.tvMonday.isSelected && !binding.tvTuesday.isSelected && !binding.tvWednesday.isSelected && !binding.tvThursday.isSelected && !binding.tvFriday.isSelected && binding.tvSaturday.isSelected && binding.tvSunday.isSelected) {
                    binding.cbWeekDay.isChecked = false
                    binding.cbWeekEnd.isChecked = true
                    return
                }

                if (binding.tvMonday.isSelected && binding.tvTuesday.isSelected && binding.tvWednesday.isSelected && binding.tvThursday.isSelected && binding.tvFriday.isSelected && binding.tvSaturday.isSelected && binding.tvSunday.isSelected) {
                    binding.cbWeekDay.isChecked = true
                    binding.cbWeekEnd.isChecked = true
                    return
                }

                if (binding.tvMonday.isSelected && binding.tvTuesday.isSelected && binding.tvWednesday.isSelected && binding.tvThursday.isSelected && binding.tvFriday.isSelected && !binding.tvSaturday.isSelected && !binding.tvSunday.isSelected) {
                    binding.cbWeekDay.isChecked = true
                    binding.cbWeekEnd.isChecked = false
                    return
                }

                binding.cbWeekDay.isChecked = false
                binding.cbWeekEnd.isChecked = false
            }
        }
    }

    /**
     * Restyles and animates the AM/PM labels to match the switch, then refreshes
     * the shown time from the current slider positions.
     */
    private fun setAMPMStyle() {
        println("isChecked ==> 0 ${binding.sAmPm.isChecked}")
        // Checked means PM. The PM label animates from the normal to the big font size and the AM
        // label shrinks, and the reverse happens when unchecked. Both labels get
        // AmPmSelectedStyle1 in either branch.
        if (binding.sAmPm.isChecked) {
            AnimationHelper.instance.animateFontSize(binding.tvPm, AMPM_FONT_NORMAL, AMPM_FONT_BIG)
            AnimationHelper.instance.animateFontSize(binding.tvAm, AMPM_FONT_BIG, AMPM_FONT_NORMAL)
            setTextAppearance(binding.tvPm, R.style.AmPmSelectedStyle1)
            setTextAppearance(binding.tvAm, R.style.AmPmSelectedStyle1)
            println("isChecked ==> 1 ${binding.vBg.isSelected}")
        } else {
            AnimationHelper.instance.animateFontSize(binding.tvAm, AMPM_FONT_NORMAL, AMPM_FONT_BIG)
            AnimationHelper.instance.animateFontSize(binding.tvPm, AMPM_FONT_BIG, AMPM_FONT_NORMAL)
            setTextAppearance(binding.tvPm, R.style.AmPmSelectedStyle1)
            setTextAppearance(binding.tvAm, R.style.AmPmSelectedStyle1)
            println("isChecked ==> 2 ${binding.vBg.isSelected}")

        }
        // The time is redrawn so that the marker matches the switch immediately.
        showTime(
            binding.discreteSlider.position,
            binding.minuteSlider.position,
            if (binding.sAmPm.isChecked) AMPM.PM else AMPM.AM
        )
    }

    /**
     * Builds an alarm from the screen's controls, then either updates the stored alarm
     * (state_alarm == 1) or creates a new one (state_alarm == 0), and schedules it.
     */
    fun saveAlarm() {
        val calendar = Calendar.getInstance()
        val currentTimeCalendar = Calendar.getInstance()
        val calendarTimePicker = Calendar.getInstance()

        // The stored hour and minute are two-digit strings of the slider positions. For example,
        // position 6, minute 5 and PM give "07", "05" and "07:05 PM".
        val hour = String.format("%02d", binding.discreteSlider.position + 1)
        val min = String.format("%02d", binding.minuteSlider.position)
        val time = "$hour:$min ${if (binding.sAmPm.isChecked) "PM" else "AM"}"
        var ampm = if (binding.sAmPm.isChecked) "PM" else "AM"
        var hr24 = hour.toInt()
        // Converts 12-hour time to 24-hour time: 12 AM becomes 0, 1 to 11 PM add 12, and 12 PM
        // stays 12. For example, "07" PM gives 19.
        if (ampm == "AM" && hour.toInt() == 12) hr24 = 0 else if (ampm == "PM" && hour.toInt() != 12) hr24 += 12
        calendarTimePicker[Calendar.HOUR_OF_DAY] = hr24
        calendarTimePicker[Calendar.MINUTE] = hour.toInt()
        // Each selected day number is followed by a comma. For example, [1,3,5] gives "1,3,5,".
        // setData strips the final comma with removeTrailingComma. The string is empty when repeat
        // is off.
        val dayOfWeekString = StringBuilder()
        for (day in selectedDayOfWeek) {
            dayOfWeekString.append(day).append(",")
        }
        val inputString = dayOfWeekString.toString()
        
        val gson = Gson()
        // Gson serialises the current ringtone. A null selectedRingtone becomes the JSON text
        // "null".
        val opt = gson.toJson(selectedRingtone)
        // Both branches set the same fields. The calendar keeps today's date from
        // Calendar.getInstance(), and only the time of day is replaced. Seconds and milliseconds
        // are zeroed, so the stored millis fall exactly on the minute. For example, 7:05 PM today
        // gives today at 19:05:00.000.
        if (!binding.sRepeat.isChecked) {
            println("Hiiiii --" + binding.sRepeat.isChecked.not())
            var hr24 = hour.toInt()
            if (ampm == "AM" && hr24 == 12) hr24 = 0 else if (ampm == "PM" && hr24 != 12) hr24 += 12
            calendar[Calendar.MINUTE] = min.toInt()
            calendar[Calendar.HOUR_OF_DAY] = hr24
            calendar[Calendar.SECOND] = 0
            calendar[Calendar.MILLISECOND] = 0
            println("jhafkhf " + System.currentTimeMillis())
            println("jhafkhf " + calendar.timeInMillis)
        } else {
            var hr24 = hour.toInt()
            if (ampm == "AM" && hr24 == 12) hr24 = 0 else if (ampm == "PM" && hr24 != 12) hr24 += 12
            calendar[Calendar.MINUTE] = min.toInt()
            calendar[Calendar.HOUR_OF_DAY] = hr24
            calendar[Calendar.SECOND] = 0
            calendar[Calendar.MILLISECOND] = 0
            println("jhafkhf " + System.currentTimeMillis())
            println("jhafkhf " + calendar.timeInMillis)
        }

        // State 1 updates the row whose id is in "id_alarm". State 0 inserts a new row. Any other
        // state saves nothing.
        if (sharedPreferences.getInt("state_alarm", 0) == 1) {
            println("edit " + calendar.timeInMillis + "-------" + currentTimeCalendar.timeInMillis + " --- " + opt)
            println("IDDDDD" + sharedPreferences.getLong("id_alarm", 0) + "-----" + notificationId(
                sharedPreferences.getLong("id_alarm", 0)
            ) + "inputString= " + inputString + " = " + opt + "---" + binding.sRepeat.isChecked.not() + "-" + "OFF")

            // The isOnce column gets the inverted repeat switch state. Volume is scaled to 0..1, so
            // position 75 becomes 0.75. A snooze label with no map entry is stored as 0.
            database.getAlarmDao().updateAlarmDetailsById(
                sharedPreferences.getLong("id_alarm", 0), hour, min, calendar.timeInMillis, notificationId(
                sharedPreferences.getLong(
                    "id_alarm",
                    0
                )
            ), time, ampm, inputString, binding.sRepeat.isChecked.not(), "OFF", calendar.timeInMillis,
                snoozeAlarmMap[snoozes[binding.sSnooze.selectedItemPosition]] ?: 0, binding.sbVolume.position / 100.toFloat(),
                true, opt, binding.etLabel.text.toString(), category[binding.spCategory.selectedItemPosition], binding.tvMonday.isSelected, binding.tvTuesday.isSelected, binding.tvWednesday.isSelected, binding.tvThursday.isSelected, binding.tvFriday.isSelected, binding.tvSaturday.isSelected, binding.tvSunday.isSelected)

            // commit() writes synchronously. The state stays 1 and the id is rewritten unchanged,
            // so a later save from this screen updates the same row.
            editor.putInt("state_alarm", 1).commit()
            editor.putLong("id_alarm", sharedPreferences.getLong("id_alarm", 0)).commit()
            editor.putBoolean("splash", true).commit()
            println( "Time1value " + System.currentTimeMillis())
            println( "Time2value " + calendar.timeInMillis)
            // The updated row is read back from the DAO by id and passed to setReminderAlarm, so
            // scheduling uses the stored values.
            AlarmReceiver.setReminderAlarm(
                context!!,
                database.getAlarmDao().getAlarmById(sharedPreferences.getLong("id_alarm", 0))
            )
        } else if (sharedPreferences.getInt("state_alarm", 0) == 0) {
            println("create " + calendar.timeInMillis + "-------" + currentTimeCalendar.timeInMillis + " --- " + opt)
            // The new row's id is an 18-digit random number. notificationId folds it into an Int.
            val salt = saltString()
            println("IDDDDD" + salt + "-----" + notificationId(salt!!) + "inputString= " + inputString + " = " + opt + "---" + binding.sRepeat.isChecked.not() + "-" + "OFF")

            // Arguments follow the same order as the update call above. isOnce is the inverted
            // repeat switch and volume is the position divided by 100.
            val alarmDetail = AlarmDetail(
                salt, hour, min, calendar.timeInMillis, notificationId(salt), time, ampm, inputString, binding.sRepeat.isChecked.not(), "OFF", calendar.timeInMillis,
                snoozeAlarmMap[snoozes[binding.sSnooze.selectedItemPosition]] ?: 0, binding.sbVolume.position / 100.toFloat(), true, opt, binding.etLabel.text.toString(), category[binding.spCategory.selectedItemPosition], binding.tvMonday.isSelected, binding.tvTuesday.isSelected, binding.tvWednesday.isSelected, binding.tvThursday.isSelected, binding.tvFriday.isSelected, binding.tvSaturday.isSelected, binding.tvSunday.isSelected
            )
            // After saving, state is set to 1 and the new id is recorded, so a second saveAlarm on
            // this screen updates this row instead of inserting another.
            database.getAlarmDao().save(alarmDetail)
            editor.putInt("state_alarm", 1).commit()
            editor.putLong("id_alarm", salt).commit()
            editor.putBoolean("splash", true).commit()
            println( "Time1 " + System.currentTimeMillis())
            println( "Time2 " + calendar.timeInMillis)
            // The in-memory AlarmDetail is scheduled directly, without reading it back.
            AlarmReceiver.setReminderAlarm(context!!, alarmDetail)
        }

    }

    /**
     * Builds 18 random decimal digits and parses them as a Long. The largest value, eighteen 9s,
     * is below Long.MAX_VALUE, so the parse cannot overflow. Leading zeros make the number shorter
     * than 18 digits. The result is never null.
     */
    private fun saltString(): Long? {
        val saltString = StringBuilder()
        val rnd = Random()
        while (saltString.length < 18) { // length of the random string.
            // nextFloat is below 1, so the index stays in 0..9.
            val index = (rnd.nextFloat() * 10).toInt()
            saltString.append("0123456789"[index])
        }
        return saltString.toString().toLong()
    }

    /**
     * Lists the selected days as 1 for Monday through 7 for Sunday, ascending. When repeat is off
     * it is empty whatever the toggles show.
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
            // The days are already added in ascending order, so the sort only guarantees that
            // order.
            Collections.sort(result, object : Comparator<Int> {
                override fun compare(o1: Int, o2: Int): Int = o1.compareTo(o2)
            })
            return result
        }

    /**
     * Takes the ringtone returned by the picker. Other request codes, a result other than
     * RESULT_OK, or a missing extra leave the current ringtone in place.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The request code the ringtone picker is started with.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_RINGTONES_ACTIVITY) {
            if (data != null && data.hasExtra("selected_ringtone_data")) {
                // The extra is cast to NewRingtonesDetail, the same type the picker was given
                // under the same key.
                selectedRingtone =
                    data.getSerializableExtra("selected_ringtone_data") as NewRingtonesDetail
                println("selectedRingtone ==> ${selectedRingtone?.ringtoneName}")
                // The !! throws if isExternal is null. In both branches the label shows the
                // ringtone's stored name.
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
     * Tints the repeat switch by theme and by the current AM or PM. When on, the thumb takes the
     * theme's colour and the track is white. When off, the thumb is gray_thumb and the track
     * colorGrayMedium in every theme. A color_theme value outside 0..2 leaves the tints as they
     * were.
     */
    fun setRepeatTheme(isOn: Boolean) {
        val currentTime = Date()
        // The marker is formatted in English, as in initListener, so the same "AM" comparison
        // picks the colour set.
        val sdf = SimpleDateFormat("a", Locale.ENGLISH)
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
     * Folds the 64-bit id into an Int by XOR-ing its high and low 32 bits. For example, 4294967298
     * (2^32 + 2) gives 1 xor 2 = 3. The same id always gives the same Int, so the edit path
     * reproduces the value stored at creation.
     */
    fun notificationId(id: Long): Int {
        return (id xor (id ushr 32)).toInt()
    }

    companion object {
        /**
         * Takes no arguments. The fragment decides between create and edit from "state_alarm" and
         * "id_alarm" in preferences.
         */
        fun newInstance(): AlarmFragment {
            return AlarmFragment()
        }
    }
}

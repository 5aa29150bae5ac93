/*
 * Shows stored alarm records as RecyclerView rows and turns row actions into database writes,
 * broadcasts and screen changes. Each bind fetches the database and the "GALVABEX" preferences
 * into fields, fills the label, time, on/off switch, and either a week-day strip or a
 * Today/Tomorrow note, then calls setTheme to colour the row. setTheme picks colours from the
 * stored "color_theme" value and whether the current clock reads AM or PM. The switch writes the
 * on/off flag and then schedules the re-read record through AlarmReceiver or broadcasts a cancel.
 * Delete asks for confirmation, cancels the alarm and hands removal to AlarmListActivity, and a
 * row tap stores the alarm id and starts SplashActivity.
 */
package galvabex.galvabex.ui.adapter

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.util.Log
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.app.scosche.database.Database

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlinx.android.synthetic.main.row_alarm_list.view.*

import galvabex.galvabex.R
import galvabex.galvabex.database.GalvaBexDatabase
import galvabex.galvabex.database.table.AlarmDetail
import galvabex.galvabex.databinding.RowAlarmListBinding
import galvabex.galvabex.receiver.AlarmReceiver
import galvabex.galvabex.ui.activity.AlarmListActivity
import galvabex.galvabex.ui.activity.SplashActivity

/**
 * The adapter needs a non-null context. layoutInflater is built from it when the adapter is
 * constructed, and binding and the click handlers dereference it with !!.
 */
class AlarmListdapter(
    val context: Context?,
    var alarmList: ArrayList<AlarmDetail>,
    val alarmListActivity: AlarmListActivity
) : RecyclerView.Adapter<AlarmListdapter.ViewHolder>() {

    /**
     * Fetched once from the system service and reused both for the row layouts and for the delete
     * dialog's view.
     */
    val layoutInflater: LayoutInflater =
        context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    /**
     * The lateinit fields below are assigned in onBindViewHolder. setTheme and the click handlers
     * read them, so neither may run before the first bind.
     */
    private lateinit var database: GalvaBexDatabase
    private lateinit var sharedPreferences: SharedPreferences
    /**
     * Holds the day numbers of the row most recently bound with a non-empty week.
     */
    private lateinit var weekDayNumbers: List<String>
    /**
     * Editor opened on the last bind. The row click handlers use it rather than the editor of
     * their own bind.
     */
    private lateinit var editor: SharedPreferences.Editor

    /**
     * Holds the generated binding, so bind code reaches the row's views without id lookups.
     */
    inner class ViewHolder(var binding: RowAlarmListBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        /**
         * attachToRoot is false because RecyclerView adds the row itself. The parent is passed
         * only so the row's layout params are resolved.
         */
        val binding = RowAlarmListBinding.inflate(layoutInflater, parent, false)
        return ViewHolder(binding)
    }

    /**
     * Replaces the list reference rather than copying it. notifyDataSetChanged then rebinds every
     * visible row, since no change detail is given.
     */
    fun setAlarms(alarms: ArrayList<AlarmDetail>) {
        this.alarmList = alarms
        notifyDataSetChanged()
    }

    // Drops a trailing comma from the week day list
    fun removeTrailingComma(str: String?): String? {
        // Removes at most one comma: "1,2," gives "1,2" and "1,," gives "1,". Null and empty input
        // come back unchanged.
        if (str != null && str.isNotEmpty() && str[str.length - 1] == ',') {
            return str.substring(0, str.length - 1)
        }
        return str
    }

    /**
     * The database and preferences fields are set at the top because setTheme, further down, and
     * every listener installed here read them.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // The handle is kept in the field so the switch and delete listeners can query it when
        // they fire.
        database = Database.getGalvaBexDatabase(context!!)
        val model = alarmList[position]
        sharedPreferences = context!!.getSharedPreferences(
            "GALVABEX",
            Context.MODE_PRIVATE
        )
        editor = sharedPreferences.edit()
        // An empty label hides the view with GONE, so it takes no space in the row.
        if (model.label.equals("")) {
            holder.binding.tvLabel.text = ""
            holder.binding.tvLabel.visibility = View.GONE
        } else {
            holder.binding.tvLabel.text = model.label
            holder.binding.tvLabel.visibility = View.VISIBLE
        }
        holder.binding.tvCategory.text = model.category
        // Hour and minute are joined exactly as stored, so "7" and "5" show as "7:5". Any zero
        // padding must already be in the record.
        holder.binding.tvAlarmTime.text = model.hour + ":" + model.minute
        // An OnClickListener, not a checked-change listener, handles toggling. This programmatic
        // set therefore writes nothing to the database.
        holder.binding.swOnOff.isChecked = model.isOn
        setTheme(holder, model.isOn)
        // onClick runs after the switch has toggled, so isChecked is the new state. The row is
        // written first and then read back, so the receiver gets the updated record. The cached
        // model.isOn in alarmList is changed too, so a rebind keeps the new state.
        holder.binding.swOnOff.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The cached record in alarmList is updated before the database, so setTheme and
                // later binds see the same state.
                model.isOn = holder.binding.swOnOff.isChecked
                if (holder.binding.swOnOff.isChecked) {
                    database.getAlarmDao()
                        .updateAlarmOnOffById(model.id!!, holder.binding.swOnOff.isChecked)
                    setTheme(holder, holder.binding.swOnOff.isChecked)
                    AlarmReceiver.setReminderAlarm(
                        context,
                        database.getAlarmDao().getAlarmById(model.id!!)
                    )
                    Log.v("switch_on", model.id.toString())
                    Log.v("switch_on_checked", holder.binding.swOnOff.isChecked.toString())
                } else {

                    // The off branch also writes first. The cancel broadcast below then carries
                    // the record with isOn already false.
                    database.getAlarmDao()
                        .updateAlarmOnOffById(model.id!!, holder.binding.swOnOff.isChecked)

                    Log.v("switch_off", model.id.toString())
                    Log.v("switch_off_checked", holder.binding.swOnOff.isChecked.toString())
                    setTheme(holder, holder.binding.swOnOff.isChecked)

                    // Cancelling is an explicit broadcast to AlarmReceiver. It uses action
                    // "CANCEL_ALARM" and carries the record as a Parcelable under "alarm_key"
                    // inside a Bundle stored as "bundle_extra", so the receiver must read these
                    // same keys.
                    val intent = Intent(context, AlarmReceiver::class.java)
                    intent.action = "CANCEL_ALARM"

                    val bundle = Bundle()
                    bundle.putParcelable(
                        "alarm_key",
                        database.getAlarmDao().getAlarmById(model.id!!)
                    )
                    intent.putExtra("bundle_extra", bundle)

                    context!!.sendBroadcast(intent)
                }
            }
        })

        holder.binding.rtDelete.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Inflated without a parent, because the dialog supplies the container when the
                // view is set.
                val dialogView = layoutInflater.inflate(R.layout.dialog_delete, null)

                val btn_yes = dialogView.findViewById<Button>(R.id.btn_yes)
                val tv_no = dialogView.findViewById<TextView>(R.id.tv_no)
                // The wrapper applies actionSheetTheme1 to the dialog without changing the
                // adapter's context.
                val builder = AlertDialog.Builder(
                    ContextThemeWrapper(
                        context,
                        R.style.actionSheetTheme1
                    )
                )

                builder.setView(dialogView)
                val dialog = builder.create()
                // Not cancelable, so back presses and outside taps are ignored. Only the yes
                // button and the no text close the dialog.
                dialog.setCancelable(false)
                // A transparent window background lets the shape drawn by dialog_delete show
                // without the default dialog frame.
                dialog.window!!.decorView.setBackgroundResource(android.R.color.transparent)
                dialog.show()

                // The time is read once when the dialog opens, so its colours stay fixed while it
                // is shown.
                val date = Date()

                // Only a marker that upper-cases to "AM" picks the morning colours. Any other
                // text takes the evening branch; the marker is formatted in English.
                val format = SimpleDateFormat("a", Locale.ENGLISH)

                // Themes 0, 1 and 2 each have an AM and a PM colour pair. A missing key counts as
                // 0, and any other value leaves both views with the colours from the layout.
                if (sharedPreferences.getInt("color_theme", 0) == 0) {
                    if (format.format(date).uppercase(Locale.getDefault()).equals("AM")) {
                        // SRC_ATOP tints only where the background drawable already has pixels, so
                        // the button keeps its shape.
                        btn_yes.getBackground().setColorFilter(
                            Color.parseColor("#EA7F79"),
                            PorterDuff.Mode.SRC_ATOP
                        );
                        tv_no.setTextColor(context!!.getResources().getColor(R.color.defaultAm))
                    } else {
                        btn_yes.getBackground().setColorFilter(
                            Color.parseColor("#0F3C6E"),
                            PorterDuff.Mode.SRC_ATOP
                        );
                        tv_no.setTextColor(context!!.getResources().getColor(R.color.defaultPm))
                    }
                } else if (sharedPreferences.getInt("color_theme", 0) == 1) {
                    if (format.format(date).uppercase(Locale.getDefault()).equals("AM")) {
                        btn_yes.getBackground().setColorFilter(
                            Color.parseColor("#707CFB"),
                            PorterDuff.Mode.SRC_ATOP
                        );
                        tv_no.setTextColor(context!!.getResources().getColor(R.color.Theme1Am))
                    } else {
                        btn_yes.getBackground().setColorFilter(
                            Color.parseColor("#400D41"),
                            PorterDuff.Mode.SRC_ATOP
                        );
                        tv_no.setTextColor(context!!.getResources().getColor(R.color.Theme1Pm))
                    }
                } else if (sharedPreferences.getInt("color_theme", 0) == 2) {
                    if (format.format(date).uppercase(Locale.getDefault()).equals("AM")) {
                        btn_yes.getBackground().setColorFilter(
                            Color.parseColor("#C03519"),
                            PorterDuff.Mode.SRC_ATOP
                        );
                        tv_no.setTextColor(context!!.getResources().getColor(R.color.Theme2Am))
                    } else {
                        btn_yes.getBackground().setColorFilter(
                            Color.parseColor("#B272E2"),
                            PorterDuff.Mode.SRC_ATOP
                        );
                        tv_no.setTextColor(context!!.getResources().getColor(R.color.Theme2Pm))
                    }
                }

                // Confirming writes isOn false, re-reads the record into the cancel broadcast, and
                // then lets the activity remove the row by the position captured at bind time and
                // the record id. The dialog closes last.
                btn_yes.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        database.getAlarmDao().updateAlarmOnOffById(model.id!!, false)
                        // Logs the cached model, which this handler does not change.
                        Log.v("ison ==>", model.isOn.toString())

                        val intent = Intent(context, AlarmReceiver::class.java)
                        intent.action = "CANCEL_ALARM"

                        val bundle = Bundle()
                        bundle.putParcelable(
                            "alarm_key",
                            database.getAlarmDao().getAlarmById(model.id!!)
                        )
                        intent.putExtra("bundle_extra", bundle)

                        context!!.sendBroadcast(intent)
                        alarmListActivity.removeItemAtPosition(position,model.id!!)
                        dialog.dismiss()
                    }

                })

                // Declining only closes the dialog. No database or alarm change is made.
                tv_no.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        dialog.dismiss()
                    }
                })
            }
        })

        // mAmPm is shown exactly as stored.
        holder.binding.tvType.text = model.mAmPm
        // The week holds comma-separated day numbers, 1 = Monday .. 7 = Sunday
        if (model.week != "") {
            // "1,3,5," is trimmed, loses its last comma and splits into ["1","3","5"].
            // weekDayNumbers keeps the previous row's value when week is empty, but it is read only
            // under the same non-empty check.
            var weef = model.week.trim()
            weef = removeTrailingComma(weef)!!
            weekDayNumbers = weef.split(",")
            System.out.println("Weeeeeeeeek" + weekDayNumbers + "=" + weef)
        }


        // Repeating alarms (isOnce false) show the week strip. One-time alarms show Today or
        // Tomorrow instead.
        if (!model.isOnce) {
            holder.binding.ltWeek.visibility = View.VISIBLE
            holder.binding.tvDate.visibility = View.GONE

            // All seven days are cleared first because a holder can be bound again. Without this,
            // days selected on an earlier bind would stay lit.
            holder.binding.tvMon.isSelected = false
            holder.binding.tvTue.isSelected = false
            holder.binding.tvWed.isSelected = false
            holder.binding.tvThu.isSelected = false
            holder.binding.tvFri.isSelected = false
            holder.binding.tvSat.isSelected = false
            holder.binding.tvSun.isSelected = false

            if (model.week != "") {
                for (i in weekDayNumbers) {
                    // Each part must be plain digits. A part such as " 3" from "1, 3", or an empty
                    // part from "1,,3", makes toInt throw. Numbers outside 1..7 match no branch
                    // and are ignored.
                    when (i.toInt()) {
                        1 -> {
                            holder.binding.tvMon.isSelected = true
                        }

                        2 -> {
                            holder.binding.tvTue.isSelected = true
                        }
                        3 -> {
                            holder.binding.tvWed.isSelected = true
                        }
                        4 -> {
                            holder.binding.tvThu.isSelected = true
                        }
                        5 -> {
                            holder.binding.tvFri.isSelected = true
                        }
                        6 -> {
                            holder.binding.tvSat.isSelected = true
                        }
                        7 -> {
                            holder.binding.tvSun.isSelected = true
                        }
                    }
                }
            }
        } else {
            holder.binding.ltWeek.visibility = View.GONE
            holder.binding.tvDate.visibility = View.VISIBLE

            // timeMilli is only logged here. The Today or Tomorrow choice below uses the time of
            // day alone.
            Log.v("timemilli", model.timeMilli.toString())

            Log.v("currentTimeMillis", System.currentTimeMillis().toString())

            Log.v("time", model.time)
            Log.v("hour", model.hour)
            Log.v("minute", model.minute)

            // model.time must read like "07:30 PM" in the English AM/PM text the form writes, which
            // becomes "19:30:00" below. Text the pattern cannot parse is caught and only printed,
            // leaving sdfsTime null.
            var sdf: SimpleDateFormat = SimpleDateFormat("hh:mm aa", Locale.ENGLISH)
            // Both texts compared below come from this same "HH:mm:ss" pattern, so they are
            // zero-padded 24-hour strings.
            val sdfs: SimpleDateFormat = SimpleDateFormat("HH:mm:ss")
            var sdfsTime: String? = null;
            try {
                sdfsTime = sdfs.format(sdf.parse(model.time))
                System.out.println(sdfsTime);
                Log.v("tfhrs", sdfsTime)

            } catch (e: ParseException) {
                e.printStackTrace();
            }

            // Formatting the current clock with the same pattern makes string order match time
            // order. For example, "07:30:00" sorts before "19:05:12".
            val currentTime = System.currentTimeMillis()
            val currentTimeText = SimpleDateFormat("HH:mm:ss").format(Date(currentTime))
            Log.v("current_time", currentTimeText)

            // An alarm time earlier than now shows Tomorrow, and an equal or later one shows
            // Today. At 19:30:00 an alarm for "07:30 PM" shows Today, and one second later it
            // shows Tomorrow. A null sdfsTime from a failed parse makes !! throw here.
            if (sdfsTime!!.compareTo(currentTimeText) < 0) {
                holder.binding.tvDate.text = "Tomorrow"
            } else {
                holder.binding.tvDate.text = "Today"
            }
        }

        holder.binding.rtList.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The first value is applied asynchronously, while commit writes id_alarm
                // synchronously. Both are stored before SplashActivity is started. The editor
                // field comes from the last bind, but every bind opens the same "GALVABEX" file.
                editor?.putInt("state_alarm", 1)?.apply()

                editor?.putLong("id_alarm", model.id!!)?.commit()
                // SplashActivity is started after both preference values are stored.
                context!!.startActivity(Intent(context, SplashActivity::class.java))
            }
        })


    }


    override fun getItemCount(): Int {
        return alarmList.size
    }

    /**
     * Colours a row by theme and by the current clock's AM or PM. The seven day labels get the
     * theme's text colour list, the track is always colorGrayMedium, and the thumb gets the theme
     * colour when on and gray_thumb when off. A "color_theme" value other than 0, 1 or 2 changes
     * nothing, so a rebound holder keeps its previous colours.
     */
    fun setTheme(holder: ViewHolder, isOn: Boolean) {
        // The clock is read on every call. Toggling the switch after the clock crosses noon can
        // therefore pick the other colour set than the bind did.
        val date = Date()

        val format = SimpleDateFormat("a", Locale.ENGLISH)
        if (sharedPreferences.getInt("color_theme", 0) == 0) {
            if (format.format(date).uppercase(Locale.getDefault()).equals("AM")) {

                holder.binding.tvMon.setTextColor(context?.resources?.getColorStateList(R.color.default_am_textcolor));
                holder.binding.tvTue.setTextColor(context?.resources?.getColorStateList(R.color.default_am_textcolor));
                holder.binding.tvWed.setTextColor(context?.resources?.getColorStateList(R.color.default_am_textcolor));
                holder.binding.tvThu.setTextColor(context?.resources?.getColorStateList(R.color.default_am_textcolor));
                holder.binding.tvFri.setTextColor(context?.resources?.getColorStateList(R.color.default_am_textcolor));
                holder.binding.tvSat.setTextColor(context?.resources?.getColorStateList(R.color.default_am_textcolor));
                holder.binding.tvSun.setTextColor(context?.resources?.getColorStateList(R.color.default_am_textcolor));
                // The switch is reached through the synthetic lookup by id on the row root, which
                // finds the same view as binding.swOnOff.
                holder.binding.root.swOnOff.trackTintList =
                    context?.resources?.getColorStateList(R.color.colorGrayMedium)

                // Only the thumb reflects on or off. The track colour is the same for both states.
                if (isOn) {
                    holder.binding.root.swOnOff.thumbTintList =
                        context?.resources?.getColorStateList(R.color.defaultAm)
                } else {
                    holder.binding.root.swOnOff.thumbTintList =
                        context?.resources?.getColorStateList(R.color.gray_thumb)
                }
            } else {

                holder.binding.tvMon.setTextColor(context?.resources?.getColorStateList(R.color.default_pm_textcolor));
                holder.binding.tvTue.setTextColor(context?.resources?.getColorStateList(R.color.default_pm_textcolor));
                holder.binding.tvWed.setTextColor(context?.resources?.getColorStateList(R.color.default_pm_textcolor));
                holder.binding.tvThu.setTextColor(context?.resources?.getColorStateList(R.color.default_pm_textcolor));
                holder.binding.tvFri.setTextColor(context?.resources?.getColorStateList(R.color.default_pm_textcolor));
                holder.binding.tvSat.setTextColor(context?.resources?.getColorStateList(R.color.default_pm_textcolor));
                holder.binding.tvSun.setTextColor(context?.resources?.getColorStateList(R.color.default_pm_textcolor));
                holder.binding.root.swOnOff.trackTintList =
                    context?.resources?.getColorStateList(R.color.colorGrayMedium)

                if (isOn) {
                    holder.binding.root.swOnOff.thumbTintList =
                        context?.resources?.getColorStateList(R.color.defaultPm)
                } else {
                    holder.binding.root.swOnOff.thumbTintList =
                        context?.resources?.getColorStateList(R.color.gray_thumb)
                }
            }
        } else if (sharedPreferences.getInt("color_theme", 0) == 1) {
            // Theme 1 follows the same structure as theme 0 with its own colour resources.
            if (format.format(date).uppercase(Locale.getDefault()).equals("AM")) {

                holder.binding.tvMon.setTextColor(context?.resources?.getColorStateList(R.color.theme1_am_textcolor));
                holder.binding.tvTue.setTextColor(context?.resources?.getColorStateList(R.color.theme1_am_textcolor));
                holder.binding.tvWed.setTextColor(context?.resources?.getColorStateList(R.color.theme1_am_textcolor));
                holder.binding.tvThu.setTextColor(context?.resources?.getColorStateList(R.color.theme1_am_textcolor));
                holder.binding.tvFri.setTextColor(context?.resources?.getColorStateList(R.color.theme1_am_textcolor));
                holder.binding.tvSat.setTextColor(context?.resources?.getColorStateList(R.color.theme1_am_textcolor));
                holder.binding.tvSun.setTextColor(context?.resources?.getColorStateList(R.color.theme1_am_textcolor));

                holder.binding.root.swOnOff.trackTintList =
                    context?.resources?.getColorStateList(R.color.colorGrayMedium)

                if (isOn) {
                    holder.binding.root.swOnOff.thumbTintList =
                        context?.resources?.getColorStateList(R.color.Theme1Am)
                } else {
                    holder.binding.root.swOnOff.thumbTintList =
                        context?.resources?.getColorStateList(R.color.gray_thumb)
                }
            } else {

                holder.binding.tvMon.setTextColor(context?.resources?.getColorStateList(R.color.theme1_pm_textcolor));
                holder.binding.tvTue.setTextColor(context?.resources?.getColorStateList(R.color.theme1_pm_textcolor));
                holder.binding.tvWed.setTextColor(context?.resources?.getColorStateList(R.color.theme1_pm_textcolor));
                holder.binding.tvThu.setTextColor(context?.resources?.getColorStateList(R.color.theme1_pm_textcolor));
                holder.binding.tvFri.setTextColor(context?.resources?.getColorStateList(R.color.theme1_pm_textcolor));
                holder.binding.tvSat.setTextColor(context?.resources?.getColorStateList(R.color.theme1_pm_textcolor));
                holder.binding.tvSun.setTextColor(context?.resources?.getColorStateList(R.color.theme1_pm_textcolor));

                holder.binding.root.swOnOff.trackTintList =
                    context?.resources?.getColorStateList(R.color.colorGrayMedium)

                if (isOn) {
                    holder.binding.root.swOnOff.thumbTintList =
                        context?.resources?.getColorStateList(R.color.Theme1Pm)
                } else {
                    holder.binding.root.swOnOff.thumbTintList =
                        context?.resources?.getColorStateList(R.color.gray_thumb)
                }
            }
        } else if (sharedPreferences.getInt("color_theme", 0) == 2) {
            // Theme 2 follows the same structure, again with its own colour resources.
            if (format.format(date).uppercase(Locale.getDefault()).equals("AM")) {

                holder.binding.tvMon.setTextColor(context?.resources?.getColorStateList(R.color.theme2_am_textcolor));
                holder.binding.tvTue.setTextColor(context?.resources?.getColorStateList(R.color.theme2_am_textcolor));
                holder.binding.tvWed.setTextColor(context?.resources?.getColorStateList(R.color.theme2_am_textcolor));
                holder.binding.tvThu.setTextColor(context?.resources?.getColorStateList(R.color.theme2_am_textcolor));
                holder.binding.tvFri.setTextColor(context?.resources?.getColorStateList(R.color.theme2_am_textcolor));
                holder.binding.tvSat.setTextColor(context?.resources?.getColorStateList(R.color.theme2_am_textcolor));
                holder.binding.tvSun.setTextColor(context?.resources?.getColorStateList(R.color.theme2_am_textcolor));

                holder.binding.root.swOnOff.trackTintList =
                    context?.resources?.getColorStateList(R.color.colorGrayMedium)

                if (isOn) {
                    holder.binding.root.swOnOff.thumbTintList =
                        context?.resources?.getColorStateList(R.color.Theme2Am)
                } else {
                    holder.binding.root.swOnOff.thumbTintList =
                        context?.resources?.getColorStateList(R.color.gray_thumb)
                }
            } else {

                holder.binding.tvMon.setTextColor(context?.resources?.getColorStateList(R.color.theme2_pm_textcolor));
                holder.binding.tvTue.setTextColor(context?.resources?.getColorStateList(R.color.theme2_pm_textcolor));
                holder.binding.tvWed.setTextColor(context?.resources?.getColorStateList(R.color.theme2_pm_textcolor));
                holder.binding.tvThu.setTextColor(context?.resources?.getColorStateList(R.color.theme2_pm_textcolor));
                holder.binding.tvFri.setTextColor(context?.resources?.getColorStateList(R.color.theme2_pm_textcolor));
                holder.binding.tvSat.setTextColor(context?.resources?.getColorStateList(R.color.theme2_pm_textcolor));
                holder.binding.tvSun.setTextColor(context?.resources?.getColorStateList(R.color.theme2_pm_textcolor));

                holder.binding.root.swOnOff.trackTintList =
                    context?.resources?.getColorStateList(R.color.colorGrayMedium)

                if (isOn) {
                    holder.binding.root.swOnOff.thumbTintList =
                        context?.resources?.getColorStateList(R.color.Theme2Pm)
                } else {
                    holder.binding.root.swOnOff.thumbTintList =
                        context?.resources?.getColorStateList(R.color.gray_thumb)
                }
            }
        }
    }

    /**
     * Returning the position gives every row its own view type. RecyclerView then reuses a holder
     * only for the same position, and onCreateViewHolder ignores the value.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }


}

package galvabex.galvabex.ui.fragment

import android.app.AlertDialog
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.PorterDuff
import android.view.ContextThemeWrapper
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.ViewModelProviders
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.text.SimpleDateFormat
import java.util.Date
import galvabex.galvabex.R
import galvabex.galvabex.databinding.FragmentAlarmBinding
import galvabex.galvabex.ui.adapter.SpinnerAdapter
import galvabex.galvabex.viewmodel.AlarmViewModel

class AlarmFragment : BaseFragment(), CompoundButton.OnCheckedChangeListener,
    View.OnClickListener{
    private lateinit var alarmViewModel: AlarmViewModel
    private lateinit var binding: FragmentAlarmBinding
    private lateinit var snoozeAdapter: SpinnerAdapter
    private var category = ArrayList<String>()



    private lateinit var sharedPreferences: SharedPreferences
   private lateinit var snoozeAlarmMap: LinkedHashMap<String, Int>
   private lateinit var snoozes: ArrayList<String>

    private fun dialogAddCategory() {
        val factory = layoutInflater
        var addView = factory.inflate(R.layout.dialog_category, null)
        val etCategory = addView.findViewById<EditText>(R.id.et_category)
        val mAddbtn = addView.findViewById<Button>(R.id.btn_add)
        val mCancelbtn = addView.findViewById<TextView>(R.id.tv_cancel)
        val builder =
            AlertDialog.Builder(ContextThemeWrapper(context, R.style.actionSheetTheme1))
        builder.setView(addView)
        val alertDialog = builder.create()
        // Not cancelable, so the dialog closes only through Cancel or a successful add.
        alertDialog.setCancelable(false)
        alertDialog.show()


        val currentTimeLocal = Date()
        // The "a" pattern gives the AM/PM marker in the default locale. Any marker other than "AM"
        // after upper-casing takes the PM colours.
        val stringDataFormat = SimpleDateFormat("a")


        // Only themes 0, 1 and 2 are styled. Any other stored value leaves the layout's own
        // colours on both buttons.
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
                // Only a zero-length entry is refused. Otherwise the text is stored exactly as
                // typed.
                if (etCategory.text.length != 0) {
                    val gson = Gson()
                    val type = object :
                        TypeToken<ArrayList<String?>?>() {}.type
                    System.out.println("CATEGORYLIST custom==> " + sharedPreferences.getString("category_list", ""))

                    // "category_list" holds a JSON array of names. The whole list is read,
                    // appended to and written back as one string.
                    val category: ArrayList<String> = gson.fromJson(
                        sharedPreferences.getString("category_list", ""),
                        type
                    )
                    System.out.println("category ==> $category")
                    // Duplicates are matched by exact, case-sensitive text, so "Work" and "work"
                    // are both kept.
                    if (!category.contains(etCategory.text.toString())) {
                        category.add(etCategory.text.toString())
                        val json = gson.toJson(category)
                        editor.putString("category_list", json).apply()
                        System.out.println("CATEGORYLIST new ==> " + sharedPreferences.getString("category_list", ""))
                        Toast.makeText(context, "Category Added Successfully", Toast.LENGTH_SHORT).show()
                        // After the write, the category spinner is rebuilt from the stored list,
                        // so the new name appears at once.
                        alertDialog.dismiss()
                        setCategory()
                      etCategory.setText("")
                    } else {
                        Toast.makeText(context, "Category Already Exist", Toast.LENGTH_SHORT).show()
                        // On a duplicate the dialog stays open and only the field is cleared.
                        etCategory.setText("")
                    }
                } else {
                    Toast.makeText(context, "Please enter the category", Toast.LENGTH_SHORT).show()
                }
            }
        })


        mCancelbtn.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                alertDialog.dismiss()
                etCategory.setText("")
            }
        })


        val window: Window = alertDialog.window!!
        // A transparent decor lets only the inflated layout's background show around the dialog.
        window.decorView.setBackgroundResource(android.R.color.transparent)
    }

    // Drops a single trailing comma from the week-days string.
    fun method(weekDays: String?): String? {
        var weekDays = weekDays
        // Removes only one trailing comma: "Mon,Tue," becomes "Mon,Tue" and "a,," becomes "a,".
        // Null and empty input come back unchanged.
        if (weekDays != null && weekDays.length > 0 && weekDays[weekDays.length - 1] == ',') {
            weekDays = weekDays.substring(0, weekDays.length - 1)
        }
        return weekDays
    }

    private fun setRingTones() {

    }

    private fun setSnoozes() {
        // Guards the !! on activity's application context below.
        if (activity != null) {
             // linkedMapOf keeps insertion order. Spinner position i therefore maps to the i-th
             // entry, whose value is the snooze length in minutes, with "Off" as 0.
             snoozeAlarmMap = linkedMapOf(
                "Off" to 0,
                "1 minute" to 1,
                "3 minutes" to 3,
                "5 minutes" to 5,
                "10 minutes" to 10,
                "15 minutes" to 15
            )
            snoozes = ArrayList(snoozeAlarmMap.keys)
            // The adapter gets the spinner's current position before it replaces the old adapter.
            snoozeAdapter =
                SpinnerAdapter(activity?.applicationContext!!, snoozes, binding.sSnooze.selectedItemPosition )
            binding.sSnooze.adapter = snoozeAdapter
        }
    }

    private fun setCategory() {
        if (activity != null) {
            val gson = Gson()
            val type = object :
                TypeToken<ArrayList<String?>?>() {}.type
            System.out.println("CATEGORYLIST ==> " + sharedPreferences.getString("category_list", ""))

            category = gson.fromJson(
                sharedPreferences.getString("category_list", ""),
                type
            )
            System.out.println("category ==> $category")
            snoozeAdapter =
                SpinnerAdapter(activity?.applicationContext!!, category, binding.spCategory.selectedItemPosition )
            binding.spCategory.adapter = snoozeAdapter
        }
    }

    override fun initViewModel() {
        alarmViewModel = ViewModelProviders.of(this).get(AlarmViewModel::class.java)
    }

}

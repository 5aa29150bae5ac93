/*
 * Wraps the app's default SharedPreferences with typed read and write pairs for String, Boolean,
 * Int and Long values, and stores an AlarmData object as Gson JSON text. One instance is created
 * lazily and shared through getInstance, and the alarm helpers go back through that instance's
 * String getter and setter. Every write uses apply, so the change is visible in memory at once and
 * reaches disk in the background, with no success result.
 */
package galvabex.galvabex.utils

import android.content.Context
import android.preference.PreferenceManager
import android.text.TextUtils
import com.google.gson.Gson
import galvabex.galvabex.model.AlarmData

/**
 * The private constructor means instances come only from getInstance in the companion object.
 */
open class SharedPreferenceUtil private constructor() {

    fun getPrefrence(context: Context, pref: String,
                     def: String): String? {
        // Returns def when the key has never been written; Android's getString throws
        // ClassCastException if the key holds a non-String value.
        return PreferenceManager.getDefaultSharedPreferences(context).getString(pref, def)
    }

    fun setPrefrence(context: Context, pref: String,
                     def: String) {
        val editor = PreferenceManager.getDefaultSharedPreferences(context).edit()
        editor.putString(pref, def)
        editor.apply()
    }

    // The alarm is always stored under "pref_alarm", whatever key is passed.
    fun setAlarmPreference(context: Context, pref: String,
                     alarmData: AlarmData) {
        // Serializes every AlarmData field to one JSON string, so reading it back needs the same
        // class shape.
        val data = Gson().toJson(alarmData)
        getInstance().setPrefrence(context, "pref_alarm",data)

    }
    fun getAlarmPreference(context: Context,
                           pref: String): AlarmData? {
        // Reads whichever key is passed, so only the key "pref_alarm" finds what
        // setAlarmPreference wrote.
        val data = getInstance().getPrefrence(context,pref,"")

        // TextUtils.isEmpty is true for both null and an empty string, so a missing alarm yields
        // null rather than a parse attempt.
        return if (!TextUtils.isEmpty(data)) {
          Gson().fromJson(data, AlarmData::class.java)
        } else {
           null
        }
    }



    fun getPrefrence(context: Context, pref: String,
                     def: Boolean): Boolean {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(pref, def)
    }

    fun setPrefrence(context: Context, pref: String,
                     def: Boolean) {
        val editor = PreferenceManager.getDefaultSharedPreferences(context).edit()
        editor.putBoolean(pref, def)
        editor.apply()
    }


    fun getPrefrence(context: Context, pref: String,
                     def: Int): Int {
        return PreferenceManager.getDefaultSharedPreferences(context).getInt(pref, def)
    }

    fun setPrefrence(context: Context, pref: String,
                     def: Int) {
        val editor = PreferenceManager.getDefaultSharedPreferences(context).edit()
        editor.putInt(pref, def)
        editor.apply()
    }

    fun getPrefrence(context: Context, pref: String,
                     def: Long): Long {
        return PreferenceManager.getDefaultSharedPreferences(context).getLong(pref, def)
    }

    fun setPrefrence(context: Context, pref: String,
                     def: Long) {
        val editor = PreferenceManager.getDefaultSharedPreferences(context).edit()
        editor.putLong(pref, def)
        editor.apply()
    }

    companion object {
        private var sharedPreferenceUtil: SharedPreferenceUtil? = null

        /**
         * Builds the instance on the first call and returns the same object on every later call.
         */
        fun getInstance(): SharedPreferenceUtil {
            if (sharedPreferenceUtil == null) {
                sharedPreferenceUtil = SharedPreferenceUtil()
            }
            return sharedPreferenceUtil!!
        }
    }

}

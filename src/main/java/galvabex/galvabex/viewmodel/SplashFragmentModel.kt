/*
 * Holds data-binding observables for a splash screen: whether a saving indicator, the alarm
 * details or a no-data panel shows, and whether the ad, privacy policy and version views show.
 * updateSplashUI has to run before changeAlarmState, because it assigns the lateinit database that
 * changeAlarmState reads. changeAlarmState writes the on/off flag to the alarm table and reloads
 * the row into alarmDataObservable. It then schedules the reminder through AlarmReceiver, or
 * cancels it and broadcasts a CANCEL_ALARM intent.
 */
package galvabex.galvabex.viewmodel

import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat
import androidx.databinding.ObservableInt
import androidx.lifecycle.AndroidViewModel
import com.app.scosche.database.Database
import galvabex.galvabex.database.GalvaBexDatabase
import galvabex.galvabex.database.table.AlarmDetail
import galvabex.galvabex.receiver.AlarmReceiver
import galvabex.galvabex.utils.SharedPreferenceUtil

open class SplashFragmentModel(application: Application) : AndroidViewModel(application) {
    /**
     * Holds the row loaded by id and stays unset until a non-zero id is passed.
     */
    val alarmDataObservable = ObservableField<AlarmDetail>()
    val noDataVisibility = ObservableInt(View.VISIBLE)
    val adVisibility = ObservableInt(View.VISIBLE)
    val alarmDataVisibility = ObservableInt(View.GONE)
    val savingAlarmVisibility = ObservableInt(View.GONE)
    val savingAlarmAlpha = ObservableFloat(1.0f)
    val privacyPolicyVisibility = ObservableInt(View.VISIBLE)
    val versionApp = ObservableInt(View.VISIBLE)
    /**
     * Accessing this before updateSplashUI assigns it throws UninitializedPropertyAccessException.
     */
    private lateinit var database: GalvaBexDatabase
    private lateinit var sharedPreferences: SharedPreferences
    private lateinit var editor: SharedPreferences.Editor


    /**
     * With isSavingAlarm true, alarmId is ignored. Otherwise, for example, updateSplashUI(alarmId
     * = 0L) shows the no-data panel and a non-zero id loads that row.
     */
    public fun updateSplashUI(isSavingAlarm: Boolean = false, alarmId: Long) {

        SharedPreferenceUtil.getInstance()

        database = Database.getGalvaBexDatabase(getApplication())
        // This is a separate private file named "GALVABEX", distinct from the default preferences
        // that SharedPreferenceUtil uses.
        sharedPreferences = getApplication<Application>().getSharedPreferences(
            "GALVABEX",
            Context.MODE_PRIVATE
        )
        editor = sharedPreferences.edit()

        if (isSavingAlarm) {
            savingAlarmAlpha.set(1f)
            savingAlarmVisibility.set(View.VISIBLE)
            alarmDataVisibility.set(View.GONE)
            noDataVisibility.set(View.GONE)
        } else {
            savingAlarmAlpha.set(1f)
            savingAlarmVisibility.set(View.GONE)
            println("Hii value $alarmId")
            // A zero id stands for no alarm, so no database read happens in that branch.
            if (alarmId.toInt() != 0) {
                println("Hii value data ")
                alarmDataVisibility.set(View.VISIBLE)
                noDataVisibility.set(View.GONE)
                alarmDataObservable.set(database.getAlarmDao().getAlarmById(alarmId))
            } else {
                println("Hii empty ")
                alarmDataVisibility.set(View.GONE)
                noDataVisibility.set(View.VISIBLE)
            }


        }


    }

    /**
     * The privacy policy, ad and version views are always hidden and shown together.
     */
    fun hideAd() {
        privacyPolicyVisibility.set(View.GONE)
        adVisibility.set(View.GONE)
        versionApp.set(View.GONE)
    }

    fun showAd() {
        privacyPolicyVisibility.set(View.VISIBLE)
        adVisibility.set(View.VISIBLE)
        versionApp.set(View.VISIBLE)
    }

    fun changeAlarmState(isOn: Boolean, alarmId: Long) {
        SharedPreferenceUtil.getInstance().getAlarmPreference(
            getApplication(),
            "pref_alarm"
        )
        // A zero id leaves the database, the observable and the scheduling untouched.
        if (alarmId.toInt() != 0) {
            database.getAlarmDao().updateAlarmOnOffById(alarmId,isOn)
            // Re-reading after the update makes the bound row show the stored state.
            alarmDataObservable.set(database.getAlarmDao().getAlarmById(alarmId))
            println("Alarm ONOFF "+database.getAlarmDao().getAlarmById(alarmId).isOn)
            // The branch follows the re-read row's isOn value, not the isOn argument directly.
            if (database.getAlarmDao().getAlarmById(alarmId).isOn==true) {
                AlarmReceiver.setReminderAlarm(getApplication(), database.getAlarmDao().getAlarmById(alarmId))
            } else {
                AlarmReceiver.cancelReminderAlarm(getApplication(), database.getAlarmDao().getAlarmById(alarmId))
                val context = getApplication<Application>()
                val intent = Intent(context, AlarmReceiver::class.java)
                // The receiver gets the row as a Parcelable under "alarm_key", wrapped in a Bundle
                // under "bundle_extra", so it can tell which alarm to cancel.
                intent.setAction("CANCEL_ALARM")
                var bundle = Bundle()
                bundle.putParcelable("alarm_key",  database.getAlarmDao().getAlarmById(alarmId))
                intent.putExtra("bundle_extra", bundle)
                context.sendBroadcast(intent)
            }

        }

    }

}

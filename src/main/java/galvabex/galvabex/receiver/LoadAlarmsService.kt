/*
 * Loads all alarms once per start and leaves. onStartCommand reads the alarm table on the main
 * thread, puts the rows in an intent under "alarms_extra" with the action "com.example.Broadcast",
 * and sends it locally. The companion's launcher is the way in; binding returns null.
 */
package galvabex.galvabex.receiver

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.app.scosche.database.Database
import galvabex.galvabex.database.table.AlarmDetail

/**
 * Reads every stored alarm and hands the list to LoadAlarmsReceiver through a local broadcast.
 */
class LoadAlarmsService : Service() {

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // The cast requires the DAO's list to be an ArrayList, the type
        // putParcelableArrayListExtra accepts.
        val alarms = Database.getGalvaBexDatabase(this).getAlarmDao().getAlarm() as ArrayList<AlarmDetail>
        val loaded = Intent("com.example.Broadcast").putParcelableArrayListExtra("alarms_extra", alarms)
        LocalBroadcastManager.getInstance(this).sendBroadcast(loaded)
        // Stopping by startId keeps the service running if a newer start arrived; START_NOT_STICKY
        // prevents a restart after the process is killed.
        stopSelf(startId)
        return START_NOT_STICKY
    }

    companion object {
        fun launchLoadAlarmsService(context: Context) {
            context.startService(Intent(context, LoadAlarmsService::class.java))
        }
    }
}

/*
 * Receives a broadcast carrying a list of alarms under "alarms_extra" and hands it to the
 * registered listener.
 */
package galvabex.galvabex.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;

import galvabex.galvabex.database.table.AlarmDetail;

public final class LoadAlarmsReceiver extends BroadcastReceiver {

    public static interface OnAlarmsLoadedListener {
        void onAlarmsLoaded(ArrayList<AlarmDetail> alarmDetails);
    }

    private OnAlarmsLoadedListener mListener;

    public LoadAlarmsReceiver() {

    }

    public LoadAlarmsReceiver(OnAlarmsLoadedListener listener) {
        mListener = listener;
    }

    @Override
    public void onReceive(Context ctx, Intent intent) {
        // The list is null when the extra is absent and is passed on as is; the no-argument
        // constructor leaves the listener null, so one must be set before a broadcast arrives.
        ArrayList<AlarmDetail> alarms = intent.getParcelableArrayListExtra("alarms_extra");
        System.out.println("Hiiiiiiiiiiiii Intent"+intent.getAction());
        mListener.onAlarmsLoaded(alarms);
    }

    public void setOnAlarmsLoadedListener(OnAlarmsLoadedListener listener) {
        mListener = listener;
    }
}

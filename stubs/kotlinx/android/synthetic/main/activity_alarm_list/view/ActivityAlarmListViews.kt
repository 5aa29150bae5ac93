// Stand-in for the view accessors that the Kotlin Android Extensions plugin generated for
// activity_alarm_list (the plugin is gone from every Kotlin that compiles this code): each finds
// its view by id below the receiver.
package kotlinx.android.synthetic.main.activity_alarm_list.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import galvabex.galvabex.R

val View.rvAlarmList: RecyclerView get() = findViewById(R.id.rvAlarmList)

val View.noAlarmList: View get() = findViewById(R.id.noAlarmList)

val View.rtAdd: View get() = findViewById(R.id.rtAdd)

val View.rtSetting: View get() = findViewById(R.id.rtSetting)

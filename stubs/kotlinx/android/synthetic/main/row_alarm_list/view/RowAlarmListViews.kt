// Stand-in for the view accessors that the Kotlin Android Extensions plugin generated for
// row_alarm_list (the plugin is gone from every Kotlin that compiles this code): each finds its
// view by id below the receiver.
package kotlinx.android.synthetic.main.row_alarm_list.view

import android.view.View
import androidx.appcompat.widget.SwitchCompat
import galvabex.galvabex.R

val View.swOnOff: SwitchCompat get() = findViewById(R.id.swOnOff)

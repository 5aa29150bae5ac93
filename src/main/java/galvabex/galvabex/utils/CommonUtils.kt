/*
 * Returns the current device time on a 12-hour clock with an English AM/PM marker, for example
 * 07:05 PM.
 */
package galvabex.galvabex.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class CommonUtils {
   companion object {
        fun getCurrentDisplayTime(): String {
           val sdf = SimpleDateFormat("hh:mm aa", Locale.ENGLISH)
           return sdf.format(Date())
       }
   }
}

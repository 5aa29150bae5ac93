package galvabex.galvabex.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class CommonUtils {
   companion object {
        fun getCurrentDisplayTime(): String {
           var timeFormat = "hh:mm aa"
           val sdf = SimpleDateFormat(timeFormat, Locale.ENGLISH)
           val currentTime: String = sdf.format(Date())
           return currentTime
       }
   }
}

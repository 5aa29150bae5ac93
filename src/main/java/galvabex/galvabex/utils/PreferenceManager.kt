package galvabex.galvabex.utils

import android.content.Context

/**
 * Remembers in the app's "GALVABEX" preferences whether the first launch is still to be finished.
 */
class PreferenceManager(context: Context) {

    private val sharedPreferences = context.getSharedPreferences("GALVABEX", Context.MODE_PRIVATE)

    var isFirstTimeLaunch: Boolean
        get() = sharedPreferences.getBoolean("is_first_time_launch", true)
        set(isFirstTime) = sharedPreferences.edit().putBoolean("is_first_time_launch", isFirstTime).apply()
}

package galvabex.galvabex

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.Signature
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import com.app.scosche.database.Database
import com.google.gson.Gson
import galvabex.galvabex.database.GalvaBexDatabase
import galvabex.galvabex.database.table.AlarmDetail
import galvabex.galvabex.database.table.NewRingtonesDetail
import galvabex.galvabex.ui.activity.SplashActivity
import galvabex.galvabex.utils.InAppPurchaseHelper
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import java.time.Duration

/**
 * Base of the job tests: each test starts on a fresh install (no database, purchase helper or
 * view-model factory cached from an earlier test), with what the host gives a real device: the
 * package's signing certificate, and media that the player knows (Robolectric's player plays only
 * sources it has been told about).
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    lateinit var app: Application

    @Before
    fun freshInstall() {
        Database.scoscheDatabase = null
        // androidx keeps its view-model factory, and with it the first test's Application.
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("sInstance")
            .apply { isAccessible = true }.set(null, null)
        InAppPurchaseHelper::class.java.getDeclaredField("inappHelper").apply { isAccessible = true }.set(null, null)
        app = RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).signatures =
            arrayOf(Signature("0123456789abcdef"))
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(300, 0) }
    }

    val db: GalvaBexDatabase get() = Database.getGalvaBexDatabase(app)

    val prefs: SharedPreferences get() = app.getSharedPreferences("GALVABEX", Context.MODE_PRIVATE)

    /** The first tone, as PreSplashActivity seeds it. */
    val alienVocal = NewRingtonesDetail("Alien Vocal", "alienvocal_other.wav", "android.test.purchased", true, 1L, false, false, true, "")

    /** Opens SplashActivity as PreSplashActivity leaves things: categories and the first tone seeded. */
    fun openForm(): SplashActivity {
        prefs.edit().putString("category_list", Gson().toJson(listOf("None", "Wakeup", "Sleep", "Exercise", "Drink Water", "Anniversary"))).commit()
        if (db.getNewRingtoneDao().getNewRingtonesDetail().isEmpty()) db.getNewRingtoneDao().save(alienVocal)
        return Robolectric.buildActivity(SplashActivity::class.java).setup().get().also { idle() }
    }

    /** Runs the main looper's work due within the next [millis]. */
    fun idle(millis: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /** Saves an alarm as the form does and returns the stored row. */
    fun savedAlarm(timeMilli: Long, isOnce: Boolean = true, snooze: Int = 5, week: String = "",
                   days: BooleanArray = BooleanArray(7)): AlarmDetail {
        db.getAlarmDao().save(AlarmDetail(null, "07", "30", timeMilli, 7, "07:30 AM", "AM", week,
            isOnce, "OFF", timeMilli, snooze, 1f, true,
            """{"id":1,"ringtoneName":"Alien Vocal","ringtonePath":"alienvocal_other.wav","isExternal":false}""",
            "Wake", "Wakeup", days[0], days[1], days[2], days[3], days[4], days[5], days[6]))
        return db.getAlarmDao().getAlarm().last()
    }
}

/*
 * Drives the two tone-choosing screens under Robolectric and checks what they list, preview, lock
 * and hand back. Each screen is built through open, and list rows are reached through row, which
 * forces a fixed-size layout so that a view holder exists for the asked position. The helpers
 * text, shown, player and chosen read a row's label, a view's visibility, a private mediaPlayer
 * field by reflection, and the selected_ringtone_data extra of the result intent. Robolectric only
 * records started activities and permission requests, so the tests feed answers back by hand
 * through receiveResult and onRequestPermissionsResult.
 */
package galvabex.galvabex

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.media.MediaPlayer
import android.media.RingtoneManager
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import galvabex.galvabex.database.table.NewRingtonesDetail
import galvabex.galvabex.database.table.RingtonesDetail
import galvabex.galvabex.ui.activity.NewRingtoneActivity
import galvabex.galvabex.ui.activity.RingtonSelectionActivity
import galvabex.galvabex.ui.activity.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity.IntentForResult
import org.robolectric.shadows.ShadowMediaPlayer

/** The tone screens: NewRingtoneActivity from the form's tone field (J6) and the older RingtonSelectionActivity (J14). */
class ToneTest : AppTest() {
    /** The form as PreSplashActivity leaves things; its tone field tapped. */
    private fun tapToneField(): Pair<SplashActivity, IntentForResult> {
        val form = openForm()
        form.alarmFragment.requireView().findViewById<View>(R.id.sTone).performClick()
        // nextStartedActivityForResult pairs the launched intent with its request code, and
        // receiveResult later needs that same intent to route the answer back to the form.
        return form to shadowOf(form).nextStartedActivityForResult
    }

    /**
     * setup() takes the activity through create, start and resume, so its views and adapters exist
     * before the caller inspects them.
     */
    private fun <T : Activity> open(type: Class<T>, intent: Intent): T =
        Robolectric.buildActivity(type, intent).setup().get().also { idle() }

    /**
     * alienVocal is saved through the DAO before it goes into the extra, so the stored list
     * already holds it when the screen starts.
     */
    private fun chooser() = open(NewRingtoneActivity::class.java,
        Intent(app, NewRingtoneActivity::class.java).putExtra("selected_ringtone_data", alienVocal.also { db.getNewRingtoneDao().save(it) }))

    /** The row at [pos] of the list [id], scrolled into view. */
    private fun row(screen: Activity, pos: Int, id: Int = R.id.rvNewRingtoneList, root: View = screen.window.decorView): View {
        val list = root.findViewById<RecyclerView>(id)
        // A RecyclerView binds holders only during layout, so after scrolling the list is measured
        // and laid out at a fixed 1000 by 3000 px; without that, findViewHolderForAdapterPosition
        // returns null.
        list.scrollToPosition(pos)
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1000, 3000)
        // The !! fails the test if the position still has no bound holder after that layout.
        return list.findViewHolderForAdapterPosition(pos)!!.itemView
    }

    private fun View.text() = findViewById<TextView>(R.id.tvText).text.toString()
    private fun View.shown(id: Int) = findViewById<View>(id).visibility == View.VISIBLE
    /**
     * getDeclaredField looks only on the exact runtime class, so passing the adapter instead of
     * the activity reads the adapter's own player.
     */
    private fun player(screen: Any) = screen.javaClass.getDeclaredField("mediaPlayer").apply { isAccessible = true }.get(screen) as MediaPlayer
    /**
     * Callers cast the result, since the two screens return different row types.
     */
    private fun chosen(screen: Activity) = shadowOf(screen).resultIntent.getSerializableExtra("selected_ringtone_data")

    @Test
    fun toneFieldOpensChooserAndAFreeToneGoesBackToTheForm() {
        val (form, started) = tapToneField()
        assertEquals(NewRingtoneActivity::class.java.name, started.intent.component!!.className)
        val screen = open(NewRingtoneActivity::class.java, started.intent)
        // The DAO holds 40 tones, but the list shows 22 rows.
        assertEquals(40, db.getNewRingtoneDao().getNewRingtonesDetail().size)
        assertEquals(22, screen.findViewById<RecyclerView>(R.id.rvNewRingtoneList).adapter!!.itemCount)
        assertTrue(row(screen, 0).shown(R.id.ivSelectionStatus))
        // Rows 20 and 21, the last two of the 22, are the folder rows.
        assertEquals(listOf("Cats", "Dogs"), listOf(row(screen, 20).text(), row(screen, 21).text()))
        val free = row(screen, 1)
        assertEquals("Banging Doors", free.text())
        free.findViewById<View>(R.id.llRoot).performClick()
        assertTrue(screen.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        // The result is not delivered by itself, so the form receives it by hand, keyed by the
        // intent it started.
        shadowOf(form).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(screen).resultIntent)
        assertEquals("Banging Doors", form.alarmFragment.requireView().findViewById<TextView>(R.id.sTone).text.toString())
    }

    @Test
    fun previewPlaysFromAssetsAndASecondTapStops() {
        val screen = chooser()
        row(screen, 0).findViewById<View>(R.id.ivPlayStatus).performClick()
        idle()
        // The first tap plays only after idle; the second tap, with no idle, must stop playback at
        // once.
        assertTrue(player(screen).isPlaying)
        row(screen, 0).findViewById<View>(R.id.ivPlayStatus).performClick()
        assertFalse(player(screen).isPlaying)
    }

    @Test
    fun folderTonePreviewSwitchesWhilePreparingAndStopsAfterARefresh() {
        // MediaInfo(300, 500) gives a 300 ms clip that takes 500 ms to prepare, so both taps land
        // while the first tone is still preparing.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(300, 500) }
        val screen = chooser()
        row(screen, 20).findViewById<View>(R.id.ivDwnArrow).performClick()
        // EMULATE makes calls in a wrong player state report errors as a device would, instead of
        // throwing.
        shadowOf(player(screen.newRingtoneAdapter)).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE)
        // Taps the first two sub-rows in turn, using folder row 20's item view as the root in
        // which rvSubRingtoneList is found.
        for (pos in 0..1) row(screen, pos, R.id.rvSubRingtoneList, row(screen, 20)).findViewById<View>(R.id.ivPlayStatus).performClick()
        // Waiting 500 ms matches the preparation delay, which is long enough for the second tone
        // to become ready.
        idle(500)
        val cat = player(screen.newRingtoneAdapter)
        assertTrue(cat.isPlaying)
        // After a full rebind, a play tap on a top-level row must still stop the folder's player
        // that was read before the rebind.
        screen.newRingtoneAdapter.notifyDataSetChanged()
        row(screen, 0).findViewById<View>(R.id.ivPlayStatus).performClick()
        assertFalse(cat.isPlaying)
    }

    @Test
    fun paidToneAndFolderOpenBillingWhichAnswersUnpaidSoTheyStayLocked() {
        val screen = chooser()
        val paid = row(screen, 10)
        assertEquals("Annoying Alien", paid.text())
        paid.findViewById<View>(R.id.llRoot).performClick()
        val cats = row(screen, 20)
        cats.findViewById<View>(R.id.llRoot).performClick()
        assertFalse(screen.isFinishing)
        assertTrue(row(screen, 10).shown(R.id.ivLock) && row(screen, 20).shown(R.id.ivLock))
        // Only the test SKU android.test.purchased may read as purchased; any other purchased row
        // fails the check.
        assertFalse(db.getNewRingtoneDao().getNewRingtonesDetail().any { it.isPurchased!! && it.ringtoneSKU != "android.test.purchased" })
        // The folder expands into its ten tones, each locked; tapping one does not choose it.
        row(screen, 20).findViewById<View>(R.id.ivDwnArrow).performClick()
        val cat = row(screen, 0, R.id.rvSubRingtoneList, row(screen, 20))
        assertTrue(row(screen, 20).shown(R.id.rvSubRingtoneList))
        assertEquals(10, row(screen, 20).findViewById<RecyclerView>(R.id.rvSubRingtoneList).adapter!!.itemCount)
        assertTrue(cat.shown(R.id.ivLock))
        cat.findViewById<View>(R.id.llRoot).performClick()
        assertFalse(screen.isFinishing)
    }

    @Test
    fun systemRingtoneIsPickedAndReturned() {
        val screen = chooser()
        screen.findViewById<View>(R.id.tvSelectAlarm).performClick()
        val picker = shadowOf(screen).nextStartedActivityForResult
        assertEquals(RingtoneManager.ACTION_RINGTONE_PICKER, picker.intent.action)
        // The same intent and code are then handed back through receiveResult.
        assertEquals(3005, picker.requestCode)
        val uri = Uri.parse("content://media/internal/audio/media/7")
        shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK, Intent().putExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI, uri))
        // The expected label comes from RingtoneManager itself, so it matches whatever title the
        // shadow gives this uri.
        assertEquals(RingtoneManager.getRingtone(app, uri).getTitle(app), screen.findViewById<TextView>(R.id.tvSelectAlarm).text.toString())
        screen.findViewById<View>(R.id.ivTick).performClick()
        // The tick returns the system tone as an external NewRingtonesDetail whose path is the uri
        // string.
        val tone = chosen(screen) as NewRingtonesDetail
        assertTrue(tone.isExternal!!)
        assertEquals(uri.toString(), tone.ringtonePath)
    }

    @Test
    fun playTappedWhileATonePreparesPlaysTheNewOne() {
        // With a 300 ms clip that takes 100 ms to prepare, the second tap arrives before the first
        // tone is ready, and idle(100) lets the second tone finish preparing.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(300, 100) }
        // The same check runs on both screens, each with its own list id.
        for ((screen, list) in listOf(chooser() to R.id.rvNewRingtoneList, olderScreen() to R.id.rvRingtoneList)) {
            shadowOf(player(screen)).invalidStateBehavior = ShadowMediaPlayer.InvalidStateBehavior.EMULATE
            row(screen, 0, list).findViewById<View>(R.id.ivPlayStatus).performClick()
            row(screen, 1, list).findViewById<View>(R.id.ivPlayStatus).performClick()
            idle(100)
            assertTrue(player(screen).isPlaying)
        }
    }

    private fun olderScreen() = open(RingtonSelectionActivity::class.java, Intent(app, RingtonSelectionActivity::class.java))

    @Test
    fun olderScreenListsTheAssetTonesAndReturnsABoughtOne() {
        val screen = olderScreen()
        // The older list shows four asset tones in this order; the next line expects rows 2 and 3
        // locked and rows 0 and 1 free.
        assertEquals(listOf("Alien Vocal", "Banging Doors", "Annoying Alien", "Rooster"), (0..3).map { row(screen, it, R.id.rvRingtoneList).text() })
        assertEquals(listOf(false, false, true, true), (0..3).map { row(screen, it, R.id.rvRingtoneList).shown(R.id.ivLock) })
        assertTrue(row(screen, 0, R.id.rvRingtoneList).shown(R.id.ivSelectionStatus))
        row(screen, 1, R.id.rvRingtoneList).findViewById<View>(R.id.llRoot).performClick()
        assertTrue(screen.isFinishing)
        assertEquals("Banging Doors", (chosen(screen) as RingtonesDetail).ringtoneName)
    }

    @Test
    fun olderScreenPreviewsAndKeepsAPaidToneLocked() {
        val screen = olderScreen()
        row(screen, 0, R.id.rvRingtoneList).findViewById<View>(R.id.ivPlayStatus).performClick()
        idle()
        assertTrue(player(screen).isPlaying)
        row(screen, 2, R.id.rvRingtoneList).findViewById<View>(R.id.llRoot).performClick()
        assertFalse(screen.isFinishing)
        assertTrue(row(screen, 2, R.id.rvRingtoneList).shown(R.id.ivLock))
        // Tone id 3 must still be unpurchased after the tap on the locked row.
        assertFalse(db.ringtoneDao.getRingtoneById(3)!!.isPurchased!!)
    }

    @Test
    fun olderScreenAsksForStorageThenPicksASystemRingtone() {
        val screen = olderScreen()
        // This tap first asks for storage, and the picker starts only after the grant is answered
        // by hand.
        screen.findViewById<View>(R.id.llSelectAlarm).performClick()
        val asked = shadowOf(screen).lastRequestedPermission
        assertTrue(asked.requestedPermissions.contains(Manifest.permission.READ_EXTERNAL_STORAGE))
        shadowOf(app).grantPermissions(*asked.requestedPermissions)
        screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
        val picker = shadowOf(screen).nextStartedActivityForResult
        assertEquals(RingtoneManager.ACTION_RINGTONE_PICKER to 3005, picker.intent.action to picker.requestCode)
        val uri = Uri.parse("content://media/internal/audio/media/7")
        shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK, Intent().putExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI, uri))
        // Once a uri is picked, llNativeRingtone shows, and the uri is already the returned tone
        // without a further tap.
        assertTrue(screen.findViewById<View>(R.id.llNativeRingtone).visibility == View.VISIBLE)
        assertEquals(uri.toString(), (chosen(screen) as RingtonesDetail).ringtonePath)
    }
}

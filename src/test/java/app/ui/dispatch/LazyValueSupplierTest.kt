/*
 * Starts several screens under Robolectric and checks what each first does. Two Compose activities
 * close on Back, and the video call shows its waiting and own-thumbnail labels. The rating dialog
 * selects the stars up to the tapped one, and LazyValueSupplier reads the saved accounts.
 * Activities are built up to the resumed state and the main looper is drained before the UI is
 * read. The accounts test builds a UserAccountController over an AccountsRepository and
 * AccountsPreference on the "accounts" shared preferences, then calls LazyValueSupplier with 26
 * and that controller.
 */
package app.ui.dispatch

import accounts.AccountsPreference
import accounts.AccountsRepository
import accounts.UserAccountController
import android.content.Context
import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.zalnerix.ComposeTree
import com.zalnerix.R
import com.zalnerix.chat.ui.activities.VideoCallActivity
import com.zalnerix.facerecognition.ui.activities.FaceRecognitionActivity
import com.zalnerix.icebreaker.activities.ConfigSettingsIcebreakerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import rating.RateSessionDialog

@RunWith(RobolectricTestRunner::class)
class LazyValueSupplierTest {
    @Test
    fun backClosesTheFaceRecognitionAndTheIcebreakerSettings() {
        // Each type gets its own fresh activity, and its simple name is the failure message, so a
        // failing step names the screen.
        for (type in listOf(FaceRecognitionActivity::class.java, ConfigSettingsIcebreakerActivity::class.java)) {
            val activity = Robolectric.buildActivity(type).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(ComposeTree.clickText(activity, "Back"))
            assertTrue(type.simpleName, activity.isFinishing)
        }
    }

    @Test
    fun theVideoCallShowsTheOtherParticipantsPlaceAndTheOwnThumbnail() {
        val activity = Robolectric.buildActivity(VideoCallActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // Both video views are looked up as TextViews, so their labels are compared as text; !!
        // fails the test if an id is missing.
        assertEquals("Waiting for the other participant", activity.findViewById<TextView>(R.id.primary_video_view)!!.text)
        assertEquals("You", activity.findViewById<TextView>(R.id.thumbnail_video_view)!!.text)
    }

    @Test
    fun aTappedStarSetsTheRatingAndFillsTheStarsUpToIt() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = RateSessionDialog()
        dialog.show(activity.supportFragmentManager, null)
        // Running the pending transactions now creates the dialog's view and binding before a star
        // is clicked.
        activity.supportFragmentManager.executePendingTransactions()
        // Tapping the third star gives a rating of 3, selects stars one to three and leaves four
        // and five unselected.
        dialog.binding.ivStart3.performClick()
        assertEquals(3, dialog.rating)
        with(dialog.binding) { assertEquals(listOf(true, true, true, false, false), listOf(ivStart1, ivStart2, ivStart3, ivStart4, ivStart5).map { it.isSelected }) }
    }

    @Test
    fun theSavedAccountsAreReadFromTheirPreferenceAndNoneGivesAnEmptyList() {
        val preferences = RuntimeEnvironment.getApplication().getSharedPreferences("accounts", Context.MODE_PRIVATE)
        val controller = UserAccountController(AccountsRepository(AccountsPreference(preferences, "accounts")))
        // With nothing stored under the key yet, the supplied value is an empty list.
        assertEquals(0, (LazyValueSupplier(26, controller)() as List<*>).size)
        // commit writes synchronously, so the next supplier reads a JSON array of two empty
        // objects and yields a list of two.
        preferences.edit().putString("accounts", "[{}, {}]").commit()
        assertEquals(2, (LazyValueSupplier(26, controller)() as List<*>).size)
    }
}

/*
 * Composes GuestPassScreen inside KoinContext with BackendStandIn running. It checks that the
 * passes, their validity line and the invite text appear, that clicking a pass hands that pass to
 * onNavToGuestPass, and that Back calls the first lambda.
 */
package app.ui3

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import backend.BackendStandIn
import com.zalnerix.ComposeTree
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.compose.KoinContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The guest pass screen lists the member's passes from the stand-in, through its view model from Koin. */
@RunWith(RobolectricTestRunner::class)
class GuestPassScreenTest {
    @Before
    fun startBackend() = BackendStandIn.start()

    @Test
    fun thePassesShowAndOneOpens() {
        val opened = mutableListOf<Any?>()
        var back = false
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The second argument is appended to the Invite friends text.
        activity.setContent { KoinContext { GuestPassScreen({ back = true }, "https://example.org/ambassador", onNavToGuestPass = { opened += it }) } }
        repeat(200) {
            // Idles the looper each round and sleeps only while GUEST-0001 is missing.
            shadowOf(Looper.getMainLooper()).idle()
            if ("GUEST-0001" in ComposeTree.texts(activity)) return@repeat
            Thread.sleep(20)
        }
        assertTrue(ComposeTree.texts(activity).containsAll(listOf("GUEST-0001", "Valid until 2027-02-28", "Invite friends: https://example.org/ambassador")))
        assertTrue(ComposeTree.clickText(activity, "GUEST-0002"))
        // The callback receives the GuestPass object itself, not just its code.
        assertEquals(listOf("GUEST-0002"), opened.map { (it as GuestPass).code })
        assertTrue(ComposeTree.clickText(activity, "Back"))
        assertTrue(back)
    }

    @After fun drainMainLooper() = shadowOf(Looper.getMainLooper()).idle()
}

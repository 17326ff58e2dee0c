/*
 * Hosts RenderLambda in a plain ComponentActivity's setContent, calling it with the current
 * composer, then clicks its buttons through ComposeTree. The accept and dismiss callbacks only
 * record into local state, so the assertions read that state after each click.
 */
package ui.actions

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import com.zalnerix.ComposeTree
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** RenderLambda renders the QR action strategy with its composer; accept hands the value on, dismiss closes. */
@RunWith(RobolectricTestRunner::class)
class RenderLambdaTest {
    @Test
    fun theStrategyScreenHandsItsValueOnAndDismisses() {
        val chosen = mutableListOf<Any?>()
        var dismissed = false
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // 7L is the value handed on; the first lambda collects accepted values and the second
        // flags the dismissal.
        activity.setContent { RenderLambda(7L, { chosen += it }, { dismissed = true }, 0, 1).invoke(currentComposer, 0) }
        shadowOf(Looper.getMainLooper()).idle()
        // The screen's title includes the value, 7.
        assertTrue(ComposeTree.texts(activity).contains("QR action 7"))
        assertTrue(ComposeTree.clickText(activity, "Accept"))
        // Accept hands on exactly the value it was given, once.
        assertEquals(listOf<Any?>(7L), chosen)
        assertTrue(ComposeTree.clickText(activity, "Dismiss"))
        // Dismiss runs the second lambda.
        assertTrue(dismissed)
    }

    @After fun drainMainLooper() = shadowOf(Looper.getMainLooper()).idle()
}

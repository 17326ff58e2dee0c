/*
 * Shows ScreenLambda with 8 and 0 in a bare ComponentActivity. It checks that the cancel link asks
 * for confirmation, that Keep it closes the question without running the action, and that Confirm
 * runs the action once. click asserts that the text was found and drains the main looper, so the
 * dialog state has settled before the next step.
 */
package app.ui.lambdas

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.mutableStateOf
import com.zalnerix.ComposeTree
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** ScreenLambda as a nav graph or a scaffold would show it. */
@RunWith(RobolectricTestRunner::class)
class ScreenLambdaTest {
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    @After
    fun drainMainLooper() = shadowOf(Looper.getMainLooper()).idle()

    private fun click(text: String) {
        assertTrue(text, ComposeTree.clickText(activity, text))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theCancelLinkAsksFirstAndOnlyConfirmRunsTheAction() {
        var confirmed = 0
        // The shown state is passed in from outside, so the test can read that both answers set it
        // back to false.
        val shown = mutableStateOf(false)
        // The second lambda is the action Confirm runs; it counts its calls.
        val screen = ScreenLambda({}, { confirmed++ }, shown, 8, 0)
        activity.setContent { screen(PaddingValues()) }
        click("Cancel request")
        click("Keep it")
        assertEquals(0, confirmed)
        assertEquals(false, shown.value)
        click("Cancel request")
        click("Confirm")
        assertEquals(1, confirmed)
        assertEquals(false, shown.value)
    }
}

/*
 * Composes one ProfileCardLambda and one ProfileContentLambda in a Column of a bare activity. Each
 * is invoked with the current composer and 0, the way compiled code calls a composable. The test
 * then reads every text in the composed tree.
 */
package ui.profile

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import com.zalnerix.ComposeTree
import com.zalnerix.common.entities.uimodel.icebreaker.MemberPublicProfile
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The profile restart lambdas draw the member's card and the assistant's summary row. */
@RunWith(RobolectricTestRunner::class)
class ProfileLambdasTest {
    @Test
    fun theCardShowsTheMemberAndTheRowItsItems() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            Column {
                // Colours go in as packed Long values taken from Color.value.
                ProfileCardLambda(Modifier, MemberPublicProfile("Ana Ruiz"), true, true, false, Color.DarkGray.value.toLong(),
                    Color.White.value.toLong(), 40f, 4f, 8f, TextStyle.Default, 0, 0, 0).invoke(currentComposer, 0)
                ProfileContentLambda(Modifier, listOf("Goal", "Level"), 1, true, 0L, 0L, 0, 0).invoke(currentComposer, 0)
            }
        }
        // Idling the main looper lets the composition that setContent starts run before the tree
        // is read.
        shadowOf(Looper.getMainLooper()).idle()
        val texts = ComposeTree.texts(activity)
        assertTrue(texts.containsAll(listOf("A", "Ana Ruiz", "Goal", "Level")))
        // Besides the lone A, the member's name must appear exactly once across both lambdas.
        assertEquals(1, texts.count { it == "Ana Ruiz" })
    }

    /**
     * Draining the looper after each test leaves no queued main-thread work for the next one.
     */
    @After fun drainMainLooper() = shadowOf(Looper.getMainLooper()).idle()
}

/*
 * Composes the grid through ScreenContentLambda2 with two fixed columns and a three-item content
 * lambda, then checks that each cell's text was drawn. It also calls SizeLambda.secondInstance
 * directly to check how a LazyGridState becomes a saveable value.
 */
package app.screen

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.material3.Text
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.ui.Modifier
import com.zalnerix.ComposeTree
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The grid's restart lambda draws its items; SizeLambda saves the scroll position as index and offset. */
@RunWith(RobolectricTestRunner::class)
class GridLambdasTest {
    @Test
    fun theGridDrawsItsItemsAndItsStateSavesThePosition() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            ScreenContentLambda2(Modifier, null, ScreenState(GridCells.Fixed(2)), null, false, true,
                ScrollableDefaults.flingBehavior(), true, Arrangement.Top, null,
                { scope -> (scope as LazyGridScope).items(3) { Text("cell $it") } }, 0, 0, 0).invoke(currentComposer, 0)
        }
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(ComposeTree.texts(activity).containsAll(listOf("cell 0", "cell 1", "cell 2")))

        // A SaverScope that accepts every value, so canBeSaved never stops the saver.
        val saver = object : SaverScope { override fun canBeSaved(value: Any) = true }
        // LazyGridState(4, 12) means first visible item 4, scrolled 12 pixels into it; the saved
        // form is that pair as a list, in that order.
        assertEquals(listOf(4, 12), SizeLambda.secondInstance(saver, LazyGridState(4, 12)))
    }

    @After fun drainMainLooper() = shadowOf(Looper.getMainLooper()).idle()
}

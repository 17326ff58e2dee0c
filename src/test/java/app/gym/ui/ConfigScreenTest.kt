/*
 * Renders ConfigWrapper with two options in a Robolectric activity and drives it by clicks found
 * in the Compose semantics tree, checking what reaches the result callback. After each click the
 * main looper is idled so recomposition and the sheet settle before the next lookup.
 */
package app.gym.ui

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.semantics.SemanticsActions
import com.zalnerix.ComposeTree
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The configuration screen (ConfigWrapper): an option picked in the sheet, then confirmed, goes back as the result. */
@RunWith(RobolectricTestRunner::class)
class ConfigScreenTest {
    @Test
    fun anOptionPickedInTheSheetIsConfirmedAsTheResult() {
        val viewModel = ConfigViewModel()
        // Set before setContent so the options are part of the first composition.
        viewModel.uiState.value = ConfigUiState(configurations = listOf(ConfigOption(1, "Morning"), ConfigOption(2, "Evening")))
        val results = mutableListOf<Any?>()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            // Of all the callbacks only the sixth is observed; it records each result the screen
            // reports.
            ConfigWrapper(viewModel, {}, {}, { _, _ -> }, { _, _, _ -> }, { results += it }, {}, { _, _ -> }, {}, 0).Content()
        }
        shadowOf(Looper.getMainLooper()).idle()
        // A confirm with nothing changed reports false, the first entry in results.
        assertTrue(ComposeTree.clickText(activity, "Confirm"))
        assertTrue(ComposeTree.clickText(activity, "Change"))
        shadowOf(Looper.getMainLooper()).idle()
        // Once Change opens the sheet, Evening appears twice: in the screen's own list and in the
        // sheet.
        assertEquals(2, ComposeTree.texts(activity).count { it == "Evening" })
        // the sheet's entry, below the screen's own list
        val inSheet = ComposeTree.roots(activity.window.decorView).flatMap { ComposeTree.nodes(it) }.last { ComposeTree.text(it) == "Evening" }
        // The last matching node is the sheet's entry, and calling its OnClick action acts on that
        // exact node.
        inSheet.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
        // Picking in the sheet both selects the option and marks the configuration as updated.
        assertEquals(ConfigOption(2, "Evening"), viewModel.uiState.value.selectedConfig)
        assertTrue(viewModel.uiState.value.isConfigurationUpdated)
        assertTrue(ComposeTree.clickText(activity, "Morning"))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(ComposeTree.clickText(activity, "Confirm"))
        // The second confirm, after the update, reports true.
        assertEquals(listOf<Any?>(false, true), results)
    }

    /**
     * Runs whatever is still queued on the main looper before the next test starts.
     */
    @After fun drainMainLooper() = shadowOf(Looper.getMainLooper()).idle()
}

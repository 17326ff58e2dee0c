/*
 * Renders the selection screen through ScreenContentLambda in a bare ComponentActivity and checks
 * that its title, region name, address and the "Morning" label appear as text. The composable is
 * called directly with the current composer inside setContent. texts() idles the main looper
 * before it reads the tree, so the first composition has run by then.
 */
package app.profile.screen

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import com.zalnerix.ComposeTree
import catalog.CatalogContent
import catalog.CatalogData
import catalog.CatalogSection
import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings
import induction.AccessController
import regional.RegionalDetails
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The selection screen (ScreenContentLambda other than 0) with its regional card, which the induction assistant does not show. */
@RunWith(RobolectricTestRunner::class)
class InductionSignUpFormTest {
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    /**
     * Idling comes first because setContent only schedules work on the main thread, and the tree
     * is read only after that work has run.
     */
    private fun texts(): List<String> = shadowOf(Looper.getMainLooper()).idle().let { ComposeTree.texts(activity) }

    @Test
    fun theSelectionScreenShowsItsRegion() {
        val controller = AccessController()
        // The select handler is the controller's select(Int, String) method, bound through
        // LaunchOnReceiverLambda; the test never triggers it.
        val onSelect = LaunchOnReceiverLambda(2, controller, AccessController::class.java, "select", "select(ILjava/lang/String;)V", 0)
        val catalog = CatalogData(CatalogContent(arrayListOf(CatalogSection(listOf("entry")))))
        activity.setContent {
            ScreenContentLambda(
                "Choose your centre", listOf("North"), catalog, RegionalDetails("North", "Main street 1"),
                RegionalConfigurationDataSettings(), "Morning", onSelect, 1,
            )(null, currentComposer, 0)
        }
        // containsAll ignores order and any extra texts, so the catalog entry and other labels may
        // also be on screen.
        assertTrue(texts().containsAll(listOf("Choose your centre", "North", "Main street 1", "Morning")))
    }

    /**
     * Runs whatever a test left queued on the main thread, so that no later test inherits it.
     */
    @After fun drainMainLooper() = shadowOf(Looper.getMainLooper()).idle()
}

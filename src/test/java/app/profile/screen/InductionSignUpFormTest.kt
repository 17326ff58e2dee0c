package app.profile.screen

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.zalnerix.ComposeTree
import catalog.CatalogContent
import catalog.CatalogData
import catalog.CatalogSection
import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings
import induction.AccessController
import induction.InductionAssistantViewModel
import regional.RegionalDetails
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The induction sign-up form (ScreenContentLambda 0): its checks, the birth date as dd/MM/yyyy, and the submit; and the selection screen (other indices). */
@RunWith(RobolectricTestRunner::class)
class InductionSignUpFormTest {
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    private fun texts(): List<String> = shadowOf(Looper.getMainLooper()).idle().let { ComposeTree.texts(activity) }

    private fun fieldValues(): List<String> = ComposeTree.roots(activity.window.decorView).flatMap { ComposeTree.nodes(it) }
        .mapNotNull { it.config.getOrNull(SemanticsProperties.EditableText)?.text }

    private fun type(label: String, value: String) = assertTrue(ComposeTree.typeInto(activity, label, value))

    @Test
    fun theFormChecksItsFieldsAndSubmitsOnceTheyPass() {
        val viewModel = InductionAssistantViewModel()
        var submitted = false
        activity.setContent {
            val state = viewModel.uiState.collectAsState()
            ScreenContentLambda(
                viewModel, state, mutableStateOf(false), mutableStateOf(false), mutableStateOf(false), mutableStateOf(false),
                { submitted = true }, 0,
            )(PaddingValues(), currentComposer, 0)
        }
        assertTrue(texts().containsAll(listOf("Personal details", "Account details", "Sign up")))

        viewModel.onDateChange("1990-05-14")
        texts()
        assertTrue(fieldValues().contains("14/05/1990"))

        type("Email", "ana@")
        assertTrue(texts().contains("Enter a valid email"))
        type("Email", "")
        assertTrue(texts().contains("Enter a valid email"))
        type("Email", "ana@example.com")
        assertFalse(texts().contains("Enter a valid email"))

        type("Password", "secret12")
        type("Repeat password", "secret13")
        assertTrue(texts().contains("The passwords do not match"))
        type("Repeat password", "secret12")
        assertFalse(texts().contains("The passwords do not match"))

        type("First name", "Ana")
        type("Last name", "Ruiz")
        type("Phone", "600123123")
        assertTrue(ComposeTree.clickText(activity, "Sign up"))
        texts()
        assertFalse(submitted)
        assertTrue(ComposeTree.clickText(activity, "Female"))
        texts()
        assertTrue(ComposeTree.clickText(activity, "Sign up"))
        texts()
        assertTrue(submitted)
    }

    @Test
    fun theSelectionScreenShowsItsRegionAndHandsTheChoiceToItsController() {
        val controller = AccessController()
        val onSelect = LaunchOnReceiverLambda(2, controller, AccessController::class.java, "select", "select(ILjava/lang/String;)V", 0)
        val catalog = CatalogData(CatalogContent(arrayListOf(CatalogSection(listOf("entry")))))
        activity.setContent {
            ScreenContentLambda(
                "Choose your centre", listOf("North"), catalog, RegionalDetails("North", "Main street 1"),
                RegionalConfigurationDataSettings(), "Morning", onSelect, 1,
            )(null, currentComposer, 0)
        }
        assertTrue(texts().containsAll(listOf("Choose your centre", "North", "Main street 1", "Morning")))
        assertTrue(ComposeTree.clickText(activity, "Morning"))
        texts()
        assertEquals(AccessController.Selection(0, "Morning"), controller.selection.value)
    }

    @After fun drainMainLooper() = shadowOf(Looper.getMainLooper()).idle()
}

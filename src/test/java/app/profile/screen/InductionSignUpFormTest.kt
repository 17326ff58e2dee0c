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
import induction.InductionAssistantViewModel
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The induction sign-up form (ScreenContentLambda 0): its checks, the birth date as dd/MM/yyyy, and the submit. */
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

    @After fun drainMainLooper() = shadowOf(Looper.getMainLooper()).idle()
}

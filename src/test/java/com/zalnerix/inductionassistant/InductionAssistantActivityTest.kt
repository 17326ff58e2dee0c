/*
 * Walks the induction assistant's sign-up form in one test, from the first render to the end of
 * the assistant. The helpers keep the order the Compose tree needs: texts() drains the main looper
 * before reading, so each read sees the recomposition caused by the previous input, and click()
 * calls texts() right away for the same reason. Each field check types an invalid value, expects
 * the error text, then types a valid value and expects the error gone.
 */
package com.zalnerix.inductionassistant

import android.os.Looper
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.zalnerix.ComposeTree
import com.zalnerix.inductionassistant.ui.activities.InductionAssistantActivity
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The induction assistant's sign-up form (ScreenContentLambda 0): its checks, the date and country pickers, then the selection it leads to. */
@RunWith(RobolectricTestRunner::class)
class InductionAssistantActivityTest {
    /**
     * JUnit builds a new instance for each test method, so every test gets its own resumed
     * activity.
     */
    private val activity = Robolectric.buildActivity(InductionAssistantActivity::class.java).setup().get()

    private fun texts(): List<String> = shadowOf(Looper.getMainLooper()).idle().let { ComposeTree.texts(activity) }

    /**
     * Collects the current value of every editable field, which differs from the field's label;
     * used where the shown value is what matters.
     */
    private fun fieldValues(): List<String> = ComposeTree.roots(activity.window.decorView).flatMap { ComposeTree.nodes(it) }
        .mapNotNull { it.config.getOrNull(SemanticsProperties.EditableText)?.text }

    /**
     * The clicked text doubles as the assertion message, so a failed click names the text it could
     * not find.
     */
    private fun click(text: String) = assertTrue(text, ComposeTree.clickText(activity, text)).also { texts() }

    /**
     * There is no idle here: the next texts() call drains the looper before anything is checked.
     */
    private fun type(label: String, value: String) = assertTrue(ComposeTree.typeInto(activity, label, value))

    @Test
    fun theFormChecksItsFieldsAndLeadsToTheSelection() {
        assertTrue(texts().containsAll(listOf("Induction assistant", "Personal details", "Account details", "Sign up", "+1 - United States")))
        click("Choose date")
        // The date is typed as digits only, month first; the next check expects the field to show
        // it as day/month/year, so 05141990 becomes 14/05/1990.
        type("Date", "05141990")
        click("Accept")
        assertTrue(fieldValues().contains("14/05/1990"))
        click("Choose country code")
        click("+34 Spain")
        assertTrue(texts().contains("+34 - Spain"))

        // An address with nothing after the at sign must raise the email error, and the full
        // address then clears it.
        type("Email", "ana@")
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
        click("Sign up")
        // With no gender chosen, the sign-up does not go through, so the welcome text only appears
        // after an option is clicked.
        assertFalse(texts().contains("Welcome, Ana"))
        click("Female")
        click("Sign up")
        assertTrue(texts().contains("Welcome, Ana"))
        // the choice is the selection (LaunchOnReceiverLambda), which ends the assistant
        click("Continue")
        // isFinishing shows that Continue closed the activity.
        assertTrue(activity.isFinishing)
    }

    /**
     * Drains whatever the last click posted, so it cannot run during a later test.
     */
    @After fun drainMainLooper() = shadowOf(Looper.getMainLooper()).idle()
}

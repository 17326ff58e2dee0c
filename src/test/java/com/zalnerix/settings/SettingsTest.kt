/*
 * Checks three parts of settings: the two legal-text rows, the assistant toggle in its own
 * fragment, and the biometric consent and company invitation screens, which load from the server.
 * The legal rows are checked in a loop: each one is opened, its title and body are compared, then
 * the toolbar's back is pressed and the text view must be gone. The server-backed test calls
 * settle() after each step, fifty rounds of draining the looper and sleeping 10 ms, instead of
 * waiting on a condition.
 */
package com.zalnerix.settings

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.zalnerix.ComposeTree
import com.zalnerix.common.ui.ToolbarComponent
import com.zalnerix.settings.component.ButtonSettings
import com.zalnerix.settings.ui.AssistantConfigFragment
import com.zalnerix.settings.ui.SettingsActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    @After
    fun drainMainLooper() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun bothLegalTextsOpenFromSettingsAndGoBack() {
        val activity = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // Each pair joins a row's view id with the title both the row and the opened screen must
        // show.
        for ((button, title) in listOf(R.id.privacyPolicyButton to "Privacy policy", R.id.termsOfUseButton to "Terms of use")) {
            val row = activity.requireViewById<ButtonSettings>(button)
            assertEquals(title, row.buttonSettingsBinding.title.text)
            // The row's icon is expected to be visible.
            assertEquals(View.VISIBLE, row.buttonSettingsBinding.icon.visibility)
            row.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(title, activity.requireViewById<TextView>(R.id.titleText).text)
            // Both legal screens show the same legal_text string, and only their titles differ.
            assertEquals(activity.getString(R.string.legal_text), activity.requireViewById<TextView>(R.id.contentText).text)
            activity.requireViewById<ToolbarComponent>(R.id.toolbar).toolbarBinding.backButton.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            // findViewById returning null shows the legal screen was removed, not just hidden.
            assertNull(activity.findViewById(R.id.titleText))
        }
    }

    @Test
    fun theAssistantToggleShowsProgressAndSaves() {
        // A bare FragmentActivity hosts the fragment, so the toggle is tested without the settings
        // screen around it.
        val activity = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity::class.java).setup().get()
        val fragment = AssistantConfigFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        app.ui.callbacks.DispatchLambda(22, fragment).invoke(true)
        // The progress indicator is checked before the looper is drained, while the save is still
        // pending.
        assertEquals(View.VISIBLE, fragment.binding.progress.visibility)
        shadowOf(Looper.getMainLooper()).idle()
        // Once the looper is drained, the view model holds the enabled value.
        assertEquals(true, fragment.viewModel.assistantEnabled.value)
    }

    @Test
    fun theConsentAndTheCompanyInvitationOpenFromSettings() {
        backend.BackendStandIn.start()
        val activity = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        fun settle() = repeat(50) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        settle()
        activity.requireViewById<ButtonSettings>(R.id.biometricDataButton).performClick()
        settle()
        // With the backend just started, the consent shows as not accepted.
        assertTrue(ComposeTree.texts(activity).contains("Use of my biometric data not accepted"))
        ComposeTree.clickText(activity, "Back")
        settle()
        activity.requireViewById<ButtonSettings>(R.id.corporateButton).performClick()
        settle()
        // A code the server does not accept must produce the invalid-code text after Validate.
        ComposeTree.typeInto(activity, "Invitation code", "WRONG")
        ComposeTree.clickText(activity, "Validate")
        settle()
        assertTrue(ComposeTree.texts(activity).contains("The invitation code is not valid"))
    }
}

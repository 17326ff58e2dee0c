/*
 * Tests the fit-sync screen, whose fragment lays out plain TextViews as its buttons, through three
 * outcomes: going back, refusing the health permissions and accepting them. Permission requests
 * are answered by hand. answerRequest takes the request the activity launched for a result, checks
 * that it asks for exactly the view model's permission set, and returns a result that grants the
 * first names. continueInDialog presses the positive button of the alert shown after a refusal.
 * Each helper drains the main looper, so the next step sees its effect.
 */
package com.zalnerix.profile

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import com.zalnerix.profile.ui.activities.AppFitSyncActivity
import com.zalnerix.profile.ui.fragments.AppFitFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class AppFitTest {
    private val activity = Robolectric.buildActivity(AppFitSyncActivity::class.java).setup().get()
    /**
     * single() fails if the activity hosts anything besides the one AppFitFragment.
     */
    private val fragment = activity.supportFragmentManager.fragments.single() as AppFitFragment

    @After
    fun drainMainLooper() = shadowOf(Looper.getMainLooper()).idle()

    private fun click(text: String) {
        val layout = fragment.requireView() as ViewGroup
        (0 until layout.childCount).map { layout.getChildAt(it) as TextView }.single { it.text == text }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun continueInDialog() {
        // The latest dialog is the one the last answer caused, so its positive button is the one
        // that continues.
        val dialog = ShadowAlertDialog.getLatestDialog() as AlertDialog
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Answers the permission request that the screen made, as the system's dialog does: the first [granted] of them allowed. */
    private fun answerRequest(granted: Int) {
        // The request goes through the activity result API, so Robolectric records it as an intent
        // started for a result.
        val request = shadowOf(activity).nextStartedActivityForResult.intent
        val names = request.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES")!!
        // Comparing as sets ignores the order of the requested names but not their count.
        assertEquals(fragment.viewModel.healthClient.permissions, names.toSet())
        // Index i is granted only when i is below granted: with granted = 1, the first name is
        // granted and every later one is denied.
        val results = IntArray(names.size) { if (it < granted) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED }
        val answer = Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results)
        // The names and results arrays under the platform's REQUEST_PERMISSIONS extras, sent back
        // with RESULT_OK, are what the contract parses into a grant per name.
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, answer)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun backAndThePolicyLink() {
        click("Data use policy")
        val link = shadowOf(activity.application).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, link.action)
        assertEquals("https://developers.google.com/terms/api-services-user-data-policy", link.dataString)
        click("Back")
        // Back sets RESULT_CANCELED before finishing.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun deniedPermissionsLeadToTheAppSettings() {
        click("Connect")
        // With every permission denied, the dialog's positive button sends the user to this app's
        // detail page in the system settings.
        answerRequest(granted = 0)
        continueInDialog()
        val settings = shadowOf(activity.application).nextStartedActivity
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.action)
        assertEquals("package:${activity.packageName}", settings.dataString)
    }

    @Test
    fun partlyGrantedAsksAgainAndAllGrantedGoesOn() {
        click("Connect")
        answerRequest(granted = 1)
        continueInDialog()
        // After a partial grant the screen asks again, and granting the whole set finishes with
        // RESULT_OK.
        answerRequest(granted = fragment.viewModel.healthClient.permissions.size)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertTrue(activity.isFinishing)
    }
}

/*
 * Opens HealthTestActivity with HealthTestArguments for the weighing history and tests
 * WeigingHistoryFragment, with BackendStandIn started before each test. It checks the list's
 * header and newest-first dates, and the removal of a row after confirmation. It also checks a
 * removal the backend refuses, which keeps both rows and shows the error dialog, including after
 * the activity is recreated. Draining the main looper after each test keeps queued work from
 * spilling into the next.
 */
package com.zalnerix.healthtest.ui.fragments.weiginghistory

import com.zalnerix.ComposeTree
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import android.content.Intent
import androidx.navigation.fragment.NavHostFragment
import backend.BackendStandIn
import com.zalnerix.common.entities.uimodel.customapp.ProfileTabCustomizationType
import com.zalnerix.common.entities.uimodel.healthtest.HealthTestArguments
import com.zalnerix.healthtest.ui.HealthTestActivity
import fragment.callbacks.DeferredFragmentAction
import na.ResultDialogFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class WeigingHistoryFragmentTest {
    @Before
    fun startBackend() = BackendStandIn.start()

    @After
    fun drainMainLooper() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Polls through ComposeTree.waitUntil, leaving every limit but the condition at its default.
     */
    private fun waitFor(done: () -> Boolean) = ComposeTree.waitUntil(done = done)

    /**
     * Kept from open() so that shown() can find the fragment again and the second test can
     * recreate the same activity.
     */
    private lateinit var controller: ActivityController<HealthTestActivity>

    /** HealthTestActivity with the weighing history's section, as the profile's health sections build it. */
    private fun open(): WeigingHistoryFragment {
        val intent = Intent().putExtra(HealthTestActivity.EXTRA_ARGUMENTS, HealthTestArguments("Weight", null, ProfileTabCustomizationType.WEIGING_HISTORY))
        controller = Robolectric.buildActivity(HealthTestActivity::class.java, intent).setup()
        return shown()
    }

    /**
     * Finds the single WeigingHistoryFragment among the nav host's child fragments and checks the
     * id it received in its args. It then waits until historyAdapter is set, which the tests read
     * next.
     */
    private fun shown(): WeigingHistoryFragment {
        val fragment = (controller.get().supportFragmentManager.findFragmentById(com.zalnerix.R.id.nav_host_health_test) as NavHostFragment).childFragmentManager.fragments.filterIsInstance<WeigingHistoryFragment>().single()
        assertEquals("Weight", fragment.args.value.id)
        waitFor { fragment.historyAdapter != null }
        return fragment
    }

    @Test
    fun theWeighingsAreListedAndAConfirmedRemovalTakesOneAway() {
        val fragment = open()
        val list = fragment.binding.historyList
        // An exact width of 1080 and a height of at most 2000 let the list size itself to its
        // rows. Layout then attaches the header at position 0 and the weighings after it.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        val header = (list.findViewHolderForAdapterPosition(0)!!.itemView as LinearLayout).getChildAt(0) as TextView
        // The header counts the weighings and spans the lowest to the highest weight.
        assertEquals("2 weighings, from 80.6 to 81.4 kg", header.text.toString())
        assertEquals(listOf("2026-11-30", "2026-11-02"), fragment.historyAdapter!!.items.map { it.date })

        (list.findViewHolderForAdapterPosition(1)!!.itemView as LinearLayout).getChildAt(1).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Position 1 is the newest weighing, just below the header. Once its removal is confirmed,
        // only the older weighing remains and the list stays visible.
        waitFor { fragment.historyAdapter!!.items.map { it.date } == listOf("2026-11-02") }
        assertEquals(View.VISIBLE, list.visibility)
    }

    @Test
    fun aRemovalTheBackendRefusesShowsTheListAgainAndTheErrorDialogAlsoWhenRecreated() {
        val fragment = open()
        // Runs DeferredFragmentAction directly with a date and 0. The backend refuses that
        // removal, and the dialog tagged REMOVE_REGISTRY_DIALOG_ERROR reports the refusal.
        DeferredFragmentAction(fragment, "2020-01-01", 0).run()
        waitFor { fragment.parentFragmentManager.findFragmentByTag("REMOVE_REGISTRY_DIALOG_ERROR") != null }
        // The refused removal leaves both rows, keeps the list visible and hides the progress
        // view.
        assertEquals(2, fragment.historyAdapter!!.items.size)
        assertEquals(View.VISIBLE, fragment.binding.historyList.visibility)
        assertEquals(View.GONE, fragment.binding.progressView.visibility)

        // recreated, the restored dialog has lost its texts and button and closes; the refusal shows it again
        controller.recreate()
        // shown() looks the fragment up again in the recreated activity and waits for its adapter
        // before the dialogs are counted.
        val recreated = shown()
        shadowOf(Looper.getMainLooper()).idle()
        // Exactly one ResultDialogFragment must remain, and it must carry resultData.
        assertEquals(listOf(true), recreated.parentFragmentManager.fragments.filterIsInstance<ResultDialogFragment>().map { it.resultData != null })
    }
}

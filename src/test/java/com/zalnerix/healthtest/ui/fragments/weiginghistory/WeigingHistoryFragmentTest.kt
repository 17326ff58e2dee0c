package com.zalnerix.healthtest.ui.fragments.weiginghistory

import com.zalnerix.ComposeTree
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import backend.BackendStandIn
import fragment.callbacks.DeferredFragmentAction
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class WeigingHistoryFragmentTest {
    @Before
    fun startBackend() = BackendStandIn.start()

    @After
    fun drainMainLooper() = shadowOf(Looper.getMainLooper()).idle()

    private fun waitFor(done: () -> Boolean) = ComposeTree.waitUntil(done = done)

    private fun open(): WeigingHistoryFragment {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.setTheme(com.zalnerix.R.style.Theme_App)
        val fragment = WeigingHistoryFragment().apply { arguments = bundleOf("id" to "weight") }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        waitFor { fragment.historyAdapter != null }
        return fragment
    }

    @Test
    fun theWeighingsAreListedAndAConfirmedRemovalTakesOneAway() {
        val fragment = open()
        val list = fragment.binding.historyList
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        val header = (list.findViewHolderForAdapterPosition(0)!!.itemView as LinearLayout).getChildAt(0) as TextView
        assertEquals("2 weighings, from 80.6 to 81.4 kg", header.text.toString())
        assertEquals(listOf("2026-11-30", "2026-11-02"), fragment.historyAdapter!!.items.map { it.date })

        (list.findViewHolderForAdapterPosition(1)!!.itemView as LinearLayout).getChildAt(1).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitFor { fragment.historyAdapter!!.items.map { it.date } == listOf("2026-11-02") }
        assertEquals(View.VISIBLE, list.visibility)
    }

    @Test
    fun aRemovalTheBackendRefusesShowsTheErrorDialog() {
        val fragment = open()
        DeferredFragmentAction(fragment, "2020-01-01", 0).run()
        waitFor { fragment.parentFragmentManager.findFragmentByTag("REMOVE_REGISTRY_DIALOG_ERROR") != null }
        assertEquals(2, fragment.historyAdapter!!.items.size)
    }
}

/*
 * Opens DietActivity with an empty DietViewData under "dietDay" and checks the MainDiaryFragment
 * found in the diet_day container. It runs once with BackendStandIn serving the diary and once
 * with its server stopped. The diary arrives asynchronously, so open() polls until the list has an
 * adapter before the tests read the message, the item count and the view-model controllers.
 */
package com.zalnerix.diet

import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import backend.BackendStandIn
import com.sun.net.httpserver.HttpServer
import com.zalnerix.common.entities.api.diet.DietViewData
import com.zalnerix.diary.ui.MainDiaryFragment
import com.zalnerix.diet.ui.activities.DietActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The diet day (dietDay) opens the member's diary in fragment_diet. */
@RunWith(RobolectricTestRunner::class)
class DietActivityTest {
    /** Runs what the screen left queued on the main thread, so that no later test inherits it. */
    @After
    fun drainMainLooper() = shadowOf(Looper.getMainLooper()).idle()

    private fun open(): MainDiaryFragment {
        val intent = Intent(ApplicationProvider.getApplicationContext(), DietActivity::class.java).putExtra("dietDay", DietViewData())
        val activity = Robolectric.buildActivity(DietActivity::class.java, intent).setup().get()
        val fragment = activity.supportFragmentManager.findFragmentById(com.zalnerix.R.id.diet_day) as MainDiaryFragment
        // Polls for up to 200 rounds of 20 ms, about four seconds, and takes a non-null adapter as
        // the sign that loading has ended. The adapter is set even when loading fails, which the
        // second test relies on.
        for (i in 1..200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (fragment.binding.diaryList.adapter != null) break
            Thread.sleep(20)
        }
        // One more idle runs work queued in the same round as the adapter, such as a pending
        // scroll, before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle()
        return fragment
    }

    @Test
    fun theDayShowsTheDiaryOfTheServerNewestFirst() {
        BackendStandIn.start()
        val fragment = open()
        assertEquals("Central gym", fragment.binding.diaryMessage.text.toString())
        // The served diary gives six rows. The controllers are ordered newest first, and index 2
        // holds the diet day's entry.
        assertEquals(6, fragment.binding.diaryList.adapter!!.itemCount)
        assertEquals("2026-12-05", fragment.viewModel().controllers.first().date)
        assertEquals("Diet day: 5 meals, 2100 kcal", fragment.viewModel().controllers[2].title)
        // the diet entries were scrolled to, once
        assertNull(fragment.pendingScrollType)
    }

    @Test
    fun withoutTheServerTheDiarySaysSoAndListsNothing() {
        BackendStandIn.start()
        (System.getProperties()["backend.stand-in"] as HttpServer).stop(0)
        val fragment = open()
        assertEquals("Could not load your diary", fragment.binding.diaryMessage.text.toString())
        assertEquals(0, fragment.binding.diaryList.adapter!!.itemCount)
    }
}

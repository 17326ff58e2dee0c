package com.zalnerix.diary

import android.os.Looper
import backend.BackendStandIn
import base.BaseActivity
import com.sun.net.httpserver.HttpServer
import com.zalnerix.diary.ui.MainDiaryFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainDiaryFragmentTest {
    /** Runs what the screen left queued on the main thread, so that no later test inherits it. */
    @After
    fun drainMainLooper() = shadowOf(Looper.getMainLooper()).idle()

    private fun open(): MainDiaryFragment {
        val activity = Robolectric.buildActivity(BaseActivity::class.java).setup().get()
        val fragment = MainDiaryFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        for (i in 1..200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (fragment.binding.diaryList.adapter != null) break
            Thread.sleep(20)
        }
        return fragment
    }

    @Test
    fun diaryShowsTheEntriesOfTheServerNewestFirst() {
        BackendStandIn.start()
        val fragment = open()
        assertEquals("Central gym", fragment.binding.diaryMessage.text.toString())
        assertEquals(5, fragment.viewModel().controllers.size)
        assertEquals("2026-12-05", fragment.viewModel().controllers.first().date)
        assertEquals(5, fragment.binding.diaryList.adapter!!.itemCount)
    }

    @Test
    fun diaryWithoutTheServerSaysSoAndListsNothing() {
        BackendStandIn.start()
        (System.getProperties()["backend.stand-in"] as HttpServer).stop(0)
        val fragment = open()
        assertEquals("Could not load your diary", fragment.binding.diaryMessage.text.toString())
        assertEquals(0, fragment.binding.diaryList.adapter!!.itemCount)
    }
}

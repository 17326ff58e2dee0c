/*
 * Exercises the icebreaker start and settings screens against the HTTP backend that
 * BackendStandIn.start() brings up before each test. Answers arrive on the server's threads, so a
 * single idle is not enough; tests poll with awaitMain, which alternates draining the main looper
 * and sleeping. The settings tests read and edit the Compose tree through the ComposeTree helpers.
 * They check that a saved value comes back on a fresh screen, and that a stopped server yields an
 * error text instead of the confirmation.
 */
package com.zalnerix.icebreaker

import android.os.Looper
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import backend.BackendStandIn
import com.sun.net.httpserver.HttpServer
import com.zalnerix.ComposeTree
import com.zalnerix.icebreaker.activities.ConfigSettingsIcebreakerActivity
import com.zalnerix.icebreaker.activities.InitIcebreakerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class IcebreakerTest {
    @Before
    fun startBackend() = BackendStandIn.start()

    /** Runs what the screen left queued on the main thread, so that no later test inherits it. */
    @After
    fun drainMainLooper() = shadowOf(Looper.getMainLooper()).idle()

    /** Lets the main thread run until [done], while the backend answers on its own threads. */
    private fun awaitMain(done: () -> Boolean) {
        // 200 rounds with a 20 ms sleep each give roughly four seconds, plus the time the idles
        // take, before the wait gives up.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            // The condition is checked right after each drain, so a result the looper has already
            // delivered returns without any sleep.
            if (done()) return
            Thread.sleep(20)
        }
        // error() throws IllegalStateException, so the test fails instead of hanging.
        error("timed out")
    }

    @Test
    fun startScreenLoadsThePlanAndLeadsToTheSettings() {
        val activity = Robolectric.buildActivity(InitIcebreakerActivity::class.java).setup().get()
        // Waiting on this text, rather than on a fixed idle, lets the backend's answer reach the
        // screen first.
        awaitMain { ComposeTree.texts(activity).contains("Your icebreaker plan is not active yet") }
        assertTrue(ComposeTree.texts(activity).contains("Icebreaker"))
        // clickText's Boolean result is asserted, so a missing button fails here rather than at
        // the next line.
        assertTrue(ComposeTree.clickText(activity, "Set up my profile"))
        assertEquals(ConfigSettingsIcebreakerActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun settingsSavedOnTheServerAreThereOnTheNextVisit() {
        val activity = Robolectric.buildActivity(ConfigSettingsIcebreakerActivity::class.java).setup().get()
        awaitMain { ComposeTree.texts(activity).contains("Show my profile to other members") }
        // The field is found by its label "About me", and the new text replaces what the server
        // had sent.
        assertTrue(ComposeTree.typeInto(activity, "About me", "Early swimmer"))
        assertTrue(ComposeTree.clickText(activity, "Save"))
        awaitMain { ComposeTree.texts(activity).contains("Settings saved") }
        // The first instance is finished before a second is built, so the second shows a new load
        // of the settings.
        activity.finish()
        val again = Robolectric.buildActivity(ConfigSettingsIcebreakerActivity::class.java).setup().get()
        // the text field shows what the server kept
        awaitMain {
            // A text field's content is exposed as EditableText, not as plain Text, so the nodes
            // are scanned for that property.
            ComposeTree.roots(again.window.decorView).flatMap { ComposeTree.nodes(it) }
                .any { it.config.getOrNull(SemanticsProperties.EditableText)?.text == "Early swimmer" }
        }
    }

    @Test
    fun savingWithoutTheServerSaysSo() {
        val activity = Robolectric.buildActivity(ConfigSettingsIcebreakerActivity::class.java).setup().get()
        awaitMain { ComposeTree.texts(activity).contains("Show my profile to other members") }
        (System.getProperties()["backend.stand-in"] as HttpServer).stop(0)
        assertTrue(ComposeTree.clickText(activity, "Save"))
        awaitMain { ComposeTree.texts(activity).contains("Could not reach the server") }
        // The failure must replace the success message, not appear alongside it.
        assertTrue("Settings saved" !in ComposeTree.texts(activity))
    }
}

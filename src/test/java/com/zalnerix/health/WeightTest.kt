/*
 * Covers weight entry. The manual screen validates the typed text, saves a valid weight and
 * finishes, and the history screen then lists what was saved. WeightRepository.parseWeight is
 * checked directly for accepted and refused input. The scale screen must open manual entry and
 * must finish on a sign-off broadcast. Saving and loading complete later than the click, so
 * waitFor polls until its condition holds.
 */
package com.zalnerix.health

import android.content.Intent
import android.os.Looper
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import backend.BackendStandIn
import com.zalnerix.ComposeTree
import com.zalnerix.R
import com.zalnerix.health.data.WeightInputException
import com.zalnerix.health.data.WeightRepository
import com.zalnerix.health.ui.activities.ManualRegisterWeightActivity
import com.zalnerix.health.ui.activities.RegisterWeightActivity
import com.zalnerix.health.ui.activities.WeightHistoryActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.time.Duration
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WeightTest {
    /**
     * Polls for up to five seconds, advancing the main looper 20 ms and sleeping 20 ms each round,
     * then asserts the condition. A timeout therefore fails the test at the caller instead of
     * hanging.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
        assertTrue(condition())
    }

    /**
     * Opens a fresh manual entry screen, types the text and presses save. The caller decides what
     * to wait for, because a valid weight finishes the screen only later.
     */
    private fun register(text: String): ManualRegisterWeightActivity {
        val activity = Robolectric.buildActivity(ManualRegisterWeightActivity::class.java).setup().get()
        activity.findViewById<EditText>(R.id.et_weight)!!.setText(text)
        activity.findViewById<Button>(R.id.btn_save)!!.performClick()
        return activity
    }

    @Test
    fun twoWeightsTypedByHandShowInTheHistoryAndAnEmptyOneIsRefused() {
        BackendStandIn.start()
        val empty = register(" ")
        assertEquals("Enter your weight", empty.findViewById<TextView>(R.id.tv_weight_error)!!.text)
        assertTrue(!empty.isFinishing)
        // Both decimal separators are accepted, so "72,5" is read as 72.5. Each save must finish
        // its screen before the next screen is opened.
        for (weight in listOf("72,5", "71.8")) register(weight).let { activity -> waitFor { activity.isFinishing } }

        val history = Robolectric.buildActivity(WeightHistoryActivity::class.java).setup().get()
        // Exactly four lines ending in " kg" are awaited, and two of them must be the weights
        // saved above.
        waitFor { ComposeTree.texts(history).count { it.endsWith(" kg") } == 4 }
        val texts = ComposeTree.texts(history)
        assertTrue(texts.any { it.endsWith("72.5 kg") } && texts.any { it.endsWith("71.8 kg") })
    }

    @Test
    fun weightValuesOutsideTheRangeOrNotNumbersAreRefused() {
        assertEquals(72.5, WeightRepository.parseWeight(" 72,5 ").getOrThrow(), 0.0)
        // "abc", "0", "501" and "-3" must each fail with weight_error_invalid. The input text is
        // the assertion message, so a failure names the input that slipped through.
        for (text in listOf("abc", "0", "501", "-3")) {
            assertEquals(text, R.string.weight_error_invalid, (WeightRepository.parseWeight(text).exceptionOrNull() as WeightInputException).messageRes)
        }
    }

    @Test
    fun theScaleScreenOffersManualEntryAndClosesOnSignOff() {
        val waiting = Robolectric.buildActivity(RegisterWeightActivity::class.java).setup().get()
        waiting.findViewById<Button>(R.id.btn_manual)!!.performClick()
        assertEquals(ManualRegisterWeightActivity::class.java.name, shadowOf(waiting).nextStartedActivity.component!!.className)

        val activity = Robolectric.buildActivity(RegisterWeightActivity::class.java).setup().get()
        // setPackage limits the broadcast to this app. A single 20 ms looper step delivers it, and
        // the screen must then be finishing.
        RuntimeEnvironment.getApplication().sendBroadcast(Intent("com.Intelinova.TgApp.SIGN_OFF").setPackage(activity.packageName))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        assertTrue(activity.isFinishing)
    }
}

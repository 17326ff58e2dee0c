/*
 * Opens the Compose privacy policy screen, checks that its health-data rationale heading is shown,
 * and clicks "Back". The activity must be finishing right after the click, with no further idling.
 */
package com.zalnerix.healthconnect

import android.os.Looper
import com.zalnerix.ComposeTree
import com.zalnerix.healthconnect.ui.activities.ZalnerixPrivacyPolicy
import org.junit.Assert.assertTrue
import org.junit.Test
import java.time.Duration
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PrivacyPolicyTest {
    @Test
    fun theRationaleShowsAndBackClosesIt() {
        val activity = Robolectric.buildActivity(ZalnerixPrivacyPolicy::class.java).setup().get()
        // A 20 ms step of the main looper lets the first composition settle before the texts are
        // read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        assertTrue(ComposeTree.texts(activity).contains("How the app uses your health data"))
        assertTrue(ComposeTree.clickText(activity, "Back"))
        assertTrue(activity.isFinishing)
    }
}

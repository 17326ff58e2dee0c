/*
 * Opens the reward-requested confirmation with a default RedeemViewData passed under
 * rewardRequestedNavKey, checks that the confirmation is shown, and checks that Accept finishes
 * the activity.
 */
package com.zalnerix.rewards

import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.zalnerix.ComposeTree
import com.zalnerix.common.entities.uimodel.rewards.home.RedeemViewData
import com.zalnerix.rewards.activities.RewardsRequestedActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RewardsRequestedActivityTest {
    @Test
    fun theRequestedRewardIsConfirmedAndAcceptCloses() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), RewardsRequestedActivity::class.java)
            .putExtra("rewardRequestedNavKey", RedeemViewData())
        val activity = Robolectric.buildActivity(RewardsRequestedActivity::class.java, intent).setup().get()
        // Draining lets the first composition run before the texts are read.
        shadowOf(Looper.getMainLooper()).idle()
        // Only the start of the message is checked, so whatever follows it may vary.
        assertTrue(ComposeTree.texts(activity).any { it.startsWith("Your reward has been requested") })
        assertTrue(ComposeTree.clickText(activity, "Accept"))
        assertTrue(activity.isFinishing)
    }
}

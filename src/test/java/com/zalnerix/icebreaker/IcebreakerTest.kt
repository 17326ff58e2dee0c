package com.zalnerix.icebreaker

import android.os.Looper
import com.zalnerix.ComposeTree
import com.zalnerix.icebreaker.activities.ConfigSettingsIcebreakerActivity
import com.zalnerix.icebreaker.activities.InitIcebreakerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class IcebreakerTest {
    @Test
    fun startScreenLeadsToTheSettings() {
        val activity = Robolectric.buildActivity(InitIcebreakerActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(ComposeTree.texts(activity).contains("Icebreaker"))
        assertTrue(ComposeTree.clickText(activity, "Set up my profile"))
        assertEquals(ConfigSettingsIcebreakerActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}

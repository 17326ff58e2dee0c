package com.zalnerix.inductionassistant

import android.os.Looper
import android.widget.TextView
import com.zalnerix.inductionassistant.ui.activities.InductionAssistantActivity
import com.zalnerix.inductionassistant.ui.fragments.InductionAssistantBlankFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class InductionAssistantActivityTest {
    @Test
    fun opensWithTheAssistantFragment() {
        val activity = Robolectric.buildActivity(InductionAssistantActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = activity.supportFragmentManager.fragments.single()
        assertTrue(fragment is InductionAssistantBlankFragment)
        val text = (fragment.requireView() as android.view.ViewGroup).getChildAt(0) as TextView
        assertEquals("Induction assistant", text.text.toString())
    }
}

/*
 * Drives the screen that lists a category's professionals. It is started with a
 * ProfessionalCategory under the "category" extra, and its staff must appear as buttons in list
 * order. Clicking one must start ConversationActivity with a ConversationActive for that
 * professional and finish the picker. Finishing does not happen inside the click, so the test
 * polls the main looper, sleeping between rounds, until the activity is finishing.
 */
package com.zalnerix.chat

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.core.content.IntentCompat
import androidx.test.core.app.ApplicationProvider
import backend.BackendStandIn
import com.zalnerix.chat.ui.activities.ConversationActivity
import com.zalnerix.chat.ui.activities.ProfessionalForNewChatActivity
import com.zalnerix.common.entities.uimodel.chat.ConversationActive
import com.zalnerix.common.entities.uimodel.chat.ProfessionalCategory
import com.zalnerix.common.entities.uimodel.chat.Staff
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ProfessionalForNewChatActivityTest {
    /**
     * Collects every Button depth-first, so the list follows child order. A Button is a leaf, a
     * ViewGroup contributes its children's buttons in index order, and any other view adds none.
     */
    private fun buttons(view: View): List<Button> = when (view) {
        is Button -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { buttons(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun pickingAProfessionalOpensANewConversationWithThem() {
        BackendStandIn.start()
        val category = ProfessionalCategory(1, "Personal trainers", null, arrayListOf(Staff("7", "Laura Trainer", null), Staff("8", "Pau Coach", null)))
        val activity = Robolectric.buildActivity(
            ProfessionalForNewChatActivity::class.java,
            Intent(ApplicationProvider.getApplicationContext(), ProfessionalForNewChatActivity::class.java).putExtra("category", category),
        ).setup().get()
        // Runs the work posted during setup so that the professional buttons exist before the tree
        // is searched.
        shadowOf(Looper.getMainLooper()).idle()
        val choices = buttons(activity.window.decorView)
        // The whole decor view is searched, so any other Button on the screen would break this
        // exact match.
        assertEquals(listOf("Laura Trainer", "Pau Coach"), choices.map { it.text.toString() })
        choices[1].performClick()
        // Polls for up to 300 rounds of 20 ms, about six seconds. return@repeat only skips the
        // rest of one round, so once the activity is finishing the remaining rounds just idle and
        // return.
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (activity.isFinishing) return@repeat
            Thread.sleep(20)
        }
        // nextStartedActivity takes the earliest started intent that the shadow has not yet handed
        // out.
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(ConversationActivity::class.java.name, opened.component!!.className)
        // The conversation travels as a Serializable extra under "conversation", and IntentCompat
        // reads it type-checked on every API level.
        val conversation = IntentCompat.getSerializableExtra(opened, "conversation", ConversationActive::class.java)!!
        assertEquals("8", conversation.idProfessional)
        assertEquals("Pau Coach", conversation.name)
        assertTrue(activity.isFinishing)
    }
}

package app.ui.form

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import app.ui.member.MemberProfile
import app.ui.member.MemberScreenHolderImpl
import backend.BackendStandIn
import com.zalnerix.ComposeTree
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The member picker: members from the stand-in in the pager and the grid; a tap in the grid selects one and moves the pager there. */
@RunWith(RobolectricTestRunner::class)
class MemberListContentTest {
    @Before
    fun startBackend() = BackendStandIn.start()

    private fun until(done: () -> Boolean) = ComposeTree.waitUntil(done = done)

    @Test
    fun aTapInTheGridSelectsTheMemberAndTheSelectionIsShownOnce() {
        val holder = GlobalContext.get().get<MemberScreenHolderImpl>()
        val selected = mutableListOf<Any?>()
        val group = mutableStateOf(-1)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            val state = holder.uiStateFlow.collectAsState()
            MemberListContent(holder, state, rememberScrollState(), rememberCoroutineScope(), { selected += it }, 8f,
                0xFFFFFFFF, 0xFF1E6FD9, activity, 1, 100f, remember { group })(PaddingValues())
        }
        until { "Members: 2" in ComposeTree.texts(activity) }
        assertEquals(listOf("Ana", "Luis"), holder.members.map { it.name })
        assertEquals(0, group.value)
        // the grid's second card (the pager shows only Ana's page)
        assertTrue(ComposeTree.clickText(activity, "Luis"))
        until { holder.uiStateFlow.value.selectedIndex == null && group.value == 1 }
        assertEquals(MemberProfile("m2", "Luis"), holder.selectedProfile)
        assertNull(holder.uiStateFlow.value.selectedIndex)
        assertTrue(selected.isEmpty())
    }

    @After
    fun drainMainLooper() = shadowOf(Looper.getMainLooper()).idle()
}

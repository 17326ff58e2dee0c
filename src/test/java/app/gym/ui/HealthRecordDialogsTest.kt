/*
 * Checks the health record dialogs two ways: by composing OptionsSheetContent and clicking in the
 * dialog Robolectric opened last, and by calling ItemActionLambda directly with the Int that picks
 * its action. ExerciseSessionState is compared whole after each action: its shown flag, the
 * current id and the list of saved ids.
 */
package app.gym.ui

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import com.zalnerix.ComposeTree
import healthconnect.HealthConnectGateway
import healthconnect.HealthConnectState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import training.ExerciseSessionRecord
import training.ExerciseSessionState
import training.TrainingProgram
import training.WeightRecordViewModel

/** The health records' dialogs: save or discard a session, dismiss and open, connect on error, reload a program. */
@RunWith(RobolectricTestRunner::class)
class HealthRecordDialogsTest {
    private fun clickInDialog(label: String) {
        // Searches only the latest dialog's window.
        val nodes = ComposeTree.roots(ShadowDialog.getLatestDialog().window!!.decorView).flatMap { ComposeTree.nodes(it) }
        // Walks up from the labelled text to the first node with an OnClick action, so a label
        // inside a clickable container still clicks; firstNotNullOf throws if none has one.
        generateSequence(nodes.first { ComposeTree.text(it) == label }) { it.parent }
            .firstNotNullOf { it.config.getOrNull(SemanticsActions.OnClick) }.action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun saveOrDiscardASession() {
        // The session starts shown, with s1 as current.
        val session = ExerciseSessionRecord().apply { uiState.value = ExerciseSessionState(true, "s1") }
        val opened = mutableListOf<String>()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            // Called directly as a composable with the current composer; the callback records each
            // session id it opens.
            OptionsSheetContent({}, "Session", "Keep it?", true, true, session, { opened += it }, null, 0, 0)(currentComposer, 0)
        }
        shadowOf(Looper.getMainLooper()).idle()
        clickInDialog("See session")
        // See session hands s1 to the callback.
        assertEquals(listOf("s1"), opened)
        clickInDialog("Save")
        // Save hides the dialog, clears the current id and adds s1 to the saved list.
        assertEquals(ExerciseSessionState(false, null, listOf("s1")), session.uiState.value)

        // The saved list is kept, so Discard can be seen to leave it unchanged.
        session.uiState.value = ExerciseSessionState(true, "s2", listOf("s1"))
        clickInDialog("Discard")
        assertEquals(ExerciseSessionState(false, null, listOf("s1")), session.uiState.value)
    }

    @Test
    fun itemActionsDismissOpenConnectAndReload() {
        val session = ExerciseSessionRecord().apply { uiState.value = ExerciseSessionState(true, "s1") }
        val opened = mutableListOf<Any?>()
        // With 0 the action hides the session and opens its id.
        ItemActionLambda(session, { id: Any? -> opened += id }, mutableStateOf(session.uiState.value), 0).invoke()
        assertEquals(false, session.uiState.value.isShown)
        assertEquals(listOf<Any?>("s1"), opened)

        val gateway = HealthConnectGateway()
        var synced = 0
        ItemActionLambda({ synced++ }, gateway, mutableStateOf(HealthConnectState()), 5).invoke()
        ItemActionLambda({ synced++ }, gateway, mutableStateOf(HealthConnectState(error = "denied")), 5).invoke()
        // Only one of the two calls with 5 runs the sync callback.
        assertEquals(1, synced)
        // Afterwards the gateway is connecting, with the rest of its state at defaults.
        assertEquals(HealthConnectState(isConnecting = true), gateway.state.value)

        val programs = WeightRecordViewModel(listOf(TrainingProgram("p1", "Strength"), TrainingProgram("p2", "Cardio")))
        val errorShown = mutableStateOf(true)
        // errorShown is passed as Any? to match the parameter type; with 7 the program p2 is
        // loaded and the error flag is cleared.
        ItemActionLambda(programs, "p2", errorShown as Any?, 7).invoke()
        // Idled so the load has finished before the program is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(false, errorShown.value)
        assertEquals("Cardio", programs.program.name)
    }

    @After fun drainMainLooper() = shadowOf(Looper.getMainLooper()).idle()
}

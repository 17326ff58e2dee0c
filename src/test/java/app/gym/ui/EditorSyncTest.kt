package app.gym.ui

import android.os.Looper
import androidx.compose.runtime.mutableStateOf
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutItemType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import workouteditor.ChatSessionController
import workouteditor.EditorSelection
import workouteditor.EditorUiState

/** The workout editor's sync saves the list on screen, or puts a pending selection back and reloads; dismiss closes its dialog. */
@RunWith(RobolectricTestRunner::class)
class EditorSyncTest {
    @Test
    fun syncSavesTheListOrRestoresTheSelection() {
        val controller = ChatSessionController()
        val squat = WorkoutExerciseItem("e1", "Squat", WorkoutItemType.EXERCISE)
        controller.selection.value = EditorSelection(listOf(0))
        val screen = mutableStateOf<Any?>(EditorUiState(listOf(squat)))
        SyncActionLambda(controller, screen, 1).invoke()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(squat), controller.savedItems.value)
        assertEquals(EditorSelection(listOf(0)), controller.selection.value)
        SyncActionLambda(controller, screen, 0).invoke()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(null, controller.selection.value)

        screen.value = EditorUiState(emptyList(), EditorSelection(listOf(1)))
        SyncActionLambda(controller, screen, 2).invoke()
        assertEquals(EditorSelection(listOf(1)), controller.selection.value)
        assertEquals(listOf(squat), controller.uiState.value.items)

        controller.isDialogOpen.value = true
        val dialog = mutableStateOf<Any?>(true)
        DismissDialogLambda(controller, dialog, 1).invoke()
        assertEquals(false, controller.isDialogOpen.value)
        assertEquals(false, dialog.value)
    }
}

package app.gym.ui

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import com.zalnerix.ComposeTree
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutBlockItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutItemType
import kotlinx.coroutines.MainScope
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import workouteditor.ChatSessionController
import workouteditor.EditorListState
import workouteditor.EditorSelection
import workouteditor.EditorUiState

/** The exercise editor's body on WorkoutScaffold: open, edit or pick its items; back leaves a selection first. */
@OptIn(ExperimentalMaterialApi::class)
@RunWith(RobolectricTestRunner::class)
class ExerciseEditorScreenTest {
    private val squat = WorkoutExerciseItem("e1", "Squat", WorkoutItemType.EXERCISE, order = 0)
    private val block = WorkoutBlockItem(1, "Core")
    private val selection = mutableStateOf<Any?>(EditorSelection(emptyList()))
    private val edited = mutableStateOf<Any?>(null)
    private val editOpen = mutableStateOf<Any?>(false)
    private val opened = mutableListOf<Pair<Any?, Any?>>()
    private val picked = mutableListOf<Any?>()
    private var backs = 0
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun show(): ComponentActivity {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            ExerciseDetailContent(
                ChatSessionController(), 1L, "Leg day", { backs++ }, { item: Any?, place: Any? -> opened += item to place }, {},
                mutableStateOf(EditorUiState()), mutableStateOf(EditorListState("Mine", listOf(squat, block))), selection, MainScope(),
                mutableStateOf(null), ModalBottomSheetState(ModalBottomSheetValue.Hidden), 0L, "Make super-serie", { s: Any? -> picked += s },
                edited, editOpen, mutableStateOf(null),
            ).invoke(currentComposer, 0)
        }
        idle()
        return activity
    }

    @Test
    fun itemsOpenEditAndArePicked() {
        val activity = show()
        assertTrue(ComposeTree.texts(activity).containsAll(listOf("Edit exercises", "Leg day", "Squat", "Core")))
        assertTrue(ComposeTree.clickText(activity, "Core"))
        assertEquals(listOf<Pair<Any?, Any?>>(block to 1), opened)
        assertTrue(ComposeTree.clickText(activity, "Edit"))
        assertEquals(squat, edited.value)
        assertEquals(true, editOpen.value)

        selection.value = EditorSelection(listOf(0))
        idle()
        assertTrue(ComposeTree.clickText(activity, "Core"))
        idle()
        assertEquals(EditorSelection(listOf(0, 1)), selection.value)
        assertTrue(ComposeTree.clickText(activity, "Make super-serie"))
        assertEquals(listOf<Any?>(EditorSelection(listOf(0, 1))), picked)
        assertEquals(EditorSelection(emptyList()), selection.value)
    }

    @Test
    fun backLeavesASelectionBeforeTheScreen() {
        selection.value = EditorSelection(listOf(0))
        val activity = show()
        assertTrue(ComposeTree.clickText(activity, "Back"))
        assertEquals(EditorSelection(emptyList()), selection.value)
        assertEquals(0, backs)
        idle()
        assertTrue(ComposeTree.clickText(activity, "Back"))
        assertEquals(1, backs)
    }

    @After fun drainMainLooper() = idle()
}

package app.gym.ui

import android.content.Context
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import com.zalnerix.ComposeTree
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import workouteditor.EditorSelection
import workoutplanner.NavEffectHost
import workoutplanner.PlannerFilterState
import workoutsession.SessionLoadState
import workoutsession.SessionManager

/** The planner's body: its items on WorkoutScaffold; read an item out, back, finish. */
@OptIn(ExperimentalMaterialApi::class)
@RunWith(RobolectricTestRunner::class)
class WorkoutPlannerScreenTest {
    private val planner = NavEffectHost().apply { savedItems.value = listOf(WorkoutExerciseItem("e1", "Squat", WorkoutItemType.EXERCISE)) }
    private val loading = mutableStateOf<Any?>(SessionLoadState())
    private val selection = mutableStateOf<Any?>(EditorSelection(listOf(0)))
    private val dismissed = mutableListOf<Boolean>()
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun show(): ComponentActivity {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            val ui = planner.uiState.collectAsState()
            WorkoutScreenContent(
                { dismissed += it }, planner, Color.Black.value.toLong(), "Week 1", { _: Any?, _: Any?, _: Any? -> }, {},
                mutableStateOf(ui.value), mutableStateOf(PlannerFilterState()), loading, selection, MainScope(), mutableStateOf(null),
                ModalBottomSheetState(ModalBottomSheetValue.Hidden), true, false, true, 0L, SessionManager(), mutableStateOf(null),
                mutableStateOf(null), "Finish", mutableStateOf(null), mutableStateOf(null), mutableStateOf(null), mutableStateOf(null),
            ).invoke(currentComposer, 0)
        }
        idle()
        return activity
    }

    @Test
    fun itemsAreReadOutAndThePlannerFinishes() {
        RuntimeEnvironment.getApplication().getSharedPreferences("SETTINGS_DATA_PREFERENCES", Context.MODE_PRIVATE).edit()
            .putString("CENTER_SETTINGS_PERMISSION", """{"centerPermission":{"isActiveWorkoutIntegration":true}}""").commit()
        PlannerCallbackLambda(planner, 5).invoke()
        val activity = show()
        assertTrue(ComposeTree.texts(activity).containsAll(listOf("All workouts", "Week 1", "Squat")))
        assertTrue(ComposeTree.clickText(activity, "Read"))
        idle()
        assertEquals(listOf("Squat", "Squat"), ComposeTree.texts(activity).filter { it == "Squat" })

        assertTrue(ComposeTree.clickText(activity, "Back"))
        assertEquals(EditorSelection(emptyList()), selection.value)
        idle()
        assertTrue(ComposeTree.clickText(activity, "Back"))
        assertTrue(ComposeTree.clickText(activity, "Finish"))
        idle()
        assertEquals(listOf(false, true), dismissed)
    }

    @After fun drainMainLooper() = idle()
}

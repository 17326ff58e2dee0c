package app.workout

import android.os.Looper
import backend.BackendStandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The workout editor's refresh, as App's Koin makes the editor, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class WorkoutViewModelTest {
    @Before
    fun start() = BackendStandIn.start()

    private fun refreshed(workoutId: String): WorkoutUiState {
        val viewModel = GlobalContext.get().get<WorkoutTemplateViewModel> { parametersOf(workoutId) }
        viewModel.refreshWorkout()
        assertTrue((viewModel.uiState.value as WorkoutUiState).loading)
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            val state = viewModel.uiState.value as WorkoutUiState
            if (!state.loading) return state
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }

    @Test
    fun refreshLoadsTheWorkoutsTemplate() {
        val state = refreshed("w1")
        assertFalse(state.saveError)
        assertEquals("Upper body", state.myWorkoutData.name)
        assertTrue(state.myWorkoutData.isFavorite)
    }

    @Test
    fun refreshOfAnUnknownWorkoutShowsTheError() {
        val state = refreshed("none")
        assertTrue(state.saveError)
        assertEquals(null, state.myWorkoutData.name)
    }
}

/*
 * Gets WorkoutTemplateViewModel from the Koin graph with an event parameter and drives it through
 * RefreshLambda and ValueChangeHandler, as the screen would. settled pumps the main looper until
 * loading ends, so each check sees the answer BackendStandIn gave. A later refreshed editor shows
 * whether a save reached the backend.
 */
package app.workout

import android.os.Looper
import app.gym.ui.RefreshLambda
import app.gym.ui.ValueChangeHandler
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

/** The workout editor as App's Koin makes it for the event, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class WorkoutViewModelTest {
    @Before
    fun start() = BackendStandIn.start()

    private fun editor(event: WorkoutTemplateEvent) = GlobalContext.get().get<WorkoutTemplateViewModel> { parametersOf(event) }

    // A refresh or save publishes loading at once; an answer that is already there when the call
    // awaits it ends that loading before the call returns.
    private fun settled(viewModel: WorkoutTemplateViewModel): WorkoutUiState {
        // 300 rounds of 20 ms, about six seconds, before failing.
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            val state = viewModel.uiState.value as WorkoutUiState
            if (!state.loading) return state
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }

    /**
     * Gets an editor for the event, runs its refresh and returns the settled state.
     */
    private fun refreshed(event: WorkoutTemplateEvent) = editor(event).let { RefreshLambda(it, 0).invoke(); settled(it) }

    @Test
    fun renamedFavouriteIsSavedAndReloaded() {
        val viewModel = editor(WorkoutIdEvent("w2"))
        RefreshLambda(viewModel, 0).invoke()
        settled(viewModel)
        // Handler 0 changes the name and handler 1 the favourite flag, as the final asserts show.
        ValueChangeHandler(viewModel, 0).invoke("Leg day heavy")
        ValueChangeHandler(viewModel, 1).invoke(true)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Leg day heavy", (viewModel.uiState.value as WorkoutUiState).myWorkoutData.name)
        // RefreshLambda with 1 saves; saveError stays false when the save succeeds.
        RefreshLambda(viewModel, 1).invoke()
        assertFalse(settled(viewModel).saveError)
        val reloaded = refreshed(WorkoutIdEvent("w2"))
        assertEquals("Leg day heavy", reloaded.myWorkoutData.name)
        assertTrue(reloaded.myWorkoutData.isFavorite)
    }

    @Test
    fun theProgramEventEditsTheProgramsWorkout() {
        val viewModel = editor(ProgramIdEvent("p1"))
        // A program event yields the ProgramWorkoutViewModel subclass.
        assertTrue(viewModel is ProgramWorkoutViewModel)
        RefreshLambda(viewModel, 0).invoke()
        assertEquals("Week one", settled(viewModel).myWorkoutData.name)
        ValueChangeHandler(viewModel, 0).invoke("Week one, again")
        RefreshLambda(viewModel, 1).invoke()
        settled(viewModel)
        assertEquals("Week one, again", refreshed(ProgramIdEvent("p1")).myWorkoutData.name)
    }

    @Test
    fun refreshOfAnUnknownWorkoutShowsTheError() {
        // An unknown id settles with saveError set and no name loaded.
        val state = refreshed(WorkoutIdEvent("none"))
        assertTrue(state.saveError)
        assertEquals(null, state.myWorkoutData.name)
    }
}

/*
 * Builds the editor from Koin's global context with a workout id and loads it through
 * EditWorkoutLoadJob, against BackendStandIn started before each test. It then polls the main
 * looper until uiState stops loading. Each test checks stateFlow and uiState after loading,
 * editing and saving.
 */
package workout.edit

import android.net.Uri
import android.os.Looper
import app.ui3.AppUtils
import backend.BackendStandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import scopes.ViewModelScopes

/** The v2 workout editor as App's Koin binds it, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class EditWorkoutViewModelTest {
    @Before
    fun start() = BackendStandIn.start()

    private fun editor(workoutId: String) = GlobalContext.get().get<BaseEditWorkoutViewModel> { parametersOf(workoutId) } as EditWorkoutViewModel

    /**
     * Returns the first uiState whose loading is false. It polls up to 300 times, idling the
     * looper and sleeping 20 ms between checks, so it gives up after about 6 seconds of sleep.
     */
    private fun settled(viewModel: EditWorkoutViewModel): EditWorkoutEvents {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            val events = viewModel.uiState.value as EditWorkoutEvents
            if (!events.loading) return events
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }

    /** As ActionDispatcher's case 24 loads the editor. */
    private fun loaded(workoutId: String) = editor(workoutId).also {
        // Setting loading to true first makes settled wait for the job, instead of returning the
        // state left from before.
        it.uiState.value = EditWorkoutEvents(true)
        AppUtils.launchInScope(ViewModelScopes.getViewModelScope(it), null, null, EditWorkoutLoadJob(it, null), 3)
        settled(it)
    }

    @Test
    fun editedNameIsSavedAndLoadedAgain() {
        val viewModel = loaded("w2")
        assertEquals(EditWorkoutState("Leg day", null, false), viewModel.stateFlow.value)
        val video = Uri.parse("content://videos/7")
        viewModel.setName("Leg day v2")
        viewModel.setUri(video)
        viewModel.setFavorite(true)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(EditWorkoutState("Leg day v2", video, true), viewModel.stateFlow.value)
        viewModel.save()
        assertEquals(EditWorkoutEvents(false, true, false, 0), settled(viewModel))
        // Reloading w2 shows the name and favourite kept, but the video uri comes back null.
        assertEquals(EditWorkoutState("Leg day v2", null, true), loaded("w2").stateFlow.value)
    }

    @Test
    fun failuresPostTheErrorEventAndKeepTheEdits() {
        // An unknown id makes the load itself report errorInChanges.
        assertTrue((loaded("none").uiState.value as EditWorkoutEvents).errorInChanges)
        val viewModel = loaded("w1")
        // A blank name makes the save fail, while the state keeps the blank name.
        viewModel.setName(" ")
        viewModel.save()
        assertTrue(settled(viewModel).errorInChanges)
        assertEquals(" ", (viewModel.stateFlow.value as EditWorkoutState).name)
    }
}

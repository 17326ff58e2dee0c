/*
 * Opens SeeWorkoutActivity for workout w2 against the local backend and drives its template form.
 * One test types a new name, saves, then polls a separately resolved WorkoutTemplateViewModel
 * until a refresh brings the saved name back; the other opens the form with editing disabled and
 * waits for its naming prompt.
 */
package app.gym.ui

import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.workout.WorkoutIdEvent
import app.workout.WorkoutTemplateViewModel
import app.workout.WorkoutUiState
import backend.BackendStandIn
import com.zalnerix.ComposeTree
import com.zalnerix.workout.activities.SeeWorkoutActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A workout's template form (ConfigListItem in SeeWorkoutActivity): renamed there and saved, the server keeps the name. */
@RunWith(RobolectricTestRunner::class)
class WorkoutTemplateFormTest {
    /**
     * Retries the condition for up to 300 rounds of ComposeTree.waitUntil.
     */
    private fun waitFor(done: () -> Boolean) = ComposeTree.waitUntil(rounds = 300, done = done)

    @Test
    fun theFormRenamesTheWorkoutAndSavesIt() {
        BackendStandIn.start()
        val intent = Intent(ApplicationProvider.getApplicationContext(), SeeWorkoutActivity::class.java)
            .putExtra("workoutId", "w2").putExtra("destination", 0)
        val activity = Robolectric.buildActivity(SeeWorkoutActivity::class.java, intent).setup().get()
        // Typing sits inside the condition, so it is retried until the field labelled New name
        // exists.
        waitFor { ComposeTree.texts(activity).contains("Favourite") && ComposeTree.typeInto(activity, "New name", "Pull day") }
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(ComposeTree.clickText(activity, "Save"))
        // A separate view model for w2, resolved with the WorkoutIdEvent parameter, reads back the
        // saved result.
        val reloaded = GlobalContext.get().get<WorkoutTemplateViewModel> { parametersOf(WorkoutIdEvent("w2")) }
        waitFor {
            // Each round asks for a reload, sleeps 100 ms so the request can answer, then idles
            // the main looper so the new state lands before the name is checked.
            RefreshLambda(reloaded, 0).invoke()
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idle()
            (reloaded.uiState.value as WorkoutUiState).myWorkoutData.name == "Pull day"
        }
        assertEquals("Pull day", (reloaded.uiState.value as WorkoutUiState).myWorkoutData.name)
    }

    @Test
    fun aWorkoutNotToEditOffersANewName() {
        BackendStandIn.start()
        val intent = Intent(ApplicationProvider.getApplicationContext(), SeeWorkoutActivity::class.java)
            .putExtra("workoutId", "w2").putExtra("destination", 0).putExtra("isEditAvailable", false)
        val activity = Robolectric.buildActivity(SeeWorkoutActivity::class.java, intent).setup().get()
        waitFor { ComposeTree.texts(activity).contains("Give it a name and, if you like, a photo.") }
    }

    @After fun drainMainLooper() = shadowOf(Looper.getMainLooper()).idle()
}

/*
 * Composes AppUtils.exerciseBankSelector inside KoinContext with BackendStandIn running, and
 * separately drives an ExerciseBankViewModel that is built directly. The until helper pumps the
 * main looper and sleeps between checks, so both the list load and the search filter can finish. A
 * failed wait reports the texts on screen.
 */
package app.ui3

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import backend.BackendStandIn
import com.zalnerix.ComposeTree
import com.zalnerix.common.entities.api.workout.exercisesbank.ExerciseBankItem
import exercisebank.ExerciseBankViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.compose.KoinContext
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The exercise bank selector with its view model from Koin on the stand-in: its list, its search, a click on an exercise. */
@RunWith(RobolectricTestRunner::class)
class ExerciseBankSelectorTest {
    /**
     * JUnit builds a new test instance for each test, so each test gets its own host.
     */
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    @Before
    fun startBackend() = BackendStandIn.start()

    private fun until(done: () -> Boolean) {
        // Up to 200 rounds with a 20 ms sleep each, about four seconds, before the error.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
        error("timed out: " + ComposeTree.texts(activity))
    }

    @Test
    fun searchingNarrowsTheBankAndAClickHandsOnTheExercise() {
        val clicked = mutableListOf<ExerciseBankItem>()
        activity.setContent {
            // Only the third lambda is checked; it receives the clicked item.
            KoinContext { AppUtils.exerciseBankSelector({}, null, { clicked += it }, {}) }
        }
        until { "Deadlift" in ComposeTree.texts(activity) }
        // The query squ keeps Squat but drops Deadlift, so the filter ignores case.
        assertTrue(ComposeTree.typeInto(activity, "Search", "squ"))
        until { "Deadlift" !in ComposeTree.texts(activity) && "Squat" in ComposeTree.texts(activity) }
        assertTrue(ComposeTree.clickText(activity, "Squat"))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("Squat"), clicked.map { it.name })
    }

    @Test
    fun newExercisesTheServerRefusesStayToBeSavedAgain() {
        val viewModel = ExerciseBankViewModel(null, GlobalContext.get().get())
        until { viewModel.uiState.value.exercises.isNotEmpty() }
        // A blank pending name, which the save refuses, so it must stay queued.
        viewModel.pendingExercises += " "
        viewModel.saveNewExercises("")
        until { viewModel.uiState.value.isError }
        assertEquals(listOf(" "), viewModel.pendingExercises.toList())
    }

    @After
    fun drainMainLooper() = shadowOf(Looper.getMainLooper()).idle()
}

/*
 * Drives ScreenContentLambda through several of its kinds in a Robolectric activity: the email and
 * profile sign-up steps with real view models, three layouts composed together, and the kind 0
 * measuring function called directly. For the steps, the test writes the view model's uiState and
 * idles the main looper so the screen recomposes. It then clicks Continue through ComposeTree and
 * idles again before it checks either the state or the arguments the callback collected.
 */
package app.screen

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.mutableStateOf
import com.zalnerix.common.entities.api.TimeZoneData
import com.zalnerix.common.entities.uimodel.workout.program.WorkoutItemInProgram
import com.zalnerix.ComposeTree
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import signup.EmailStepState
import signup.EmailStepViewModel
import signup.ProfileStepState
import signup.ProfileStepViewModel

/** ScreenContentLambda: the sign-up's email step (branch 7) and the lowered layouts of the others. */
@RunWith(RobolectricTestRunner::class)
class ScreenContentLambdaTest {
    /** Its Continue validates the email: a malformed one is refused, a good one moves on. */
    @Test
    fun theEmailStepRefusesAnInvalidEmailAndPassesAValidOne() {
        // The view model is created directly, and its uiState is both passed to the screen and
        // written by the test.
        val viewModel = EmailStepViewModel()
        val passed = mutableListOf<Any?>()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            // Only the callback's first argument is recorded and the second is ignored, so the
            // test checks just which email is passed on.
            ScreenContentLambda(viewModel.uiState, viewModel, { email: Any?, _: Any? -> passed += email }, 7).invoke(currentComposer, 0)
        }
        // The policy is accepted in both rounds, so the two outcomes differ only in the email, and
        // this one has no dot after the @.
        viewModel.uiState.value = EmailStepState("ana@example", acceptedPolicy = true)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(ComposeTree.clickText(activity, "Continue"))
        shadowOf(Looper.getMainLooper()).idle()
        // A refusal shows up as invalidEmail in the state, and the callback is not called at all.
        assertTrue(viewModel.uiState.value.invalidEmail)
        assertEquals(emptyList<Any?>(), passed)

        // Continue is clicked again on the same composition after the new state is set, and the
        // recorded list must then hold exactly this email.
        viewModel.uiState.value = EmailStepState("ana@example.com", acceptedPolicy = true)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(ComposeTree.clickText(activity, "Continue"))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("ana@example.com"), passed)
    }

    /** The profile step (branch 8) moves on with the chosen items. */
    @Test
    fun theProfileStepMovesOnWithTheChoice() {
        val viewModel = ProfileStepViewModel()
        val passed = mutableListOf<Any?>()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            // The callback takes three arguments, and only the first, the chosen items, is
            // recorded.
            ScreenContentLambda(viewModel.uiState, viewModel, { items: Any?, _: Any?, _: Any? -> passed += items }, 8).invoke(currentComposer, 0)
        }
        // The choice lives in the view model's selectedItems, outside uiState; uiState only has to
        // allow continuing.
        viewModel.selectedItems += "Lose weight"
        viewModel.uiState.value = ProfileStepState(canContinue = true)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(ComposeTree.clickText(activity, "Continue"))
        shadowOf(Looper.getMainLooper()).idle()
        // The callback gets the whole selection as one list, so the recorded list holds a list.
        assertEquals(listOf(listOf("Lose weight")), passed)
    }

    /** The lowered layouts open and close their groups and nodes in step: a header, a program's card and meal totals draw. */
    @Test
    fun theLoweredLayoutsDrawTheirTexts() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            // All three calls are composed in one setContent, one after another, so each must
            // leave the composition in order for the next to draw.
            ScreenContentLambda(null, "Yoga", "Breathe", 5).invoke(currentComposer, 0)
            ScreenContentLambda(WorkoutItemInProgram.SportInProgram(), TimeZoneData(), "Week 1", 10).invoke(currentComposer, 0)
            // Meal totals arrive as State objects; of these values the checks below cover 12.5 and
            // 320, but not 40.
            ScreenContentLambda(mutableStateOf(12.5), mutableStateOf(40), mutableStateOf(320), 11).invoke(currentComposer, 0)
        }
        shadowOf(Looper.getMainLooper()).idle()
        // Besides the strings passed in, the fixed labels Protein and Calories must be drawn.
        assertTrue(ComposeTree.texts(activity).containsAll(listOf("Yoga", "Breathe", "Week 1", "Protein", "12.5", "Calories", "320")))
    }

    /** Kind 0 splits a horizontal grid's height among its rows, the first rows taking the remainder; an unbounded height is refused. */
    @Test
    fun theGridRowsShareTheHeight() {
        // Top and bottom padding of 2 each and a spacing of 4 between rows; kind 0 returns a
        // function of density and constraints rather than drawing anything.
        val rows = ScreenContentLambda(PaddingValues(top = 2.dp, bottom = 2.dp), GridCells.Fixed(3), Arrangement.spacedBy(4.dp), 0)
        // With density 1 each dp is one pixel, so the numbers below are plain pixels.
        val slots = rows(Density(1f), Constraints(maxHeight = 100)) as F_2
        // 100 minus 4 of padding leaves 96, and two gaps of 4 leave 88; 88 / 3 is 29 remainder 1,
        // so the first row gets 30 and the others 29.
        assertEquals(listOf(30, 29, 29), slots.sizes.toList())
        // Each position is the previous one plus its size plus the gap: 0, then 0 + 30 + 4 = 34,
        // then 34 + 29 + 4 = 67, with the top padding not counted.
        assertEquals(listOf(0, 34, 67), slots.positions.toList())
        // Default Constraints have an infinite maxHeight, which cannot be split among rows, so the
        // call throws IllegalArgumentException.
        assertThrows(IllegalArgumentException::class.java) { rows(Density(1f), Constraints()) }
    }

    @After fun drainMainLooper() = shadowOf(Looper.getMainLooper()).idle()
}

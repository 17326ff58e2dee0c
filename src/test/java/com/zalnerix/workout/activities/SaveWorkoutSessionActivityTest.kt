/*
 * Drives SaveWorkoutSessionActivity through its Compose screen under Robolectric, clicking and
 * reading nodes by their shown text with ComposeTree and draining the main looper after each step,
 * so each lookup sees what the last action produced. The first test starts from
 * CreateWorkoutActivity, replays the intent its "Start workout" button starts into a new
 * SaveWorkoutSessionActivity, and at the end feeds the session's result back so the builder
 * finishes too. The other tests build the session directly from an "items" extra of
 * WorkoutExerciseItem entries. Each click sequence depends on the texts the previous step left on
 * screen, so steps cannot be reordered freely.
 */
package com.zalnerix.workout.activities

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import com.zalnerix.ComposeTree
import com.zalnerix.common.entities.api.workout.exercisesbank.ExerciseBankItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutItemType
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Doing a workout built in the builder: start it, take an exercise by its dialog, rest, add, clone, delete and edit its series, finalize. */
@RunWith(RobolectricTestRunner::class)
class SaveWorkoutSessionActivityTest {
    /**
     * Runs every task queued on the paused main looper; click handlers and recomposition are
     * queued there, so without this ComposeTree would read the tree as it was before the last
     * action.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun theBuiltWorkoutIsDoneSerieBySerieAndFinalized() {
        // setup() takes the builder through create, start and resume, so its viewModel and Compose
        // content exist before items are added.
        val builder = Robolectric.buildActivity(CreateWorkoutActivity::class.java).setup().get()
        builder.viewModel.add(WorkoutExerciseItem("e1", "Squat", WorkoutItemType.EXERCISE))
        // A super serie wrapping a single Lunge exercise; the session still shows "Lunge" as its
        // own tappable row next to "Squat", as the assertion after the start checks.
        builder.viewModel.add(WorkoutSuperSerieItem(1, listOf(WorkoutExerciseItem("e2", "Lunge", WorkoutItemType.EXERCISE))))
        idle()
        assertTrue(ComposeTree.clickText(builder, "Start workout"))
        // The intent the builder started is used twice: to build the session activity, and later
        // as the request that the builder's result is matched against.
        val intent = shadowOf(builder).nextStartedActivity
        assertEquals(SaveWorkoutSessionActivity::class.java.name, intent.component?.className)

        val activity = Robolectric.buildActivity(SaveWorkoutSessionActivity::class.java, intent).setup().get()
        idle()
        // The session screen needs "Start" and then "Start workout" before the exercise list and
        // "Save and finalize" appear.
        assertTrue(ComposeTree.clickText(activity, "Start"))
        idle()
        assertTrue(ComposeTree.clickText(activity, "Start workout"))
        idle()
        assertTrue(ComposeTree.texts(activity).containsAll(listOf("Squat", "Lunge", "Save and finalize")))
        // a tapped exercise's dialog: marked done, then done now
        for (text in listOf("Lunge", "Mark as done", "Do it now")) {
            assertTrue(ComposeTree.clickText(activity, text))
            idle()
        }
        // Once done, the row's label gains the "(done)" suffix, so later steps must look it up as
        // "Lunge (done)".
        assertTrue(ComposeTree.texts(activity).contains("Lunge (done)"))
        // its rest is recorded, and back with it when the exercise is taken again
        assertTrue(ComposeTree.clickText(activity, "Rest"))
        idle()
        // Switching to Squat and back to the done Lunge; taking Lunge again brings back its
        // recorded rest, which shows as "Resume".
        for (text in listOf("Squat", "Do it now", "Lunge (done)", "Do it now")) {
            assertTrue(ComposeTree.clickText(activity, text))
            idle()
        }
        assertTrue(ComposeTree.texts(activity).contains("Resume"))
        // Two rounds of Options then Add serie leave two new series, each labelled starting with
        // "0 reps".
        repeat(2) {
            assertTrue(ComposeTree.clickText(activity, "Options"))
            idle()
            assertTrue(ComposeTree.clickText(activity, "Add serie"))
            idle()
        }
        assertTrue(ComposeTree.clickText(activity, "0 reps"))
        idle()
        // Cloning a series raises the "0 reps" rows from two to three.
        assertTrue(ComposeTree.clickText(activity, "Clone serie"))
        idle()
        assertEquals(3, ComposeTree.texts(activity).count { it.startsWith("0 reps") })
        // "Delete" is clicked without reopening a series menu, and the count drops from three back
        // to two.
        assertTrue(ComposeTree.clickText(activity, "Delete"))
        idle()
        assertEquals(2, ComposeTree.texts(activity).count { it.startsWith("0 reps") })
        assertTrue(ComposeTree.clickText(activity, "0 reps"))
        idle()
        assertTrue(ComposeTree.clickText(activity, "Edit"))
        idle()
        // Types "12" into the field labelled "Repetitions"; Save then applies it to the series
        // that was tapped.
        assertTrue(ComposeTree.typeInto(activity, "Repetitions", "12"))
        idle()
        assertTrue(ComposeTree.clickText(activity, "Save"))
        idle()
        // Filtering on " reps " with its spaces keeps only series labels; the edited series is
        // listed first and the untouched one still reads "0 reps × 0.0".
        assertEquals(listOf("12 reps × 0.0", "0 reps × 0.0"), ComposeTree.texts(activity).filter { it.contains(" reps ") })

        assertTrue(ComposeTree.clickText(activity, "Save and finalize"))
        idle()
        assertTrue(activity.isFinishing)
        // Delivers RESULT_OK for the builder's original intent, as if the session had returned,
        // and the builder then finishes itself.
        shadowOf(builder).receiveResult(intent, Activity.RESULT_OK, Intent())
        assertTrue(builder.isFinishing)
    }

    /**
     * Taps each text in turn and idles after each; the text is also the assertion message, so a
     * failure names the label that was not found.
     */
    private fun click(activity: Activity, vararg texts: String) = texts.forEach {
        assertTrue(it, ComposeTree.clickText(activity, it))
        idle()
    }

    @Test
    fun anExercisesOptionsMoveItLastCompleteItMarkItPendingSwapItAndRest() {
        val items = arrayListOf(WorkoutExerciseItem("e1", "Squat", WorkoutItemType.EXERCISE), WorkoutExerciseItem("e2", "Lunge", WorkoutItemType.EXERCISE))
        // The session is built straight from the "items" extra, without going through the builder.
        val activity = Robolectric.buildActivity(SaveWorkoutSessionActivity::class.java, Intent().putExtra("items", items)).setup().get()
        // Keeps only exercise rows, matched by substring so labels with "(done)" still count; the
        // order of the list is what the assertions compare.
        fun names() = ComposeTree.texts(activity).filter { "Squat" in it || "Lunge" in it || "Deadlift" in it }
        // "Do it last" moves Squat behind Lunge.
        click(activity, "Start", "Start workout", "Squat", "Exercise options", "Do it last")
        assertEquals(listOf("Lunge", "Squat"), names())
        click(activity, "Squat", "Exercise options", "Complete")
        assertEquals(listOf("Lunge", "Squat (done)"), names())
        click(activity, "Squat (done)", "Exercise options", "Mark as pending")
        assertEquals(listOf("Lunge", "Squat"), names())
        // Squat is completed again, so it is already done when Lunge gets swapped below.
        click(activity, "Squat", "Exercise options", "Complete")

        click(activity, "Lunge", "Exercise options", "Swap exercise")
        val bank = shadowOf(activity).nextStartedActivity
        assertEquals(AddOrReplaceWorkoutExercisesActivity::class.java.name, bank.component?.className)
        // Simulates the exercise bank returning one ExerciseBankItem under "ADD_EXERCISES_KEY";
        // Deadlift then takes Lunge's place at the same position, and Squat stays done.
        shadowOf(activity).receiveResult(bank, Activity.RESULT_OK, Intent().putExtra("ADD_EXERCISES_KEY", arrayListOf(ExerciseBankItem("e3", "Deadlift"))))
        idle()
        assertEquals(listOf("Deadlift", "Squat (done)"), names())
        click(activity, "Deadlift", "Exercise options", "Go to rest")
        // "Go to rest" opens TimerActivity.
        assertEquals(TimerActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test
    fun theSameExerciseTakenAgainStartsWithoutTheSeriesOfTheFirst() {
        // The same id "e1" appears twice, so the two rows are equal entries with the same label.
        val items = arrayListOf(WorkoutExerciseItem("e1", "Squat", WorkoutItemType.EXERCISE), WorkoutExerciseItem("e1", "Squat", WorkoutItemType.EXERCISE))
        val activity = Robolectric.buildActivity(SaveWorkoutSessionActivity::class.java, Intent().putExtra("items", items)).setup().get()
        // Counts series rows, which start with "0 reps" until they are edited.
        fun series() = ComposeTree.texts(activity).count { it.startsWith("0 reps") }
        click(activity, "Start", "Start workout", "Squat", "Do it now", "Options", "Add serie")
        assertEquals(1, series())
        // the name of the exercise shown comes first, then the list's rows: the second is the last
        val second = ComposeTree.roots(activity.window.decorView).flatMap { ComposeTree.nodes(it) }.last { ComposeTree.text(it) == "Squat" }
        // Starting at that text node itself, walks up the parent chain to the first node with an
        // OnClick action and invokes it, because both rows read "Squat" and a lookup by text alone
        // cannot tell them apart.
        generateSequence(second) { it.parent }.first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
        // Taking the second entry shows zero series, so the first entry's series do not carry
        // over.
        assertEquals(0, series())
    }

    /**
     * Runs anything still queued on the main looper once each test ends.
     */
    @After fun drainMainLooper() = idle()
}

/*
 * Checks how the workout builder activities take results from the screens they start. Two tests
 * run end to end: CreateWorkoutActivity starts a picker for a result, the picker is built from the
 * recorded Intent, and its result Intent is handed back through receiveResult. The other tests
 * call the listener classes directly with a number and a prepared result. They set
 * pendingSuperSerie and pendingExercise beforehand, because those fields decide whether incoming
 * exercises append to a super-serie, replace one exercise, or change nothing.
 */
package app.workout.navigation

import android.app.Activity
import backend.BackendStandIn
import android.content.Intent
import android.os.Looper
import androidx.activity.result.a_2
import com.zalnerix.ComposeTree
import com.zalnerix.common.entities.uimodel.timetablebooking.AccessToWorkout
import com.zalnerix.common.entities.api.workout.WorkoutDataDto
import com.zalnerix.common.entities.api.workout.exercisesbank.ExerciseBankItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutItemType.EXERCISE
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutItemType.EXERCISE_IN_SUPERSERIE
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem
import com.zalnerix.workout.activities.AddOrReplaceWorkoutExercisesActivity
import com.zalnerix.workout.activities.BookingWorkoutActivity
import com.zalnerix.workout.activities.CloneLoadExercisesActivity
import com.zalnerix.workout.activities.CreateWorkoutActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The builders' results: exercises from the bank, one cloned from another workout, a picked exercise, a super-serie's order, the workout's data, finish. */
@RunWith(RobolectricTestRunner::class)
class WorkoutResultListenersTest {
    /**
     * Fixtures: squat stands alone, while row and curl sit in super-serie 1 with the
     * in-super-serie type; lunge and press are bank items with ids b1 and b2.
     */
    private val squat = WorkoutExerciseItem("e1", "Squat", EXERCISE)
    private val row = WorkoutExerciseItem("e2", "Row", EXERCISE_IN_SUPERSERIE)
    private val curl = WorkoutExerciseItem("e3", "Curl", EXERCISE_IN_SUPERSERIE)
    private val serie = WorkoutSuperSerieItem(1, listOf(row, curl))
    private val lunge = ExerciseBankItem("b1", "Lunge")
    private val press = ExerciseBankItem("b2", "Press")

    /**
     * Wraps RESULT_OK and an Intent that carries value under key in a_2.
     */
    private fun ok(key: String, value: java.io.Serializable) = a_2(Activity.RESULT_OK, Intent().putExtra(key, value))

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun bankExercisesPickedOnTheCreateScreenAreAddedToTheWorkout() {
        val activity = Robolectric.buildActivity(CreateWorkoutActivity::class.java).setup().get()
        assertTrue(ComposeTree.clickText(activity, "Add exercises"))
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(AddOrReplaceWorkoutExercisesActivity::class.java.name, request.intent.component!!.className)
        // The picker lists the stand-in's exercise bank; a tap on one hands it back as the result.
        BackendStandIn.start()
        val picker = Robolectric.buildActivity(AddOrReplaceWorkoutExercisesActivity::class.java, request.intent).setup().get()
        // Idles and sleeps 20 ms per round only while Deadlift is missing, for at most 200 rounds.
        repeat(200) { if ("Deadlift" !in ComposeTree.texts(picker)) { idle(); Thread.sleep(20) } }
        // a row's button (ErrorMessageContent) picks its exercise, the bank's first
        assertTrue(ComposeTree.clickText(picker, "Add exercise"))
        idle()
        assertTrue(picker.isFinishing)
        // Hands the picker's result Intent back to the builder, as the system would on return.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(picker).resultIntent)
        idle()
        assertEquals(listOf("Squat"), activity.viewModel.items.map { (it as WorkoutExerciseItem).name })
    }

    @Test
    fun anExerciseClonedFromAnotherWorkoutJoinsTheNewOneAndBackCancels() {
        BackendStandIn.start()
        val activity = Robolectric.buildActivity(CreateWorkoutActivity::class.java).setup().get()
        assertTrue(ComposeTree.clickText(activity, "Clone exercises"))
        val request = shadowOf(activity).nextStartedActivityForResult
        val clone = Robolectric.buildActivity(CloneLoadExercisesActivity::class.java, request.intent).setup().get()
        // Each click is its own wait condition: first the workout, then its exercise.
        ComposeTree.waitUntil(300) { ComposeTree.clickText(clone, "Leg day") }
        ComposeTree.waitUntil(300) { ComposeTree.clickText(clone, "Lunge") }
        // The clone screen's own result code and Intent go back unchanged.
        shadowOf(activity).receiveResult(request.intent, shadowOf(clone).resultCode, shadowOf(clone).resultIntent)
        idle()
        assertEquals(listOf("Lunge"), activity.viewModel.items.map { (it as WorkoutExerciseItem).name })

        // A second clone screen, left with Back, finishes and reports RESULT_CANCELED.
        val closed = Robolectric.buildActivity(CloneLoadExercisesActivity::class.java, request.intent).setup().get()
        assertTrue(ComposeTree.clickText(closed, "Back"))
        assertTrue(closed.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(closed).resultCode)
    }

    @Test
    fun bankExercisesGoWhereThePendingTargetsSayAndTheTargetsAreCleared() {
        val activity = Robolectric.buildActivity(CreateWorkoutActivity::class.java).setup().get()
        val host = activity.viewModel
        listOf(squat, serie).forEach(host::add)
        val added = ok("ADD_EXERCISES_KEY", arrayListOf(lunge, press))

        // With a super-serie and one of its exercises pending, only the first bank item replaces
        // that exercise. Row becomes Lunge with the in-super-serie type, Press is dropped and curl
        // stays.
        activity.pendingSuperSerie = serie
        activity.pendingExercise = row
        CreateWorkoutActivityResultListener(activity, 0).c(added)
        idle()
        val replaced = WorkoutSuperSerieItem(1, listOf(WorkoutExerciseItem("b1", "Lunge", EXERCISE_IN_SUPERSERIE), curl))
        assertEquals(listOf(squat, replaced), host.items)
        // Both pending targets are cleared after the result.
        assertNull(activity.pendingSuperSerie)
        assertNull(activity.pendingExercise)

        // With only a super-serie pending, both bank items are appended after its two exercises,
        // giving four.
        activity.pendingSuperSerie = replaced
        CreateWorkoutActivityResultListener(activity, 0).c(added)
        idle()
        assertEquals(listOf("Lunge", "Curl", "Lunge", "Press"), (host.items[1] as WorkoutSuperSerieItem).exercises.map { it.name })

        // A pending top-level exercise is replaced by Lunge typed as EXERCISE at index 0; the
        // cancelled result that follows leaves the list as it is.
        activity.pendingExercise = squat
        CreateWorkoutActivityResultListener(activity, 0).c(added)
        CreateWorkoutActivityResultListener(activity, 0).c(a_2(Activity.RESULT_CANCELED, null))
        idle()
        assertEquals(WorkoutExerciseItem("b1", "Lunge", EXERCISE), host.items[0])

        // A cancelled result keeps pendingExercise for the listener built with 0 but clears it for
        // the one built with 1.
        activity.pendingExercise = squat
        CreateWorkoutActivityResultListener(activity, 0).c(a_2(Activity.RESULT_CANCELED, null))
        assertEquals(squat, activity.pendingExercise)
        CreateWorkoutActivityResultListener(activity, 1).c(a_2(Activity.RESULT_CANCELED, null))
        assertNull(activity.pendingExercise)
    }

    @Test
    fun theBookingBuilderPicksOrdersReplacesAndReadsTheWorkoutsDataAndMessages() {
        val activity = Robolectric.buildActivity(BookingWorkoutActivity::class.java, Intent().putExtra("accessToWorkout", AccessToWorkout("w0"))).setup().get()
        val host = activity.viewModel
        listOf(squat, serie).forEach(host::add)

        // For the listener built with 1, the selected squat joins the end of the pending
        // super-serie, retyped as EXERCISE_IN_SUPERSERIE.
        activity.pendingSuperSerie = serie
        BookingWorkoutActivityResultListener(activity, 1).c(ok("EXERCISE_SELECTED_KEY", squat))
        idle()
        assertEquals(listOf(row, curl, squat.copy(type = EXERCISE_IN_SUPERSERIE)), (host.items[1] as WorkoutSuperSerieItem).exercises)

        // The listener built with 3 takes a reordered super-serie with the same id and swaps its
        // exercises to curl, row.
        BookingWorkoutActivityResultListener(activity, 3).c(ok("SUPER_SERIE_ORDERED", WorkoutSuperSerieItem(1, listOf(curl, row))))
        idle()
        assertEquals(listOf(curl, row), (host.items[1] as WorkoutSuperSerieItem).exercises)

        activity.pendingSuperSerie = host.items[1] as WorkoutSuperSerieItem
        activity.pendingExercise = row
        // The listener built with 4 takes the exercise itself rather than a wrapped result. With
        // row pending inside the super-serie, Dip replaces row; with squat pending, Deadlift
        // replaces it at the top level.
        BookingWorkoutActivityResultListener(activity, 4).c(WorkoutExerciseItem("e9", "Dip", EXERCISE))
        activity.pendingExercise = squat
        BookingWorkoutActivityResultListener(activity, 4).c(WorkoutExerciseItem("e8", "Deadlift", EXERCISE))
        // The listener built with 2 reads workout data from the WORKOUT_SCREEN extra; the one
        // built with 5 keeps the non-blank message and adds nothing for the spaces.
        BookingWorkoutActivityResultListener(activity, 2).c(ok("WORKOUT_SCREEN", WorkoutDataDto("Legs", null)))
        BookingWorkoutActivityResultListener(activity, 5).c(N7.r_2("  "))
        BookingWorkoutActivityResultListener(activity, 5).c(N7.r_2("Add a warm-up"))
        idle()
        // Super-series print as their names joined with a plus, so curl followed by Dip reads Curl
        // + Dip.
        assertEquals(listOf("Deadlift", "Curl + Dip"), host.items.map { if (it is WorkoutSuperSerieItem) it.exercises.joinToString(" + ") { e -> e.name } else (it as WorkoutExerciseItem).name })
        assertEquals(WorkoutDataDto("Legs", null), host.workoutData.value)
        assertEquals(listOf("Add a warm-up"), host.messages.value)
    }

    @Test
    fun createFinishesOnAnyResult() {
        val activity = Robolectric.buildActivity(CreateWorkoutActivity::class.java).setup().get()
        // The listener built with 2 on the create screen finishes it even on RESULT_CANCELED.
        CreateWorkoutActivityResultListener(activity, 2).c(a_2(Activity.RESULT_CANCELED, null))
        assertTrue(activity.isFinishing)
    }

    @After
    fun drainMainLooper() = idle()
}

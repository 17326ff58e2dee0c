/*
 * Tests the self-assigned lists on two levels. SelfAssignedListComposable is composed directly
 * with fixed data, and its pick callbacks record what reaches them. The activities then run end to
 * end after BackendStandIn.start(), with the data the assertions name, and are followed through
 * the intents they start and the results they get. Each step waits with ComposeTree.waitUntil for
 * the text it needs, then idles the main looper.
 */
package app.gym.ui

import android.app.Activity
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import com.zalnerix.ComposeTree
import com.zalnerix.common.entities.uimodel.workout.SelfAssignedListData
import com.zalnerix.common.entities.uimodel.workout.SelfAssignedProgram
import com.zalnerix.common.entities.uimodel.workout.SelfAssignedRoutine
import com.zalnerix.common.entities.uimodel.workout.SelfAssignedWorkout
import backend.BackendStandIn
import com.zalnerix.common.entities.uimodel.workout.workoutlist.CancellationReasonWorkout
import com.zalnerix.workout.activities.FilterByWorkoutsActivity
import com.zalnerix.workout.activities.ProgramsActivity
import com.zalnerix.workout.activities.WorkoutDetailsInCalendarActivity
import android.content.Context
import android.content.Intent
import org.robolectric.RuntimeEnvironment
import androidx.test.core.app.ApplicationProvider
import com.zalnerix.workout.activities.SelfAssignedWorkoutListActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The self-assigned lists: tab "all" grouped or one card a row when filtered, tab "mine", the empty views; a workout taken and cancelled, the filter. */
@RunWith(RobolectricTestRunner::class)
class SelfAssignedListTest {
    /**
     * legs is both on offer and among the member's own, so the tabs can be told apart by how it
     * comes back when picked.
     */
    private val legs = SelfAssignedWorkout("w1", "Leg day")
    private val plan = SelfAssignedProgram("p1", "Eight weeks")
    private val data = SelfAssignedListData(
        workouts = listOf(legs), programs = listOf(plan),
        routines = mapOf("Mornings" to listOf(SelfAssignedRoutine("r1", "Stretch"))), myWorkouts = listOf(legs),
    )
    /**
     * Shared by every pick callback: the two item callbacks each add item, type and mine flag as
     * three entries, the single-argument one adds just its item.
     */
    private val picked = mutableListOf<Any?>()

    /**
     * Tab 0 shows the all tab and 1 the mine tab, as the assertions below check.
     */
    private fun show(listData: SelfAssignedListData, tab: Int, filtered: Boolean) =
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().also {
            it.setContent {
                SelfAssignedListComposable(
                    listData, true, false, false, filtered, "", {}, {}, tab, 0L, "",
                    { item, type, mine -> picked.addAll(listOf(item, type, mine)) }, { item, type, mine -> picked.addAll(listOf(item, type, mine)) },
                    { picked += it }, {}, {}, {},
                )
            }
            shadowOf(Looper.getMainLooper()).idle()
        }

    @Test
    fun allTabGroupsOrFiltersAndPicksTheRightKind() {
        val grouped = ComposeTree.texts(show(data, 0, false))
        // Unfiltered, the all tab lists its sections with their items and the routines under their
        // group heading.
        assertTrue(grouped.containsAll(listOf("All workouts", "All programs", "Leg day", "Eight weeks", "Mornings", "Stretch")))
        // The all tab has no section for the member's own workouts.
        assertFalse(grouped.contains("Workouts I took"))

        val filtered = show(data, 0, true)
        // Filtered, the section titles lose their All prefix.
        assertTrue(ComposeTree.texts(filtered).containsAll(listOf("Workouts", "Programs")))
        assertTrue(ComposeTree.clickText(filtered, "Eight weeks"))
        assertTrue(ComposeTree.clickText(filtered, "Stretch"))
        // The program comes through an item callback with type 1 and mine false, and the routine
        // through the single-argument callback.
        assertEquals(listOf<Any?>(plan, 1, false, SelfAssignedRoutine("r1", "Stretch")), picked)
    }

    @Test
    fun mineTabShowsTheMembersOwnAndTheEmptyViews() {
        val mine = show(data, 1, false)
        assertFalse(ComposeTree.texts(mine).contains("All workouts"))
        assertTrue(ComposeTree.clickText(mine, "Leg day"))
        // From the mine tab, legs comes back with type 0 and mine true.
        assertEquals(listOf<Any?>(legs, 0, true), picked)

        // Workouts on offer but none of the member's own give the mine tab's empty text; no data
        // at all gives the all tab's.
        assertTrue(ComposeTree.texts(show(SelfAssignedListData(workouts = listOf(legs)), 1, false)).contains("You took none yet"))
        assertTrue(ComposeTree.texts(show(SelfAssignedListData(), 0, false)).contains("Nothing to take yet"))
    }

    /**
     * The backend data is started before the activity is built, and the list counts as loaded once
     * Upper body shows.
     */
    private fun list() = BackendStandIn.start().let { Robolectric.buildActivity(SelfAssignedWorkoutListActivity::class.java).setup().get() }
        .also { ComposeTree.waitUntil(300) { ComposeTree.texts(it).contains("Upper body") } }

    /**
     * Each text is clicked as soon as it appears and the looper is then idled, so no step acts on
     * a screen still loading.
     */
    private fun clicks(activity: Activity, vararg texts: String) = texts.forEach {
        ComposeTree.waitUntil(300) { ComposeTree.clickText(activity, it) }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aWorkoutIsTakenThenCancelledWithAReasonAndAProgramOpens() {
        val activity = list()
        // Taking Upper body and then opening Mine must show it beside Leg day.
        clicks(activity, "Upper body", "Take this workout", "Mine")
        ComposeTree.waitUntil(300) { ComposeTree.texts(activity).containsAll(listOf("Leg day", "Upper body")) }
        // Cancelling Leg day asks for a confirmation and then a reason.
        clicks(activity, "Leg day", "Cancel workout", "Yes", "I am injured")
        ComposeTree.waitUntil(300) { !ComposeTree.texts(activity).contains("Leg day") }
        // The cancellation reaches the activity's list keyed by w2 with BE_INJURED, and w1 stays
        // among its workouts.
        assertEquals(mapOf("w2" to CancellationReasonWorkout.BE_INJURED), activity.list.cancelled)
        assertEquals(listOf("w1"), activity.list.workouts)
        clicks(activity, "Upper body", "See workout")
        // See workout starts an activity whose intent carries w1 as workoutId.
        assertEquals("w1", shadowOf(activity).nextStartedActivity.getStringExtra("workoutId"))
        clicks(activity, "Upper body", "See exercises")
        // Robolectric does not launch started activities, so the intent from See exercises is used
        // to build the details activity here.
        val details = Robolectric.buildActivity(WorkoutDetailsInCalendarActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        ComposeTree.waitUntil(300) { ComposeTree.texts(details).containsAll(listOf("Upper body", "Bench press", "Pull-up")) }
        clicks(details, "OK")
        assertTrue(details.isFinishing)
        clicks(activity, "All", "Week one")
        // Week one opens ProgramsActivity.
        assertEquals(ProgramsActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test
    fun aTakenWorkoutStartsItsPlannerWhichReadsAndFinishes() {
        // Written and committed before the activity is built, so the integration flag is set when
        // the list starts.
        RuntimeEnvironment.getApplication().getSharedPreferences("SETTINGS_DATA_PREFERENCES", Context.MODE_PRIVATE).edit()
            .putString("CENTER_SETTINGS_PERMISSION", """{"centerPermission":{"isActiveWorkoutIntegration":true}}""").commit()
        val activity = list()
        clicks(activity, "Mine", "Leg day", "Start workout")
        ComposeTree.waitUntil(300) { ComposeTree.texts(activity).containsAll(listOf("All workouts", "Leg day", "Squat", "Finish workout")) }
        clicks(activity, "Squat", "Back", "Read")
        // After Read, Squat shows twice.
        assertEquals(2, ComposeTree.texts(activity).count { it == "Squat" })
        clicks(activity, "Back")
        // Back returns to the list, recognised by its Filter text.
        ComposeTree.waitUntil { ComposeTree.texts(activity).contains("Filter") }
        clicks(activity, "Leg day", "Start workout", "Finish workout")
        // Finishing the workout also ends back on the list.
        ComposeTree.waitUntil { ComposeTree.texts(activity).contains("Filter") }
    }

    @Test
    fun theFilterKeepsTheChosenKindsOrIsCancelled() {
        val activity = list()
        clicks(activity, "Filter")
        val started = shadowOf(activity).nextStartedActivity
        // The filter activity is built from the intent the list started.
        val filter = Robolectric.buildActivity(FilterByWorkoutsActivity::class.java, started).setup().get()
        clicks(filter, "Programs", "Routines", "Apply")
        // The filter's result is handed back to the list, which must then show only the chosen
        // kinds.
        shadowOf(activity).receiveResult(started, shadowOf(filter).resultCode, shadowOf(filter).resultIntent)
        ComposeTree.waitUntil { ComposeTree.texts(activity).containsAll(listOf("Week one", "Stretch")) }
        // With programs and routines chosen, the workout Upper body is gone.
        assertFalse(ComposeTree.texts(activity).contains("Upper body"))

        // A second filter from the same intent, closed with Back, finishes with RESULT_CANCELED.
        val closed = Robolectric.buildActivity(FilterByWorkoutsActivity::class.java, started).setup().get()
        clicks(closed, "Back")
        assertTrue(closed.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(closed).resultCode)
    }

    @Test
    fun aWorkoutWithoutExercisesSaysSoAndCloses() {
        BackendStandIn.start()
        // Opened directly with workout id w9; the details must show the no-blocks text, and Close
        // finishes the activity.
        val intent = Intent(ApplicationProvider.getApplicationContext(), WorkoutDetailsInCalendarActivity::class.java).putExtra("workoutId", "w9")
        val details = Robolectric.buildActivity(WorkoutDetailsInCalendarActivity::class.java, intent).setup().get()
        ComposeTree.waitUntil(300) { ComposeTree.texts(details).contains("This workout has no blocks yet") }
        clicks(details, "Close")
        assertTrue(details.isFinishing)
    }

    /**
     * Runs whatever is still queued on the main looper before the next test starts.
     */
    @After fun drainMainLooper() = shadowOf(Looper.getMainLooper()).idle()
}

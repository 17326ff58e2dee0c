package app.gym.ui

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import com.zalnerix.ComposeTree
import com.zalnerix.common.entities.uimodel.workout.SelfAssignedListData
import com.zalnerix.common.entities.uimodel.workout.SelfAssignedProgram
import com.zalnerix.common.entities.uimodel.workout.SelfAssignedRoutine
import com.zalnerix.common.entities.uimodel.workout.SelfAssignedWorkout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The self-assigned lists: tab "all" grouped or one card a row when filtered, tab "mine", and the empty views. */
@RunWith(RobolectricTestRunner::class)
class SelfAssignedListTest {
    private val legs = SelfAssignedWorkout("w1", "Leg day")
    private val plan = SelfAssignedProgram("p1", "Eight weeks")
    private val data = SelfAssignedListData(
        workouts = listOf(legs), programs = listOf(plan),
        routines = mapOf("Mornings" to listOf(SelfAssignedRoutine("r1", "Stretch"))), myWorkouts = listOf(legs),
    )
    private val picked = mutableListOf<Any?>()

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
        assertTrue(grouped.containsAll(listOf("All workouts", "All programs", "Leg day", "Eight weeks", "Mornings", "Stretch")))
        assertFalse(grouped.contains("Workouts I took"))

        val filtered = show(data, 0, true)
        assertTrue(ComposeTree.texts(filtered).containsAll(listOf("Workouts", "Programs")))
        assertTrue(ComposeTree.clickText(filtered, "Eight weeks"))
        assertTrue(ComposeTree.clickText(filtered, "Stretch"))
        assertEquals(listOf<Any?>(plan, 1, false, SelfAssignedRoutine("r1", "Stretch")), picked)
    }

    @Test
    fun mineTabShowsTheMembersOwnAndTheEmptyViews() {
        val mine = show(data, 1, false)
        assertFalse(ComposeTree.texts(mine).contains("All workouts"))
        assertTrue(ComposeTree.clickText(mine, "Leg day"))
        assertEquals(listOf<Any?>(legs, 0, true), picked)

        assertTrue(ComposeTree.texts(show(SelfAssignedListData(workouts = listOf(legs)), 1, false)).contains("You took none yet"))
        assertTrue(ComposeTree.texts(show(SelfAssignedListData(), 0, false)).contains("Nothing to take yet"))
    }

    @After fun drainMainLooper() = shadowOf(Looper.getMainLooper()).idle()
}

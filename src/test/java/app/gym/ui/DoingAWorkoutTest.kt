package app.gym.ui

import android.os.Looper
import androidx.compose.runtime.mutableStateOf
import com.zalnerix.common.entities.api.integration.WorkoutMobileOrigin
import navigation.NavEffectHost
import navigation.NavEffectState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import viewmodel.HydrationRecord
import workoutsession.SessionManager

/** Doing a workout: its start from a booking or an assignment with App's Koin host, its dialogs, and the list. */
@RunWith(RobolectricTestRunner::class)
class DoingAWorkoutTest {
    private fun host() = GlobalContext.get().get<NavEffectHost>()

    @Test
    fun startFromABookingOrAnAssignment() {
        val host = host()
        ScreenActionLambda(host, 1).invoke()
        assertNull(host.state.value.session)

        ScreenActionLambda(host, 2).invoke()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(WorkoutMobileOrigin.FROM_BOOKING, host.state.value.session?.origin)
        assertFalse(host.state.value.dialogVisible)

        ScreenActionLambda(host, 5).invoke()
        ScreenActionLambda(host, 8).invoke()
        assertEquals(WorkoutMobileOrigin.ASSIGNED, host.state.value.session?.origin)
        ScreenActionLambda(host, 10).invoke()
        ScreenActionLambda(host, 11).invoke()
        assertTrue(host.state.value.detailsVisible && host.state.value.optionsVisible)
    }

    @Test
    fun dialogNavigatesOnlyToASetTargetAndSelects() {
        val host = host()
        val dialog = mutableStateOf<Any?>(NavEffectState(null, "e1"))
        ToggleActionLambda(host, dialog, 0).invoke()
        assertNull(host.state.value.destination)
        assertFalse(host.state.value.dialogVisible)
        dialog.value = NavEffectState("details", "e1")
        ToggleActionLambda(host, dialog, 1).invoke()
        assertEquals("details", host.state.value.destination)

        ToggleActionLambda(host, dialog, 2).invoke()
        assertEquals(setOf("e1"), host.state.value.selected)
        ToggleActionLambda(host, dialog, 3).invoke()
        assertEquals(emptySet<String>(), host.state.value.selected)
    }

    @Test
    fun listLoadsWithoutRepeatsCreatesAndResets() {
        val list = WorkoutListViewModel()
        WorkoutActionRunner(list, 4).invoke()
        WorkoutActionRunner(list, 0).invoke()
        WorkoutActionRunner(list, 0).invoke()
        assertEquals(listOf(WorkoutMobileOrigin.CREATED), list.state.value.workouts.map { it.origin })
        WorkoutActionRunner(list, 4).invoke()
        WorkoutActionRunner(list, 6).invoke()
        WorkoutActionRunner(list, 2).invoke()
        assertEquals(listOf(1), list.state.value.workouts.map { it.id })

        val home = HydrationRecord()
        LaunchWorkoutCoroutine(home, true, 0).invoke()
        LaunchWorkoutCoroutine(home, false, 1).invoke()
        assertEquals(HydrationRecord.State(loaded = true, premiumIncluded = false), home.state.value)
    }

    @Test
    fun leavingTheSessionClearsIt() {
        val host = host()
        ScreenActionLambda(host, 0).invoke()
        val manager = SessionManager().apply { session.value = host.state.value.session }
        ClearStateLambda(manager, 2).invoke()
        assertNull(manager.session.value)
    }
}

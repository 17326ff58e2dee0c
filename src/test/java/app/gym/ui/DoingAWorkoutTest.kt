/*
 * Drives workout start and end actions through ScreenActionLambda against the NavEffectHost from
 * App's Koin and reads the outcome from host.state. The Int given to each lambda picks the action
 * it runs, and each test pairs it with the host state it should produce. The top bar is composed
 * in a real activity so its buttons can be clicked, while its session is copied from the host by
 * hand.
 */
package app.gym.ui

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import com.zalnerix.ComposeTree
import kotlinx.coroutines.MainScope
import navigation.WorkoutEditState
import org.junit.After
import org.robolectric.Robolectric
import com.zalnerix.common.entities.api.integration.WorkoutMobileOrigin
import navigation.NavEffectHost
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

/** Doing a workout: its start from a booking or an assignment with App's Koin host, its dialogs, and home's workouts. */
@RunWith(RobolectricTestRunner::class)
class DoingAWorkoutTest {
    private fun host() = GlobalContext.get().get<NavEffectHost>()

    @Test
    fun startFromABookingOrAnAssignment() {
        val host = host()
        ScreenActionLambda(host, 1).invoke()
        // With 1 no session is opened.
        assertNull(host.state.value.session)

        // With 2 a session from a booking opens; the looper is idled before the origin is read,
        // and the dialog must be hidden.
        ScreenActionLambda(host, 2).invoke()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(WorkoutMobileOrigin.FROM_BOOKING, host.state.value.session?.origin)
        assertFalse(host.state.value.dialogVisible)

        ScreenActionLambda(host, 5).invoke()
        ScreenActionLambda(host, 8).invoke()
        // After 5 and then 8 the session is an assigned one.
        assertEquals(WorkoutMobileOrigin.ASSIGNED, host.state.value.session?.origin)
        ScreenActionLambda(host, 10).invoke()
        ScreenActionLambda(host, 11).invoke()
        // 10 and 11 show details and options, and both flags must be set together.
        assertTrue(host.state.value.detailsVisible && host.state.value.optionsVisible)
    }

    @Test
    fun homeWorkoutsLoadAndReset() {
        val home = HydrationRecord()
        // Run with true and then with false.
        LaunchWorkoutCoroutine(home, true, 0).invoke()
        LaunchWorkoutCoroutine(home, false, 1).invoke()
        // After both calls the state is loaded, with premium not included.
        assertEquals(HydrationRecord.State(loaded = true, premiumIncluded = false), home.state.value)
    }

    @Test
    fun topBarStartsThenFinalizesTheWorkout() {
        val host = host()
        // session, workout and finalize are Any? state holders, matching the lambda's parameters,
        // so the test can write to them directly.
        val session = mutableStateOf<Any?>(null)
        val workout = mutableStateOf<Any?>(WorkoutEditState(listOf("e1")))
        val finalize = mutableStateOf<Any?>(false)
        // The sheet starts hidden so the Start click can be seen by it becoming visible.
        val sheet = ModalBottomSheetState(ModalBottomSheetValue.Hidden)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            WorkoutTopBarContent(
                Color.Black.value.toLong(), Color.White.value.toLong(), session, workout, MainScope(), finalize, sheet, host,
                mutableStateOf(0L), mutableStateOf(0L), "#FF0000", mutableStateOf(false),
            ).invoke(currentComposer, 0)
        }
        shadowOf(Looper.getMainLooper()).idle()
        // Without a session the bar offers Ready to begin and Start.
        assertTrue(ComposeTree.texts(activity).containsAll(listOf("Ready to begin", "Start")))
        assertTrue(ComposeTree.clickText(activity, "Start"))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(sheet.isVisible)

        ScreenActionLambda(host, 5).invoke()
        // A session opened on the host does not reach the bar by itself; copying it into session
        // makes the composition switch to the end view.
        session.value = host.state.value.session
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(ComposeTree.texts(activity).containsAll(listOf("End workout", "Save and finalize")))
        assertTrue(ComposeTree.clickText(activity, "Save and finalize"))
        // Save and finalize writes true into finalize.
        assertEquals(true, finalize.value)
    }

    @After fun drainMainLooper() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun leavingTheSessionClearsIt() {
        val host = host()
        // With 0 a session is opened on the host, and SessionManager is seeded with it.
        ScreenActionLambda(host, 0).invoke()
        val manager = SessionManager().apply { session.value = host.state.value.session }
        // ClearStateLambda with 2 must leave the manager's session empty.
        ClearStateLambda(manager, 2).invoke()
        assertNull(manager.session.value)
    }
}

/*
 * Checks the args classes of the workout screens through fromBundle. It also starts
 * SeeWorkoutActivity from an Intent with workoutId and destination extras to see its view model
 * load that workout. The load is polled on the main looper, and if it never settles, the name
 * assertion fails instead.
 */
package app.workout.navigation

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.workout.WorkoutTemplateViewModel
import app.workout.WorkoutUiState
import backend.BackendStandIn
import com.zalnerix.common.entities.uimodel.timetablebooking.AccessToWorkout
import com.zalnerix.workout.activities.SeeWorkoutActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The workout screens' navigation args: what their bundles must hold, and the screen that reads them. */
@RunWith(RobolectricTestRunner::class)
class NavigationArgsTest {
    @Test
    fun seeWorkoutOpensTheWorkoutOfItsArgs() {
        BackendStandIn.start()
        val intent = Intent(ApplicationProvider.getApplicationContext(), SeeWorkoutActivity::class.java)
            .putExtra("workoutId", "w1").putExtra("destination", 0)
        val activity = Robolectric.buildActivity(SeeWorkoutActivity::class.java, intent).setup().get()
        val editor = activity.getViewModel<WorkoutTemplateViewModel>()
        // Up to 300 rounds; on timeout the loop just ends and the next assertion reports it.
        for (attempt in 1..300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (!(editor.uiState.value as WorkoutUiState).loading) break
            Thread.sleep(20)
        }
        assertEquals("Upper body", (editor.uiState.value as WorkoutUiState).myWorkoutData.name)
    }

    @Test
    fun requiredArgumentsAndDefaults() {
        // A missing workoutId or a missing destination each throws IllegalArgumentException.
        assertThrows(IllegalArgumentException::class.java) { SeeWorkoutActivityArgs.fromBundle(Bundle().apply { putInt("destination", 1) }) }
        assertThrows(IllegalArgumentException::class.java) { SeeWorkoutActivityArgs.fromBundle(Bundle().apply { putString("workoutId", "w1") }) }
        val args = SeeWorkoutActivityArgs.fromBundle(Bundle().apply { putString("workoutId", "w1"); putInt("destination", 2) })
        // When only the required keys are given, three flags default to true and
        // reassignActiveTraining defaults to false.
        assertTrue(args.finalizeAvailable && args.isActiveEvent && args.isEditAvailable)
        assertFalse(args.reassignActiveTraining)
        // Equality is by value, so an args object built directly matches the parsed one.
        assertEquals(SeeWorkoutActivityArgs("w1", 2, true, true, false, true), args)
        // A workoutId put as null counts as missing and throws.
        assertThrows(IllegalArgumentException::class.java) { WorkoutDetailsInCalendarActivityArgs.fromBundle(Bundle().apply { putString("workoutId", null) }) }
        val access = AccessToWorkout("w3")
        // A Serializable AccessToWorkout comes back from the bundle equal to the one put in.
        assertEquals(access, BookingWorkoutActivityArgs.fromBundle(Bundle().apply { putSerializable("accessToWorkout", access) }).accessToWorkout)
    }

    @After
    fun drainMainLooper() = shadowOf(Looper.getMainLooper()).idle()
}

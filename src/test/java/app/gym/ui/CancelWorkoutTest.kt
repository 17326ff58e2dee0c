package app.gym.ui

import androidx.compose.runtime.mutableStateOf
import com.zalnerix.common.entities.uimodel.workout.workoutlist.CancellationReasonWorkout
import options.CancellationTarget
import org.junit.Assert.assertEquals
import org.junit.Test
import workoutlist.NavEffectHost

class CancelWorkoutTest {
    @Test
    fun cancelWithAReasonRemovesTheWorkout() {
        val host = NavEffectHost().apply { workouts = listOf("w1", "w2") }
        val target = mutableStateOf<Any?>(CancellationTarget("w1"))
        val reason = mutableStateOf<Any?>(true)
        CancellationActionLambda(target, host, reason, 2).invoke()
        assertEquals(listOf("w2"), host.workouts)
        assertEquals(mapOf("w1" to CancellationReasonWorkout.BE_INJURED), host.cancelled)
        assertEquals(null, target.value)
        assertEquals(null, reason.value)

        // No target chosen: nothing is cancelled.
        CancellationActionLambda(host, target, reason, 3).invoke()
        assertEquals(listOf("w2"), host.workouts)
    }

    @Test
    fun openingTheReasonsClosesTheConfirmation() {
        val host = NavEffectHost()
        val confirm = mutableStateOf<Any?>(true)
        val reason = mutableStateOf<Any?>(false)
        CancellationActionLambda(confirm, host, reason, 0).invoke()
        assertEquals(false, confirm.value)
        assertEquals(true, reason.value)
    }
}

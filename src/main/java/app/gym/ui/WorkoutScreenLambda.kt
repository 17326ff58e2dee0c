/*
 * Re-invokes WorkoutScreen with every argument it was first called with, taking only the composer
 * from the caller.
 */
package app.gym.ui

import workoutscreen.WorkoutScreenKt

class WorkoutScreenLambda(
    val onWorkoutItemAction: Function1<Any?, Any?>,
    val onContentAction: Function1<Any?, Any?>,
    val onSuperSerieTitleItemAction: Function1<Any?, Any?>,
    val isFabVisible: Boolean,
    val isLoading: Boolean,
    val isReadOnly: Boolean,
    val position: Int,
    val screenOptions: ScreenOptions?,
    val workoutId: Long,
    val timestamp: Long,
    val changedFlags: Int,
    val defaultFlags: Int
) : kotlin.jvm.internal.Lambda<Any?>(2), (Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // The Int in p2 is converted but discarded. The stored changedFlags, with its lowest bit
        // set, and defaultFlags are used instead; for example, changedFlags = 6 becomes 7 before
        // N.s_2.n is applied.
        val composer = p1 as androidx.compose.runtime.Composer
        (p2 as Number).toInt()
        // Restarts the screen with the original change flags
        val flags = N.s_2.n(changedFlags or 1)
        val workoutId = this.workoutId
        val timestamp = this.timestamp
        WorkoutScreenKt.WorkoutScreen(
            onWorkoutItemAction,
            onContentAction,
            onSuperSerieTitleItemAction,
            isFabVisible,
            isLoading,
            isReadOnly,
            position,
            screenOptions,
            workoutId,
            timestamp,
            composer,
            flags,
            defaultFlags
        )
        return lg.x_2.a
    }
}

package callbacks

import app.gym.ui.TimerMode

/** Hands a newly picked timer mode on to [onModeSelected]; the mode in use, or any pick while [isLocked], is ignored. */
class ModeChangeCallback(
    private val onModeSelected: Function1<*, *>,
    private val isLocked: Boolean,
    private val mode: TimerMode,
) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(picked: Any?) {
        if (!isLocked && picked != mode) (onModeSelected as (Any?) -> Any?).invoke(picked)
    }
}

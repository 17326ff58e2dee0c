package app.gym.ui

import workoutplanner.NavEffectHost

/** Sync: shows the planner's saved list again. [kind] is the caller's variant. */
class PlannerCallbackLambda(private val viewModel: NavEffectHost, val kind: Int) : () -> Unit {
    override fun invoke() = viewModel.refresh()
}

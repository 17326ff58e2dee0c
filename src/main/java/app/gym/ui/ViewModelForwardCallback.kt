package app.gym.ui

import home.HomeViewModel

/** Hands the exercise on to [onExerciseAction] and hides [viewModel]'s sheet. */
class ViewModelForwardCallback(private val onExerciseAction: xg.c_2<Any?, Any?>, private val viewModel: HomeViewModel, private val variant: Int) : (Any?) -> Unit {
    override fun invoke(exercise: Any?) {
        onExerciseAction(exercise)
        viewModel.hideSheet()
    }
}

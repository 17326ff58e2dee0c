/*
 * When invoked, passes the view model's exerciseResult to onResult; both selector values do the
 * same, and onResult's return value is dropped.
 */
package app.gym.ui

import exercise.ExerciseViewModel

class ExerciseResultNotifier(
  @JvmField
  val onResult: (Any?) -> Any?,
  @JvmField
  val viewModel: ExerciseViewModel,
  @JvmField
  val selector: Int,
) : () -> Unit {
  override fun invoke() {
    when (selector) {
      0 -> {
        onResult.invoke(viewModel.exerciseResult)
      }
      else -> {
        onResult.invoke(viewModel.exerciseResult)
      }
    }
  }
}

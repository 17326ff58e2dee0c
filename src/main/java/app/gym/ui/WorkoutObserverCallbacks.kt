package app.gym.ui

import androidx.lifecycle.viewModelScope
import com.journeyapps.barcodescanner.ScanIntentResult
import exercise.ContentsUpdate
import exercise.ExerciseViewModel
import exercise.ObserMemberUpdate
import exercise.RestTimeUpdate
import kotlinx.coroutines.launch
import status.ExerciseStatusGym

/**
 * The selector fixes the type p1 must have: 0 is a String, 1 is an ExerciseStatusGym, anything
 * else is a ScanIntentResult. A mismatched value throws ClassCastException.
 */
class WorkoutObserverCallbacks(
  @JvmField
  val viewModel: ExerciseViewModel,
  @JvmField
  val selector: Int,
) : (Any?) -> Unit {
  override fun invoke(p1: Any?) {
    when (selector) {
      0 -> {
        val newObserMember = p1 as String
        viewModel.viewModelScope.launch(block = ObserMemberUpdate(viewModel, newObserMember))
      }
      1 -> {
        val newRestTime = p1 as ExerciseStatusGym
        viewModel.viewModelScope.launch(block = RestTimeUpdate(viewModel, newRestTime))
      }
      else -> {
        val result = p1 as ScanIntentResult
        val contents = result.contents
        // Null, empty or whitespace-only scan contents are dropped and no update is launched.
        if (contents != null && !contents.isBlank()) {
          viewModel.viewModelScope.launch(block = ContentsUpdate(viewModel, contents))
        }
      }
    }
  }
}

package app.gym.ui

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope

class HideSheetJob(
  @JvmField
  val sheetState: ModalBottomSheetState,
) : suspend (CoroutineScope) -> Unit {
  /** The form with the suspend lambda's completion, which the job does not use. */
  constructor(sheetState: ModalBottomSheetState, completion: Any?) : this(sheetState)

  /**
   * hide() suspends, so this job lasts until the hide ends, and cancelling the launching scope
   * cancels it.
   */
  override suspend fun invoke(p1: CoroutineScope) {
    sheetState.hide()
  }
}

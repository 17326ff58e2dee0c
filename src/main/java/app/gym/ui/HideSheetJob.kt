package app.gym.ui

import kotlinx.coroutines.CoroutineScope
import material.ModalSheetState

class HideSheetJob(
  @JvmField
  val sheetState: ModalSheetState,
) : suspend (CoroutineScope) -> Unit {
  /** The form with the suspend lambda's completion, which the job does not use. */
  constructor(sheetState: ModalSheetState, completion: Any?) : this(sheetState)

  /**
   * hide() suspends, so this job lasts until the hide ends, and cancelling the launching scope
   * cancels it.
   */
  override suspend fun invoke(p1: CoroutineScope) {
    sheetState.hide()
  }
}

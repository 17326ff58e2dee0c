/*
 * Turns a click id into an ExerciseSessionRecord action: id 0 dismisses and then passes a new
 * ExerciseSessionSaveTask built on the same record to jf.a_2.c1, while ids 1 and 2 only dismiss.
 */
package app.gym.ui

import training.ExerciseSessionDiscardTask
import training.ExerciseSessionRecord
import training.ExerciseSessionSaveTask

class ClickAction(private val viewModel: ExerciseSessionRecord, private val id: Int) : () -> Unit {
    override fun invoke() {
        // Any id other than 0, 1 or 2, including negatives, passes a discard task without
        // dismissing first.
        when (id) {
            0 -> {
                viewModel.dismiss()
                jf.a_2.c1(i1.h_2.M(viewModel), null, null, ExerciseSessionSaveTask(viewModel, null), 3)
            }
            1 -> viewModel.dismiss()
            2 -> viewModel.dismiss()
            else -> jf.a_2.c1(i1.h_2.M(viewModel), null, null, ExerciseSessionDiscardTask(viewModel, null), 3)
        }
    }
}

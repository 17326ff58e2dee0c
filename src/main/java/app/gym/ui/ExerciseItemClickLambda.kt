/*
 * Binds an ExerciseBankItem to a click callback so it can run with no arguments; every kind value
 * calls onItemClick with the same item.
 */
package app.gym.ui

import com.zalnerix.common.entities.api.workout.exercisesbank.ExerciseBankItem

public class ExerciseItemClickLambda(
    private val onItemClick: (ExerciseBankItem) -> Unit,
    private val item: ExerciseBankItem,
    private val kind: Int,
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> onItemClick(item)
            else -> onItemClick(item)
        }
    }
}

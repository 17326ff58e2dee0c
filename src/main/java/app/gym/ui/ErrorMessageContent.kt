/*
 * Composable content for an error message with a retry text button: the hint depends on whether
 * the failure was a network error, and a click passes the held ExerciseBankItem to onRetry.
 */
package app.gym.ui

import buttons.TextButtons
import com.zalnerix.common.entities.api.workout.exercisesbank.ExerciseBankItem
import composition.Composer
import composition.ComposerImpl
import grouphelpers.GroupHelpers

public class ErrorMessageContent(
    private val isNetworkError: Boolean,
    private val workoutId: Long,
    private val timestamp: Long,
    private val onRetry: (ExerciseBankItem) -> Unit,
    private val item: ExerciseBankItem,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // The body is skipped only when the changed bits masked with 0xb equal 2 and the composer
        // reports it may skip; otherwise the button is emitted again.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val hint =
                if (isNetworkError) {
                    val composerImpl = composer as ComposerImpl
                    GroupHelpers.stringInGroup(composerImpl, -610061517, 2131951750, composerImpl, false)
                } else {
                    val composerImpl = composer as ComposerImpl
                    GroupHelpers.stringInGroup(composerImpl, -609971369, 2131952539, composerImpl, false)
                }
            // With kind 0 the click calls onRetry with item and takes no argument of its own.
            val onClick: () -> Unit = ExerciseItemClickLambda(onRetry, item, 0)
            TextButtons.showTextButton(0, 13, workoutId, timestamp, composer, null, null, hint, onClick, false)
        }
    }
}

package compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * A keyed composable lambda around a compiled lambda object (block, tracked, key), typed as the
 * (Composer, Int) -> Unit that ComposeView.setContent takes from Java.
 */
class ComposableContent(block: Any, tracked: Boolean, key: Int) : (Composer, Int) -> Unit {
    private val lambda = composableLambdaInstance(key, tracked, block)

    override fun invoke(composer: Composer, changed: Int) {
        lambda.invoke(composer, changed)
    }
}

package screenlambdas

import androidx.compose.material3.TextButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import app.compose.call
import com.zalnerix.R
import flow.FlowViewModel

/**
 * The first screen of a flow (a compiled (scope, entry) composable lambda): a button that goes on
 * with [onNext]. [kind] is the decompiled lambda's case, 15.
 */
class ScreenLambda(private val viewModel: FlowViewModel, private val kind: Int, private val onNext: () -> Any?) :
    (Any?, Any?, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, entry: Any?, composer: Composer, changed: Int) {
        composer.call { TextButton(onClick = { onNext() }) { Text(stringResource(R.string.flow_start)) } }
    }
}

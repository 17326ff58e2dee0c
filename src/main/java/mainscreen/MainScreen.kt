package mainscreen

import androidx.compose.material3.TextButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import app.compose.call
import com.zalnerix.R
import mainstate.MainViewModel

/** The routes of the main graph. */
enum class ScreenRoute(val route: String) { MAIN("main") }

/**
 * The main screen (a compiled (scope, entry) composable lambda): a button that goes on with
 * [onNext]. [kind] is the decompiled lambda's case, 0.
 */
class ScreenContentLambda(private val viewModel: MainViewModel, private val onNext: () -> Any?, private val kind: Int) :
    (Any?, Any?, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, entry: Any?, composer: Composer, changed: Int) {
        composer.call { TextButton(onClick = { onNext() }) { Text(stringResource(R.string.flow_start)) } }
    }
}

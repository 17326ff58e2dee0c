package exercise

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.compose.call
import com.zalnerix.R

/** The fixed items of an exercise's detail list, as compiled (LazyItemScope, Composer, Int) lambdas. */
object ExerciseSections {
    /** The title over the series. */
    @JvmField val header: (Any?, Composer, Int) -> Unit = { _, composer, _ ->
        composer.call { Text(stringResource(R.string.series), Modifier.padding(16.dp), style = MaterialTheme.typography.titleMedium) }
    }

    /** Room under the last series. */
    @JvmField val footer: (Any?, Composer, Int) -> Unit = { _, composer, _ ->
        composer.call { Spacer(Modifier.height(24.dp)) }
    }
}

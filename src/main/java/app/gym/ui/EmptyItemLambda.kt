/*
 * Holds one shared lazy-list item function that draws the empty-list text with 16 dp padding.
 */
package app.gym.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.compose.call
import com.zalnerix.R

/** The placeholder item of a day's workout list with no entries. */
object EmptyItemLambda {
    @JvmField
    val instance: (LazyItemScope, Composer, Int) -> Unit = { _, composer, _ ->
        composer.call { Text(stringResource(R.string.workout_list_empty), Modifier.padding(16.dp)) }
    }
}

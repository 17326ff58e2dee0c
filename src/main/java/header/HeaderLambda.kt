/*
 * Draws a list's header item as a column padded by 16 dp: the title, then the subtitle. The class
 * is itself the item's composable lambda, so the list calls invoke with its item scope and
 * composer.
 */
package header

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.call
import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings
import display.DisplayFormatter
import interaction.UserInteraction

/** The header item of a day's workout list: its title and subtitle. */
class HeaderLambda(
    private val title: String?,
    data: List<*>?,
    formatter: DisplayFormatter?,
    interaction: UserInteraction?,
    settings: RegionalConfigurationDataSettings?,
    private val subtitle: String?,
    onWorkoutItemAction: (Any?, Any?) -> Any?,
    kind: Int
) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) = composer.call {
        Column(Modifier.padding(16.dp)) {
            Text(title.orEmpty(), style = MaterialTheme.typography.titleMedium)
            // A null or empty subtitle adds no second line, while a null title still draws an
            // empty first line.
            if (!subtitle.isNullOrEmpty()) Text(subtitle)
        }
    }
}

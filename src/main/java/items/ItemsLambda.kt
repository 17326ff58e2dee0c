/*
 * Renders one lazy-list item whose content is every entry of data, each shown by its toString in a
 * padded column.
 */
package items

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.call
import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings
import display.DisplayFormatter
import kotlin.jvm.internal.Ref

/** The entries of a day's workout list, one line each. */
class ItemsLambda(
    formatter: DisplayFormatter?,
    private val data: List<*>?,
    readOnlyRef: Ref.BooleanRef,
    settings: RegionalConfigurationDataSettings?,
    kind: Int
) : (LazyItemScope, Composer, Int) -> Unit {
    /**
     * The scope is not read; the content is composed through the given composer.
     */
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) = composer.call {
        Column(Modifier.padding(horizontal = 16.dp)) {
            // A null list renders an empty column rather than failing; each entry, null included,
            // shows its toString.
            data.orEmpty().forEach { Text(it.toString(), Modifier.padding(vertical = 8.dp)) }
        }
    }
}

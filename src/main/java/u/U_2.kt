package u

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.call
import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings

/** The regional card's content (kind 23): each of [values]' entries as "name: value", then the date pattern of [settings]. */
class U_2(private val values: Map<*, *>, private val kind: Int, private val settings: RegionalConfigurationDataSettings) :
    (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) = composer.call {
        values.forEach { (name, value) -> Text("$name: $value", Modifier.padding(horizontal = 16.dp, vertical = 4.dp)) }
        Text(settings.date, Modifier.padding(16.dp))
    }
}

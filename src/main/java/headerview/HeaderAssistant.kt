package headerview

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.compose.call
import header.HeaderAssistantConfig

/**
 * The assistant header of a screen: the start icon, the middle (the title's place) and the end
 * icon, each running its action on a tap; a highlighted header shows the end icon in the primary colour.
 */
fun HeaderAssistant(config: HeaderAssistantConfig, composer: Composer, changed: Int) = composer.call {
    Row(Modifier.fillMaxWidth().height(56.dp).padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
        config.startIcon?.let { Icon(painterResource(it), null, Modifier.size(24.dp).clickable(onClick = config.onStartClick)) }
        Box(Modifier.weight(1f).height(56.dp).clickable(onClick = config.onTitleClick))
        config.endIcon?.let {
            val tint = if (config.highlighted) MaterialTheme.colorScheme.primary else Color.Gray
            Icon(painterResource(it), null, Modifier.size(24.dp).clickable(onClick = config.onEndClick), tint)
        }
    }
}

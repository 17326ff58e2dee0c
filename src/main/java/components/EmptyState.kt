package components

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.compose.call

/**
 * A list's empty state: the [painter] at [iconSize] dp tinted [iconColor], an optional [title] and
 * the [message] in [textColor] (ARGB), [padding] dp around; with [showAction] a
 * tap on it runs [onAction].
 */
fun EmptyState(
    iconSize: Int,
    padding: Int,
    iconColor: Color,
    textColor: Long,
    composer: Composer,
    modifier: Modifier,
    painter: Painter,
    title: String?,
    message: String,
    onAction: () -> Unit,
    showAction: Boolean,
) = composer.call {
    val color = Color(textColor)
    Column(modifier.clickable(showAction, onClick = onAction).padding(padding.dp), Arrangement.spacedBy(8.dp), Alignment.CenterHorizontally) {
        Image(painter, null, Modifier.size(iconSize.dp), colorFilter = ColorFilter.tint(iconColor))
        if (title != null) Text(title, color = color, textAlign = TextAlign.Center)
        Text(message, color = color, textAlign = TextAlign.Center)
    }
}

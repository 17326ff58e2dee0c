package app.booking.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** A list's loading row: a progress indicator in [color] (a packed Compose colour). */
@Composable
fun LoadingItem(color: Long) {
    CircularProgressIndicator(Modifier.padding(16.dp), color = Color(color.toULong()))
}

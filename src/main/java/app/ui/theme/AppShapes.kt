package app.ui.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

object AppShapes {
    /** A header's card: square on top, rounded below. */
    val headerShape: Shape = RoundedCornerShape(bottomStart = 24.dp, bottomEnd = 24.dp)
}

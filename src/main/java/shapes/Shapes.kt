package shapes

import androidx.compose.ui.graphics.RectangleShape

/** Compose shapes under the names the planner screen gives them. */
object Shapes {
    val rectangle = RectangleShape
}

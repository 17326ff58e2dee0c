package graphics

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape

/** The options sheet's background colour. */
object SheetColors {
    val background = Color.White
}

/** The options sheet's shape. */
object SheetShapes {
    val rectangle = RectangleShape
}

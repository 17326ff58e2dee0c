package G

import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.compose.call

/** Compose Material's ButtonDefaults under its obfuscated name, handed on to material3's. */
object c0_2 {
    /** elevation(defaultElevation) in dp; the other elevations stay the button's own. */
    @JvmStatic
    fun b(defaultElevation: Float, composer: Composer, defaults: Int): ButtonElevation =
        composer.call { ButtonDefaults.buttonElevation(defaultElevation.dp) }

    /** buttonColors(backgroundColor, disabledBackgroundColor); the colour comes packed as in compiled code. */
    @JvmStatic
    fun a(backgroundColor: Long, disabledBackgroundColor: Color, composer: Composer, changed: Int, defaults: Int): ButtonColors =
        composer.call { ButtonDefaults.buttonColors(containerColor = Color(backgroundColor.toULong()), disabledContainerColor = disabledBackgroundColor) }
}

package G

import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ProvidedValue
import androidx.compose.ui.graphics.Color

/** LocalContentColor under its obfuscated name. */
object q0_2 {
    @JvmField
    val a: ProvidableCompositionLocal<Color> = LocalContentColor
}

/** CompositionLocal's provides, as the lowered code calls it. */
fun <T> ProvidableCompositionLocal<T>.b(value: T): ProvidedValue<T> = provides(value)

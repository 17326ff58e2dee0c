package G9

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import customapp.CustomAppRepository

/** The gym's theme under its obfuscated name: [f] holds the colours of its buttons. */
class d0_2(customApp: CustomAppRepository) {
    @JvmField
    val f = ButtonColors(customApp)

    /** [b] is a button's background (the gym's primary colour), [c] its text. */
    class ButtonColors(private val customApp: CustomAppRepository) {
        fun b(composer: Composer): Color = customApp.primaryColor()

        fun c(composer: Composer): Color = Color.White
    }
}

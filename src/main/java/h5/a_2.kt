package h5

import android.content.Intent
import app.compose.call

/** core's IntentCompat typed extras under their obfuscated name (the app's entities travel as Serializable). */
object a_2 {
    /** The extra [key] of [intent] when it is a [type], else null. */
    @JvmStatic
    fun <T> r(intent: Intent, key: String, type: Class<T>): T? = intent.getSerializableExtra(key)?.takeIf(type::isInstance)?.let(type::cast)

    /** The list extra [key] of [intent] with its [type] elements, or null when there is none. */
    @JvmStatic
    fun <T> s(intent: Intent, key: String, type: Class<T>): ArrayList<T>? =
        (intent.getSerializableExtra(key) as? List<*>)?.filterIsInstanceTo(ArrayList(), type)

    /** widgets.PrimaryButton, as the lowered code calls it: [text] in [contentColor] on [backgroundColor]. */
    @JvmStatic
    fun f(changed: Int, defaults: Int, backgroundColor: androidx.compose.ui.graphics.Color, contentColor: androidx.compose.ui.graphics.Color,
          composer: androidx.compose.runtime.Composer, modifier: androidx.compose.ui.Modifier, text: String, onClick: () -> Any?, enabled: Boolean) =
        composer.call {
            widgets.PrimaryButton(text, if (enabled) components.ButtonState.ENABLED else components.ButtonState.DISABLED, modifier, { onClick() }, backgroundColor, contentColor)
        }
}

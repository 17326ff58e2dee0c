package textparts

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import app.compose.call

/** A dialog's title or message; [kind] tells which dialog part it is. */
class TextContent(private val text: String, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composer.call { Text(text) }
}

package G

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import app.compose.call

/** A dialog's slot in its text style: kind 1 the title's, kind 3 the text's. */
class b_2(private val slot: (Any?, Any?) -> Any?, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composer.call {
        val style = if (kind == 1) MaterialTheme.typography.titleLarge else MaterialTheme.typography.bodyMedium
        ProvideTextStyle(style) { slot(currentComposer, 0) }
    }
}

package p5

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import app.compose.call

/** The app's card and label rows under their obfuscated name. */
object a_2 {
    /** A card around [content] (a ColumnScope composable), clickable when [onClick] is given. */
    @JvmStatic
    fun c(
        modifier: Modifier, onClick: (() -> Any?)?, enabled: Boolean, shape: Any?, color: Long, elevation: Float, borderWidth: Float,
        content: ComposableLambda, composer: Composer, changed: Int, defaults: Int,
    ) = composer.call {
        if (onClick != null) Card({ onClick() }, modifier) { content(this, currentComposer, 6) }
        else Card(modifier) { content(this, currentComposer, 6) }
    }

    /** A row with [label] at the start and [value] at the end. */
    @JvmStatic
    fun v(modifier: Modifier, label: String, value: String, composer: Composer, changed: Int, defaults: Int) = composer.call {
        Row(modifier.fillMaxWidth(), Arrangement.SpaceBetween) {
            Text(label)
            Text(value)
        }
    }
}

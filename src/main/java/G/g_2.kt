package G

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.call

/** A dialog's title and text, one under the other, each only when given (AlertDialog's baseline layout). */
object g_2 {
    @JvmStatic
    fun a(scope: ColumnScope, title: ComposableLambda?, text: ComposableLambda?, composer: Composer, changed: Int) = composer.call {
        Column(Modifier.padding(horizontal = 24.dp)) {
            title?.invoke(androidx.compose.runtime.currentComposer, 0)
            text?.invoke(androidx.compose.runtime.currentComposer, 0)
        }
    }
}

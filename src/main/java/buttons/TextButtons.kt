package buttons

import androidx.compose.foundation.background
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.compose.call

/** The app's text button, called with its composer as the decompiled screens call it. */
object TextButtons {
    /**
     * A button that reads [text] in [textColor] on [backgroundColor] (packed Compose colours), and
     * runs [onClick]; a progress indicator stands in its place while [isLoading].
     */
    @JvmStatic
    fun showTextButton(
        changed: Int,
        defaults: Int,
        textColor: Long,
        backgroundColor: Long,
        composer: Composer,
        modifier: Modifier?,
        icon: Any?,
        text: String,
        onClick: () -> Unit,
        isLoading: Boolean,
    ) = composer.call {
        if (isLoading) {
            CircularProgressIndicator(modifier ?: Modifier)
        } else {
            TextButton(onClick, (modifier ?: Modifier).background(Color(backgroundColor.toULong()))) {
                Text(text, color = Color(textColor.toULong()))
            }
        }
    }
}

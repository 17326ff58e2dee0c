package input

import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation

/** Compose's visual transformations under the names the profile screens give them. */
typealias TextTransformation = VisualTransformation
typealias PasswordTransformation = PasswordVisualTransformation

object Transformations {
    @JvmField val none: VisualTransformation = VisualTransformation.None
}

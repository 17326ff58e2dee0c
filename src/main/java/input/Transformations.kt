/*
 * Exposes Compose's no-op visual transformation as a Java-reachable field.
 */
package input

import androidx.compose.ui.text.input.VisualTransformation

object Transformations {
    @JvmField val none: VisualTransformation = VisualTransformation.None
}

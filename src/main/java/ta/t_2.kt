/*
 * Icon content for the distance selector's drop-down, called with the composer like any composable
 * lambda.
 */
package ta

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import app.compose.call

/** The arrow of AppUtils.showDistanceSelector, turned [degrees] as its menu opens. */
class t_2(private val expanded: MutableState<Any?>, private val degrees: State<Float>, private val kind: Int) : (Composer, Int) -> Unit {
    /**
     * The rotation is read from degrees during composition, so animating that State turns the
     * arrow.
     */
    override fun invoke(composer: Composer, changed: Int) =
        composer.call { Icon(Icons.Filled.ArrowDropDown, null, Modifier.rotate(degrees.value)) }
}

package Me

import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.compose.call

/**
 * The items of AppUtils.showDistanceSelector's menu: picking an option shows it in the field, closes the menu and
 * hands its place (1 for the first, as SportDistanceType's ids count) to [onDistanceSelected].
 */
class s_2(
    private val sizeState: MutableState<Any?>,
    private val options: List<*>,
    private val menuSize: MutableState<Any?>,
    private val onDistanceSelected: (Any?) -> Unit,
    private val selected: MutableState<Any?>,
    private val expanded: MutableState<Any?>,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composer.call {
        options.forEachIndexed { index, option ->
            DropdownMenuItem(text = { Text(option.toString()) }, onClick = {
                selected.value = option
                expanded.value = false
                onDistanceSelected(index + 1)
            })
        }
    }
}

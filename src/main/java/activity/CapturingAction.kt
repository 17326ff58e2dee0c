package activity

import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.EditProcessor
import rooms.RoomsNavigator

/**
 * A callback with its captures; [id] picks the job. 11 applies the IME's edit commands to a text
 * field and reports the new value; 29 reports a selected room and leaves the room picker.
 */
class CapturingAction(private val capture1: Any?, private val capture2: Any?, private val capture3: Any?, private val id: Int) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        when (id) {
            11 -> (capture2 as (Any?) -> Any?)((capture1 as EditProcessor).apply(p1 as List<EditCommand>))
            else -> {
                (capture3 as (Any?) -> Any?)(p1)
                (capture1 as RoomsNavigator).back()
            }
        }
        return Unit
    }
}

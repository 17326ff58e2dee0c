package watchers

import android.text.Editable
import android.text.TextWatcher
import callbacks.WorkoutDetailsActions
import details.ObservationsHolder

/** Hands the member's notes on to [actions] as they are typed ([kind] 2). */
class ObservationsTextWatcher(private val holder: ObservationsHolder, private val kind: Int, private val actions: WorkoutDetailsActions) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) = actions.onObservationsChanged(s.toString())
}

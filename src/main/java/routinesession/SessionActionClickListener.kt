package routinesession

import actions.RoutineSessionActions
import android.view.View

/** A click on the routine sessions header; kind 0 is its back button. */
class SessionActionClickListener(private val actions: RoutineSessionActions, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (kind == 0) actions.onBack()
    }
}

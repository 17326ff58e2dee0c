/*
 * Adapts a SessionManager to a no-argument callback; whatever value kind holds, invoking it calls
 * clearState on the manager.
 */
package app.gym.ui

import workoutsession.SessionManager

public class ClearStateLambda(
    private val manager: SessionManager,
    private val kind: Int,
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> manager.clearState()
            1 -> manager.clearState()
            2 -> manager.clearState()
            3 -> manager.clearState()
            else -> manager.clearState()
        }
    }
}

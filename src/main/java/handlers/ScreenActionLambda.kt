package handlers

import android.app.Activity
import androidx.fragment.app.Fragment

/**
 * A screen's action, chosen by [kind]: 9 (biometric data consent) and 10 (company invitation) go
 * back from their settings fragment ([target]).
 */
class ScreenActionLambda(private val kind: Int, private val target: Any) : () -> Unit {
    override fun invoke() {
        when (kind) {
            1 -> (target as Activity).finish()
            9, 10, 11 -> (target as Fragment).requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }
}

package S8

import androidx.fragment.app.Fragment

/** A result dialog's action on [fragment]: it leaves the screen (DispatchLambda 23 uses kind 6). */
class FragmentAction(val kind: Int, val fragment: Fragment) : () -> Unit {
    override fun invoke() {
        fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
    }
}

package callbacks

import androidx.fragment.app.Fragment

/** A fragment's callback, chosen by [kind]: 10 goes back from [target]. */
class FragmentCallbackLambda(private val kind: Int, private val target: Fragment) : () -> Unit {
    override fun invoke() {
        if (kind == 10) target.requireActivity().onBackPressedDispatcher.onBackPressed()
    }
}

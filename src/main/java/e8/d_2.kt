package e8

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer

/**
 * The semantics a ConstraintLayout gives its node: the measurer's design info for tools. The measurer stand-in in
 * stubs/ has none to give, so nothing is set; [kind] tells which layout made it.
 */
class d_2(private val measurer: Measurer, private val kind: Int) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {}
}

package e8

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * A ConstraintLayout's semantics (kind 11): the design information of [measurer]. The stand-in measurer
 * (stubs/androidx/constraintlayout/compose) solves no constraints, so there is none to give.
 */
class d_2(private val measurer: androidx.constraintlayout.compose.Measurer, private val kind: Int) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) = Unit
}

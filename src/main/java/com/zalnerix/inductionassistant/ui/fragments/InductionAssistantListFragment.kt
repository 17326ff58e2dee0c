package com.zalnerix.inductionassistant.ui.fragments

import androidx.fragment.app.Fragment

/** The induction assistant's list; cancelling the assistant (DispatchLambda 6) leaves it. */
class InductionAssistantListFragment : Fragment() {
    fun cancelAssistant() {
        requireActivity().finish()
    }
}

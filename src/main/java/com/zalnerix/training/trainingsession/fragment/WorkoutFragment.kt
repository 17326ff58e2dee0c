package com.zalnerix.training.trainingsession.fragment

import androidx.fragment.app.Fragment

/** A training session's workout: the session (argument "numberSession") is its view model's parameter (ActionDispatcher 16). */
class WorkoutFragment : Fragment() {
    val viewModelParam: Int get() = requireArguments().getInt("numberSession")
}

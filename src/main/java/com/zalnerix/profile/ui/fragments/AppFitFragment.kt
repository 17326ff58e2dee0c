package com.zalnerix.profile.ui.fragments

import androidx.fragment.app.Fragment

/** The Health Connect (AppFit) link screen; its host activity sets what its two buttons do (DispatchLambda 13). */
class AppFitFragment : Fragment() {
    var onPrimaryAction: (() -> Unit)? = null
    var onSecondaryAction: (() -> Unit)? = null
}

package com.zalnerix.login.fragment

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

/** The terms of the login flow; accepting them navigates on (DispatchLambda 10). */
class TermsConditionsFragment : Fragment() {
    val navController: NavController
        get() = NavHostFragment.findNavController(this)
}

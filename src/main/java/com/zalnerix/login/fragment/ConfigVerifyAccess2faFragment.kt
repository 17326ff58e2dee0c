package com.zalnerix.login.fragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.zalnerix.login.viewmodel.ConfigVerifyAccess2faViewModel

/** The two-factor access set-up of the login flow. */
class ConfigVerifyAccess2faFragment : Fragment() {
    val viewModel: ConfigVerifyAccess2faViewModel by viewModels()
}

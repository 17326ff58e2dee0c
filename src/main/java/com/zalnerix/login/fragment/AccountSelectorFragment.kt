package com.zalnerix.login.fragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.zalnerix.login.viewmodel.AccountSelectorViewModel

/** Lets the member pick one of the accounts saved on the device. */
class AccountSelectorFragment : Fragment() {
    val viewModel: AccountSelectorViewModel by viewModels()

    fun accountsViewModel(): AccountSelectorViewModel = viewModel
}

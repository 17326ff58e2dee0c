package com.zalnerix.login.viewmodel

import androidx.lifecycle.ViewModel
import com.zalnerix.common.entities.api.login.Account
import kotlinx.coroutines.flow.MutableStateFlow

/** Holds the account picked in the account selector (DispatchLambda 7). */
class AccountSelectorViewModel : ViewModel() {
    val selectedAccount = MutableStateFlow<Account?>(null)
    var uiState = AccountSelectorUiState()

    fun selectAccount(account: Account) {
        selectedAccount.value = account
    }
}

/** The saved accounts the selector pages through. */
data class AccountSelectorUiState(val accounts: List<Account> = emptyList())

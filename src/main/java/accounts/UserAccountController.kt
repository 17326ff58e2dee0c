package accounts

import android.content.SharedPreferences

/** A preference of [preferences] under [key]. */
class AccountsPreference(val preferences: SharedPreferences, val key: String)

/** Where the accounts saved on the device are kept: a JSON list in [accountsPreference]. */
class AccountsRepository(val accountsPreference: AccountsPreference)

/** The member's saved accounts (LazyValueSupplier 26 reads them from [repository]). */
class UserAccountController(val repository: AccountsRepository)

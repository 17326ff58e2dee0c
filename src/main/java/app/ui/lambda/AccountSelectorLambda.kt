/*
 * Defers one of two fragment-bound values behind a no-argument function: kind 0 builds an
 * AccountSelectorPagerAdapter on the fragment's child fragment manager, sized by the current
 * account count, and any other kind returns fragmentScope(fragment).
 */
package app.ui.lambda

import adapters.AccountSelectorPagerAdapter
import com.zalnerix.login.fragment.AccountSelectorFragment
import kotlin.jvm.internal.Lambda
import owners.fragmentScope

class AccountSelectorLambda(
    val fragment: AccountSelectorFragment,
    val kind: Int
) : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                val childFragmentManager = fragment.childFragmentManager

                val token = fragment.accountsViewModel().uiState.accounts.count()
                AccountSelectorPagerAdapter(childFragmentManager, token)
            }
            else -> {
                fragmentScope(fragment)
            }
        }
    }
}

/*
 * Fetches one account-related repository from the component's Koin container on each invoke,
 * picked by the index i.
 */
package di.providers

import account.AccountRepository
import account.AuthRepository
import account.UserRepository

import org.koin.core.component.KoinComponent

class ScopedKoinProvider(private val c: KoinComponent, private val i: Int) : kotlin.jvm.functions.Function0<Any> {
    override fun invoke(): Any {
        // Any index other than 0 or 1 gives AccountRepository.
        return when (i) {
            0 -> c.getKoin().get<AuthRepository>()
            1 -> c.getKoin().get<UserRepository>()
            else -> c.getKoin().get<AccountRepository>()
        }
    }
}

/*
 * Returns the Koin scope tied to a fragment, as a static call for Java callers.
 */
package xf

import androidx.fragment.app.Fragment
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.scope.Scope

/** Koin's scope for a fragment. */
object FragmentUtils {
    @OptIn(KoinInternalApi::class)
    @JvmStatic
    fun getScope(fragment: Fragment): Scope = fragment.getKoinScope()
}

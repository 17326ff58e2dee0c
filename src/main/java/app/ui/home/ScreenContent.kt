/*
 * Renders one of three screens as a navigation destination, chosen by screenId, with every
 * optional argument passed as null; the back stack entry and change flags are ignored. The three
 * companion instances are shared, and any id other than 0 or 1 shows ScreenC.
 */
package app.ui.home

import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import app.screens.first.ScreenA
import app.screens.second.ScreenB
import app.screens.third.ScreenC

class ScreenContent(private val screenId: Int) : (NavBackStackEntry, Composer, Int) -> Unit {

    fun run(entry: NavBackStackEntry, composer: Composer) {
        when (screenId) {
            0 -> ScreenA.Content(null, null, null, null, composer, 0, 15)
            1 -> ScreenB.Content(null, null, null, composer, 0, 7)
            else -> ScreenC.Content(null, null, null, composer, 0, 7)
        }
    }

    override fun invoke(entry: NavBackStackEntry, composer: Composer, changed: Int) {
        run(entry, composer)
    }

    companion object {
        @JvmField val SCREEN_A = ScreenContent(0)
        @JvmField val SCREEN_B = ScreenContent(1)
        @JvmField val SCREEN_C = ScreenContent(2)
    }
}

package uitree

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ScopeUpdateScope

fun Composer.startGroup(key: Int): Composer = startRestartGroup(key)

fun Composer.changedFlag(value: Boolean): Boolean = changed(value)

fun Composer.changedLong(value: Long): Boolean = changed(value)

/** Ends the restart group that startGroup opened: its scope, or null when nothing can restart it. */
fun Composer.endGroup(): ScopeUpdateScope? = endRestartGroup()

/** The block that recomposes this scope. */
var ScopeUpdateScope.restartBlock: (Composer, Int) -> Unit
    get() = throw UnsupportedOperationException("write-only")
    set(block) = updateScope(block)

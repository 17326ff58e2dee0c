package runtime

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.structuralEqualityPolicy

object UiComposerDefaults {
    /** The value of a slot that holds nothing yet. */
    @JvmField
    val empty: Any = Composer.Empty
}

object EqualityPolicy {
    @JvmField
    val structural: SnapshotMutationPolicy<Any?> = structuralEqualityPolicy()
}

fun Composer.changedBoolean(value: Boolean): Boolean = changed(value)

fun Composer.isSkipping(): Boolean = skipping

fun Composer.isDefaultsInvalid(): Boolean = defaultsInvalid

/** Ends the replaceable group the decompiled code opened. */
@Suppress("UNUSED_PARAMETER")
fun Composer.endGroup(movable: Boolean) = endReplaceableGroup()

/** The block that recomposes this scope. */
var ScopeUpdateScope.updateBlock: (Composer, Int) -> Unit
    get() = throw UnsupportedOperationException("write-only")
    set(block) = updateScope(block)

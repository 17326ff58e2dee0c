package N

import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.structuralEqualityPolicy

/** The structural equality policy under its obfuscated name. */
object r1_2 {
    @JvmField
    val a: SnapshotMutationPolicy<Any?> = structuralEqualityPolicy()
}

@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package w

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance

/** Foundation's ColumnScopeInstance (internal) under its obfuscated name. */
object y_2 {
    @JvmField
    val a: ColumnScope = ColumnScopeInstance
}

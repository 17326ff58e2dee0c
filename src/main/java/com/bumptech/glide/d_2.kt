package com.bumptech.glide

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda

/** Compose runtime calls under their obfuscated name (R8 put them in this package). */
object d_2 {
    /** composableLambda: a keyed, tracked composable lambda around a compiled lambda object. */
    @JvmStatic
    fun K(composer: Composer, key: Int, block: Any): ComposableLambda = composableLambda(composer, key, true, block)
}

package composition

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/** A keyed composable lambda around a compiled lambda object (composableLambdaInstance). */
fun ComposableBlock(block: Any, tracked: Boolean, key: Int): ComposableLambda = composableLambdaInstance(key, tracked, block)

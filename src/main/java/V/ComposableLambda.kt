package V

import androidx.compose.runtime.internal.composableLambdaInstance

/** Compose's ComposableLambda under its obfuscated name, built as the decompiled code does: (block, tracked, key). */
class ComposableLambda(block: Any, tracked: Boolean, key: Int) :
    androidx.compose.runtime.internal.ComposableLambda by composableLambdaInstance(key, tracked, block)

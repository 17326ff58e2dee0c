@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package Ng

/** kotlinx.coroutines' ChannelFlow (a flow fused with its buffer and context) under its obfuscated name. */
typealias f_2 = kotlinx.coroutines.flow.internal.ChannelFlow<Any?>

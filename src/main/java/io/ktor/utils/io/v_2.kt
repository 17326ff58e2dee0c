@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package io.ktor.utils.io

import kotlinx.coroutines.Job

/** ktor's ChannelJob (a coroutine's job and the channel that it writes) under its obfuscated name. */
class v_2(private val delegate: Job, val channel: ByteChannel) : Job by delegate

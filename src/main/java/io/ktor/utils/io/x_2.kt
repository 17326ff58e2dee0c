package io.ktor.utils.io

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

/**
 * ktor's channel coroutine body under its obfuscated name: ties the channel to the coroutine's job
 * when [attachJob], runs [block], and on a failure under no dispatcher or an unconfined one cancels
 * the channel with it; under another dispatcher the failure is thrown on.
 */
fun x_2(
    attachJob: Boolean,
    channel: ByteChannel,
    block: suspend CoroutineScope.() -> Unit,
    dispatcher: CoroutineDispatcher?,
    continuation: Any?,
): suspend CoroutineScope.() -> Unit = {
    if (attachJob) channel.attachJob(coroutineContext[Job]!!)
    try {
        block()
    } catch (cause: Throwable) {
        if (dispatcher != Dispatchers.Unconfined && dispatcher != null) throw cause
        channel.cancel(cause)
    }
}

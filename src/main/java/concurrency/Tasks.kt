@file:Suppress(
    "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE",
    "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_SUPER_CLASS",
)
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package concurrency

import kotlinx.coroutines.AbstractCoroutine
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.EventLoop
import kotlinx.coroutines.ThreadLocalEventLoop
import kotlinx.coroutines.handleCoroutineException
import kotlinx.coroutines.unboxState
import java.util.concurrent.locks.LockSupport
import kotlin.coroutines.CoroutineContext

/** kotlinx.coroutines' names under those the decompiled code gives them. */
typealias TaskScope = CoroutineScope
typealias TaskContext = CoroutineContext
typealias StartMode = CoroutineStart
typealias LoopRunner = EventLoop
typealias FailedState = CompletedExceptionally

object Dispatch {
    @JvmField
    val DEFAULT_DISPATCHER: CoroutineContext = Dispatchers.Default
}

/** The event loops of this thread. */
object LoopHolder {
    /** This thread's loop, made when it has none. */
    @JvmStatic
    fun currentLoop(): EventLoop = ThreadLocalEventLoop.eventLoop

    object localLoop {
        /** This thread's loop, or null. */
        fun get(): EventLoop? = ThreadLocalEventLoop.currentOrNull()
    }
}

fun EventLoop.acquire(unconfined: Boolean) = incrementUseCount(unconfined)

fun EventLoop.release(unconfined: Boolean) = decrementUseCount(unconfined)

/** Runs the next event; answers how long to wait for the one after. */
fun EventLoop.processNext(): Long = processNextEvent()

object StateBoxes {
    @JvmStatic
    fun unbox(state: Any?): Any? = state.unboxState()
}

/** A coroutine that nothing waits on: a failure goes to the context's exception handler. */
class StandaloneTask(parentContext: CoroutineContext, active: Boolean) : AbstractCoroutine<Any?>(parentContext, true, active) {
    override fun handleJobException(exception: Throwable): Boolean {
        handleCoroutineException(context, exception)
        return true
    }
}

/** A coroutine whose caller's thread is blocked until it completes, running [loop] meanwhile. */
class BlockingTask<T>(parentContext: CoroutineContext, private val blockedThread: Thread, @JvmField val loop: EventLoop?) :
    AbstractCoroutine<T>(parentContext, true, true) {
    @Volatile
    private var completedState: Any? = Pending

    override fun afterCompletion(state: Any?) {
        completedState = state
        if (Thread.currentThread() != blockedThread) LockSupport.unpark(blockedThread)
    }

    fun startBlocking(mode: CoroutineStart, receiver: CoroutineScope, block: suspend CoroutineScope.() -> T) = start(mode, receiver, block)

    /** The final state once completed (a FailedState when it failed); before that, PendingState. */
    fun state(): Any? = completedState

    fun cancelWith(cause: Throwable) = cancel(kotlinx.coroutines.CancellationException(cause.message, cause))
}

/** The state of a task that has not completed yet. */
interface PendingState

private object Pending : PendingState

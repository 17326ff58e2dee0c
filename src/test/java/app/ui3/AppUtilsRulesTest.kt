/*
 * Calls each AppUtils helper directly with small inputs and checks its answer or the exception it
 * throws. The task-wait test runs its waits on a single-thread executor and bounds each with a
 * five-second get, because a wait on the test thread throws IllegalStateException. The executor is
 * shut down at the end of that test.
 */
package app.ui3

import com.google.android.gms.tasks.TaskCompletionSource
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.flowOf
import kotlinx.serialization.Polymorphic
import org.joda.time.IllegalFieldValueException
import org.joda.time.chrono.ISOChronology
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import kotlin.coroutines.EmptyCoroutineContext

/** The rules of the AppUtils helpers: query parsing, blocking coroutines, gms task waits, flow sharing, serializer lookup, field bounds. */
@RunWith(RobolectricTestRunner::class)
class AppUtilsRulesTest {
    @Test
    fun aQuerySplitsOnAmpersandsAtTheFirstEqualsAndStopsAtAThousandPairs() {
        // Pairs split on &: "a=1" gives a with 1; "b" has no equals and gives b with no values; "
        // c = 2=3 " splits at the first equals and is trimmed to c with "2=3"; "=x" has an empty
        // name and is dropped.
        val parameters = parseQuery("a=1&b& c = 2=3 &=x")
        assertEquals(listOf("1"), parameters.getAll("a"))
        assertEquals(emptyList<String>(), parameters.getAll("b"))
        assertEquals(listOf("2=3"), parameters.getAll("c"))
        assertEquals(setOf("a", "b", "c"), parameters.names())
        assertTrue(parseQuery("").isEmpty())
        // 1001 pairs give only 1000 names, so parsing stops at the thousandth pair.
        assertEquals(1000, parseQuery((1..1001).joinToString("&") { "p$it=$it" }).names().size)
    }

    @Test
    fun aBlockingCallAnswersTheBlocksValueOrThrowsItsFailure() {
        // The block may suspend, and getResult blocks until the block returns 42.
        assertEquals(42, getResult(EmptyCoroutineContext) { delay(10); 42 })
        // error throws IllegalStateException in the block, and the same type reaches the caller.
        assertThrows(IllegalStateException::class.java) { getResult(EmptyCoroutineContext) { error("failed") } }
    }

    @Test
    fun waitingOnATaskNeedsAnotherThreadAndAnswersItsResultFailureOrTimeout() {
        // On the test thread the wait throws IllegalStateException instead of blocking.
        assertThrows(IllegalStateException::class.java) { awaitTaskResult(TaskCompletionSource<String>().task) }
        val executor = Executors.newSingleThreadExecutor()
        val done = TaskCompletionSource<String>()
        val waiting = executor.submit<Any?> { awaitTaskResult(done.task) }
        // Completing the task after the wait has started releases the executor thread with the
        // result.
        done.setResult("done")
        assertEquals("done", waiting.get(5, TimeUnit.SECONDS))
        val failed = TaskCompletionSource<String>().apply { setException(IllegalArgumentException("bad")) }
        // runCatching on the executor returns the thrown exception as its value, so get hands it
        // back instead of wrapping it.
        val failure = executor.submit<Any?> { runCatching { awaitTaskResult(failed.task) }.exceptionOrNull() }.get(5, TimeUnit.SECONDS)
        // A failed task surfaces as an ExecutionException whose cause is the task's own exception.
        assertTrue(failure is ExecutionException && failure.cause is IllegalArgumentException)
        val timeout = executor.submit<Any?> {
            // The task never completes, so the 10 ms limit ends the wait with TimeoutException.
            runCatching { awaitTaskResultWithTimeout(TaskCompletionSource<String>().task, 10, TimeUnit.MILLISECONDS) }.exceptionOrNull()
        }.get(5, TimeUnit.SECONDS)
        assertTrue(timeout is TimeoutException)
        executor.shutdown()
    }

    @Test
    fun aSharedFlowKeepsItsBufferAndAPlainFlowGetsTheDefault() {
        // buffer(5) keeps 5 as the extra buffer capacity.
        assertEquals(5, AppUtils.bufferConfigOf(flowOf(1).buffer(5)).extraBufferCapacity)
        val conflated = AppUtils.bufferConfigOf(flowOf(1).conflate())
        // A conflated flow shows no extra capacity with DROP_OLDEST on overflow.
        assertEquals(0, conflated.extraBufferCapacity)
        assertEquals(BufferOverflow.DROP_OLDEST, conflated.onBufferOverflow)
        val plain = AppUtils.bufferConfigOf(flowOf(1))
        // A flow with no buffer stage gets an extra capacity of 63 and an empty context.
        assertEquals(63, plain.extraBufferCapacity)
        assertEquals(EmptyCoroutineContext, plain.context)
    }

    enum class Level { LOW, HIGH }

    @Polymorphic
    interface Shape

    @Test
    fun anEnumGetsAnEnumSerializerAnInterfaceAPolymorphicOneAndAPlainClassNone() {
        // An enum's serializer names itself by the enum's canonical class name.
        assertEquals(Level::class.java.canonicalName, AppUtils.findSerializer(Level::class)!!.descriptor.serialName)
        assertTrue(AppUtils.findSerializer(Shape::class) is kotlinx.serialization.PolymorphicSerializer<*>)
        // A class without a serializer gives null rather than throwing.
        assertNull(AppUtils.findSerializer(StringBuilder::class))
    }

    @Test
    fun aFieldValueOutsideItsBoundsThrows() {
        val month = ISOChronology.getInstanceUTC().monthOfYear()
        // 12 lies within 1 to 12, so this passes; 13 is one past the upper bound and throws.
        AppUtils.verifyValueBounds(month, 12, 1, 12)
        assertThrows(IllegalFieldValueException::class.java) { AppUtils.verifyValueBounds(month, 13, 1, 12) }
    }
}

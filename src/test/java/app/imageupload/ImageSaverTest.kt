/*
 * Sends files through ImageSaver against the local backend and checks what the backend received.
 * upload bridges saveImage's callback style into a blocking call.
 */
package app.imageupload

import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import backend.BackendStandIn
import callbacks.SuspendCallback
import com.zalnerix.App
import common.ErrorReporter
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import retrofit2.Response

@RunWith(RobolectricTestRunner::class)
class ImageSaverTest {
    private val app = ApplicationProvider.getApplicationContext<App>()
    private val saver = GlobalContext.get().get<ImageSaver>()

    @Before
    fun startBackend() = BackendStandIn.start()

    /**
     * Adapts a continuation to SuspendCallback by handing over its context and forwarding every
     * result.
     */
    private fun callback(continuation: Continuation<Any?>) = object : SuspendCallback {
        override val context = continuation.context
        override fun resumeWith(result: Result<Any?>) = continuation.resumeWith(result)
    }

    private fun upload(uri: Uri): Any? = runBlocking {
        // The intrinsic returns saveImage's value directly unless it is COROUTINE_SUSPENDED, in
        // which case runBlocking waits for the callback to resume.
        suspendCoroutineUninterceptedOrReturn { continuation -> saver.saveImage(uri, callback(continuation)) }
    }

    @Test
    fun photoReachesTheBackendWithItsBytes() {
        // Multiplying the index by 7 and keeping the low byte gives 300 varied bytes; for example
        // index 40 gives 280, stored as 24.
        val bytes = ByteArray(300) { (it * 7).toByte() }
        File(ErrorReporter.getPhotoDirectory(app), "photo_1.jpg").writeBytes(bytes)
        val response = upload(Uri.parse("content://com.zalnerix.files/photos/photo_1.jpg")) as Response<*>
        assertEquals(201, response.code())
        assertArrayEquals(bytes, BackendStandIn.imageRoutes.images.single())
    }

    @Test
    fun uriWithoutAFileNameSendsNothing() {
        // Without a last path segment there is no file name, so saveImage answers null and nothing
        // is stored.
        assertNull(upload(Uri.parse("content://com.zalnerix.files")))
        assertTrue(BackendStandIn.imageRoutes.images.isEmpty())
    }
}

/*
 * Feeds WorkoutTemplateViewModel.savePhoto a real PNG, once as a taken photo and once as a picked
 * one, then decodes the stored Base64 back into a bitmap. NATIVE graphics mode gives real bitmap
 * encoding and decoding, so the PNG's 4 by 3 size must survive the conversion to JPEG.
 */
package app.workout

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Looper
import android.util.Base64
import common.ErrorReporter
import media.PhotoAction
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** The editor's photo, taken or picked, kept on the template as a Base64 JPEG with its Uri. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SavePhotoTest {
    /**
     * The editor comes from Koin for workout w1, with one per test instance.
     */
    private val editor = GlobalContext.get().get<WorkoutTemplateViewModel> { parametersOf(WorkoutIdEvent("w1")) }

    private fun png(file: File) = file.also {
        it.parentFile!!.mkdirs()
        // A 4 by 3 ARGB bitmap written out as PNG.
        it.outputStream().use { out -> Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out) }
    }

    private fun storedJpeg(): Bitmap {
        val bytes = Base64.decode(editor.workoutTemplate.base64photo, Base64.DEFAULT)
        // 0xFF followed by 0xD8 is the JPEG start-of-image marker, so the PNG was re-encoded.
        assertEquals(0xFF.toByte(), bytes[0])
        assertEquals(0xD8.toByte(), bytes[1])
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
    }

    @Test
    fun aTakenPhotoIsFoundInThePhotoDirectoryByItsName() {
        // The file is named taken.png in the photo directory; the Uri shares only that last
        // segment with it.
        png(File(ErrorReporter.getPhotoDirectory(editor.context), "taken.png"))
        val uri = Uri.parse("content://com.zalnerix.photos/any/taken.png")
        editor.savePhoto(PhotoAction.TakePhotoAction, uri)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(4, storedJpeg().width)
        assertEquals(uri, editor.photoUri)
        // The photo reaches the screen only with the next published state.
        assertNull((editor.uiState.value as WorkoutUiState).imageUri)
    }

    @Test
    fun aPickedPhotoIsReadFromItsFile() {
        val file = png(File(editor.context.cacheDir, "picked.png"))
        // A file Uri, read straight from the cache file.
        editor.savePhoto(PhotoAction.GalleryPhotoAction, Uri.fromFile(file))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(3, storedJpeg().height)
    }
}

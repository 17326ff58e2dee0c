package contract

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import androidx.activity.result.contract.ActivityResultContract
import java.io.File

/**
 * Takes a photo with the camera app and saves its picture in the cache: the file's uri, or null when
 * cancelled. [kind] is the caller's kind of capture, kept with the request.
 */
class CaptureContract(private val kind: Int) : ActivityResultContract<Unit, Uri?>() {
    private var cacheDir: File? = null

    override fun createIntent(context: Context, input: Unit): Intent {
        cacheDir = context.cacheDir
        return Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra("kind", kind)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Uri? {
        @Suppress("DEPRECATION")
        val picture = intent?.extras?.get("data") as? Bitmap
        val dir = cacheDir ?: System.getProperty("java.io.tmpdir")?.let { File(it) }
        if (resultCode != Activity.RESULT_OK || picture == null || dir == null) return null
        val file = File(dir, "capture_${System.currentTimeMillis()}.jpg")
        file.outputStream().use { picture.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return Uri.fromFile(file)
    }
}

/*
 * Has no UI: onCreate does all the work, sets a result and finishes straight away.
 */
package crop

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.content.Intent
import java.io.File

/** Crops the photo of its intent's data to its centred square, saves it in the cache and returns its uri. */
class CropActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Null when the intent has no uri, the stream cannot be opened or decoding fails; each of
        // these cancels.
        val source = intent.data?.let { uri -> contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) } }
        if (source == null) {
            setResult(RESULT_CANCELED)
        } else {
            val side = minOf(source.width, source.height)
            // The offsets centre the square, e.g. 4000×3000 gives side 3000, x 500, y 0.
            val square = Bitmap.createBitmap(source, (source.width - side) / 2, (source.height - side) / 2, side, side)
            val file = File(cacheDir, "crop_${System.currentTimeMillis()}.jpg")
            file.outputStream().use { square.compress(Bitmap.CompressFormat.JPEG, 90, it) }
            setResult(RESULT_OK, Intent().setData(Uri.fromFile(file)))
        }
        // Called in both branches, so the caller always gets a result.
        finish()
    }
}

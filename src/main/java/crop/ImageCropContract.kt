package crop

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContract

/** Crops a photo (its uri, or a [CropRequest]'s) to a square in [CropActivity]: the cropped copy's uri, or null when cancelled or failed. */
class ImageCropContract : ActivityResultContract<Any, Uri?>() {
    override fun createIntent(context: Context, input: Any): Intent =
        Intent(context, CropActivity::class.java).setData((input as? CropRequest)?.uri ?: input as Uri)

    override fun parseResult(resultCode: Int, intent: Intent?): Uri? = intent?.data
}

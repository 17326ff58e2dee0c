package crop

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContract

/** Crops a photo to a square in [CropActivity]: the cropped copy's uri, or null when cancelled or failed. */
class ImageCropContract : ActivityResultContract<Uri, Uri?>() {
    override fun createIntent(context: Context, input: Uri): Intent = Intent(context, CropActivity::class.java).setData(input)

    override fun parseResult(resultCode: Int, intent: Intent?): Uri? = intent?.data
}

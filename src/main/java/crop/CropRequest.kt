package crop

import android.net.Uri

/** The shapes a photo is cropped to. */
enum class CropShape { IMAGE_SQUARE_SHAPE, PROFILE_TYPE_SHAPE }

/** Asks the crop screen to crop the photo at [uri] to [shape]. */
data class CropRequest(val uri: Uri, val shape: CropShape)

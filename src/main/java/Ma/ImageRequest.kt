package Ma

import android.net.Uri

/** A picked image to crop, and the shape to crop it to (DispatchLambda 14). */
data class ImageRequest(val uri: Uri, val shape: ImageShape)

// Stand-in for the device camera, which this host doesn't have: each picture is a blank frame.
package camera

import android.graphics.Bitmap
import android.graphics.Color

object CameraStandIn {
    /** A picture from the front camera: here a blank white frame of 480 x 640. */
    @JvmStatic
    fun takePicture(): Bitmap = Bitmap.createBitmap(480, 640, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) }
}

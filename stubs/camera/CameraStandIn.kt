// Stand-in for the device camera, which this host doesn't have: each picture is a blank grey frame (it shows on the app's white screens).
package camera

import android.graphics.Bitmap
import android.graphics.Color

object CameraStandIn {
    /** A picture from the camera: here a blank grey frame of 480 x 640. */
    @JvmStatic
    fun takePicture(): Bitmap = Bitmap.createBitmap(480, 640, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.GRAY) }
}

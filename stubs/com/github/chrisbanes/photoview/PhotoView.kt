// Stand-in for PhotoView (com.github.chrisbanes.photoview, not served here): an ImageView that
// zooms with a pinch, between its fitted size and four times that.
package com.github.chrisbanes.photoview

import android.content.Context
import android.graphics.Matrix
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.appcompat.widget.AppCompatImageView

/** An image that a pinch zooms around the fingers' focus. */
class PhotoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatImageView(context, attrs) {
    private val zoom = Matrix()
    private val fitted = Matrix()
    private var scale = 1f
    private val detector =
        ScaleGestureDetector(
            context,
            object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
                override fun onScale(detector: ScaleGestureDetector): Boolean {
                    if (scale == 1f) fitted.set(imageMatrix)
                    val factor = (scale * detector.scaleFactor).coerceIn(1f, 4f) / scale
                    scale *= factor
                    zoom.postScale(factor, factor, detector.focusX, detector.focusY)
                    applyZoom()
                    return true
                }
            },
        )

    init {
        scaleType = ScaleType.FIT_CENTER
    }

    private fun applyZoom() {
        if (scale == 1f) {
            zoom.reset()
            scaleType = ScaleType.FIT_CENTER
            return
        }
        scaleType = ScaleType.MATRIX
        imageMatrix = Matrix(fitted).apply { postConcat(zoom) }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        detector.onTouchEvent(event)
        return true
    }
}

package imagetransform

import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy
import com.bumptech.glide.load.resource.bitmap.FitCenter

/** Glide's downsample strategy for a scaled image: PRESET fits it inside the view. */
object SampleMode {
    @JvmField
    val PRESET: DownsampleStrategy = DownsampleStrategy.FIT_CENTER
}

/** Glide's fit-centre transformation, which goes with [SampleMode.PRESET]. */
class ScaleTransformation : FitCenter()

package imagecache

import com.bumptech.glide.load.engine.DiskCacheStrategy

/** Glide's disk cache strategies: DEFAULT is its own default, AUTOMATIC. */
object CachePolicy {
    @JvmField
    val DEFAULT: DiskCacheStrategy = DiskCacheStrategy.AUTOMATIC
}

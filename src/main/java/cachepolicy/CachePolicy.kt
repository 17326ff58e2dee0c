package cachepolicy

import com.bumptech.glide.load.engine.DiskCacheStrategy

/** Glide's disk cache strategy for the shop's images: PRESET keeps originals and resized copies. */
object CachePolicy {
    @JvmField
    val PRESET: DiskCacheStrategy = DiskCacheStrategy.ALL
}

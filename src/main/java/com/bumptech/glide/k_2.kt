package com.bumptech.glide

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy
import requestoptions.ImageOptions

/** Glide's RequestBuilder under its decompiled name: u is error, v is into. */
class k_2(private val builder: RequestBuilder<Drawable>) : ImageOptions {
    fun u(error: k_2): k_2 = k_2(builder.error(error.builder))

    /** diskCacheStrategy under its decompiled name. */
    fun d(strategy: DiskCacheStrategy): k_2 = k_2(builder.diskCacheStrategy(strategy))

    fun applyCachePolicy(strategy: DiskCacheStrategy): ImageOptions = k_2(builder.diskCacheStrategy(strategy))

    /** Downsamples with [strategy] and transforms with [transformation]. */
    fun applyScaling(strategy: DownsampleStrategy, transformation: Transformation<Bitmap>): ImageOptions =
        k_2(builder.downsample(strategy).transform(transformation))

    fun v(view: ImageView) {
        builder.into(view)
    }
}

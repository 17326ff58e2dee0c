package com.bumptech.glide

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import app.compose.call

/** Painters of the app's drawables for Compose. */
object ResourcePainters {
    /** The drawable [id] as a painter (painterResource). */
    @JvmStatic
    fun painterFor(id: Int, composer: Composer): Painter = composer.call { painterResource(id) }
}

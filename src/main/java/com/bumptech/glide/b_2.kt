package com.bumptech.glide

import android.view.View

/** Glide's request manager under its decompiled name: d is Glide.with, n is load. */
class b_2(private val manager: RequestManager) {
    fun n(model: String?): k_2 = k_2(manager.load(model))

    companion object {
        @JvmStatic
        fun d(view: View): b_2 = b_2(Glide.with(view))
    }
}

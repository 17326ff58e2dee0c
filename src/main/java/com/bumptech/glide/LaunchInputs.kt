/*
 * Builds the request that the photo picker is launched with, limited to images.
 */
package com.bumptech.glide

import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts

/** The media picker's input: one image. */
object LaunchInputs {
    /**
     * JvmStatic lets Java callers call it on the object.
     */
    @JvmStatic
    fun launchInput(): PickVisualMediaRequest = PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
}

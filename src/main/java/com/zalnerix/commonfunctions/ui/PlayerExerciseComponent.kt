package com.zalnerix.commonfunctions.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.media3.common.Player

/** The exercise video's view, over the player that plays it. */
class PlayerExerciseComponent(context: Context, attributeSet: AttributeSet?) : FrameLayout(context, attributeSet) {
    lateinit var player: Player
}

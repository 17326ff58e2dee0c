package com.zalnerix.commonfunctions.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import androidx.media3.common.MediaItem
import androidx.media3.common.Player

/** The exercise video's view, over the player that plays it. */
class PlayerExerciseComponent(context: Context, attributeSet: AttributeSet?) : FrameLayout(context, attributeSet) {
    lateinit var player: Player

    /** The description's links, under the video. */
    val descriptionView = TextView(context).also(::addView)

    /** The view whose playing flag pauses or resumes [player]: this one. */
    val playerView: PlayerExerciseComponent get() = this

    fun setVideo(url: String, id: String) {
        player.setMediaItem(MediaItem.Builder().setUri(url).setMediaId(id).build())
        player.prepare()
    }

    /** Shows the links that have text, one a line. */
    fun setDescription(firstUrl: String?, secondUrl: String?) {
        descriptionView.text = listOfNotNull(firstUrl, secondUrl).filter { it.isNotBlank() }.joinToString("\n")
        descriptionView.visibility = VISIBLE
    }

    fun setPlaying(playing: Boolean) {
        player.playWhenReady = playing
    }

    fun startVideo() = setPlaying(true)
}

package app.playback;

/**
 * ExoPlayer's clock under the name PlaybackClock keeps it.
 */
public interface Clock extends androidx.media3.common.util.Clock {
}

package clock;

import androidx.media3.common.util.SystemClock;

/**
 * ExoPlayer's system clock (elapsed realtime) under the name PlaybackClock takes.
 */
public class DefaultClock extends SystemClock implements app.playback.Clock {
}

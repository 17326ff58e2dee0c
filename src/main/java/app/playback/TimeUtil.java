package app.playback;

import androidx.media3.common.util.Util;

/**
 * ExoPlayer's time conversions.
 */
public final class TimeUtil {
    /** Milliseconds to microseconds. */
    public static long convertElapsed(long timeMs) {
        return Util.msToUs(timeMs);
    }
}

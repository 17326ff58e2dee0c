package media;

/**
 * ExoPlayer's PlaybackParameters as PlaybackClock reads them: the speed, and the microseconds of
 * media that pass in one millisecond of playout (scale).
 */
public final class PlaybackParameters {
    public static final PlaybackParameters DEFAULT = new PlaybackParameters(androidx.media3.common.PlaybackParameters.DEFAULT);

    public final float speed;
    public final long scale;

    public PlaybackParameters(androidx.media3.common.PlaybackParameters parameters) {
        this.speed = parameters.speed;
        this.scale = parameters.getMediaTimeUsForPlayoutTimeMs(1);
    }
}

package app.playback;

import media.PlaybackParameters;

/**
 * ExoPlayer's MediaClock as PlaybackClock implements it: a position that runs at the playback
 * parameters' speed.
 */
public interface PlaybackTimer {
    PlaybackParameters getPlaybackParameters();

    void setPlaybackParameters(PlaybackParameters parameters);

    long getPositionMs();
}

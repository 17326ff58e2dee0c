/*
 * Tracks a playback position that advances while running. The position is accumulatedMs plus the
 * real time elapsed since startTimeMs, adjusted by the current PlaybackParameters. setPositionMs
 * and setPlaybackParameters rebase that start point so earlier time is kept. Time is read from
 * SystemClock.elapsedRealtime, and the clock field is only checked for null.
 */
package app.playback;

import android.os.SystemClock;

import clock.DefaultClock;

import media.PlaybackParameters;

public final class PlaybackClock implements PlaybackTimer {

    public final Clock clock;

    public boolean running;
    public long startTimeMs;
    public long accumulatedMs;
    public PlaybackParameters playbackParameters = PlaybackParameters.DEFAULT;

    public PlaybackClock(DefaultClock defaultClock) {
        this.clock = defaultClock;
    }

    /**
     * Rebases the clock: when running, the start time moves to now, so the position restarts from
     * l and counts on from there.
     */
    public final void setPositionMs(long l) {
        this.accumulatedMs = l;
        if (this.running) {
            DefaultClock defaultClock = (DefaultClock) this.clock;
            // getClass() throws NullPointerException if the clock is null.
            defaultClock.getClass();
            this.startTimeMs = SystemClock.elapsedRealtime();
        }
    }

    @Override
    public final PlaybackParameters getPlaybackParameters() {
        return this.playbackParameters;
    }

    @Override
    public final void setPlaybackParameters(PlaybackParameters parameters) {
        if (this.running) {
            // Folds time already elapsed under the old parameters into accumulatedMs, so the new
            // parameters apply only from now on.
            setPositionMs(this.getPositionMs());
        }
        this.playbackParameters = parameters;
    }

    @Override
    public final long getPositionMs() {
        long j = this.accumulatedMs;
        if (this.running) {
            DefaultClock defaultClock = (DefaultClock) this.clock;
            defaultClock.getClass();
            long elapsedRealtime = (SystemClock.elapsedRealtime() - this.startTimeMs);
            // For example, at a speed other than 1.0, 500 ms elapsed with scale 2.0 adds 1000 to
            // accumulatedMs.
            PlaybackParameters parameters = this.playbackParameters;
            // At normal speed the elapsed time is only converted, otherwise it is scaled.
            j += parameters.speed == 1.0f ? TimeUtil.convertElapsed(elapsedRealtime) : (elapsedRealtime * parameters.scale);
        }
        return j;
    }

    public final void start() {
        // Calling start while already running keeps the original start time.
        if (!this.running) {
            DefaultClock defaultClock = (DefaultClock) this.clock;
            defaultClock.getClass();
            this.startTimeMs = SystemClock.elapsedRealtime();
            this.running = true;
        }
    }
}

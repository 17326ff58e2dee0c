package app.playback;

/**
 * ExoPlayer's HandlerWrapper as HandlerMessageFactory stands in for it: a source of messages for
 * one handler.
 */
public interface MessageSource {
}

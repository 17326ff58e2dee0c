package app.rx.core;

/**
 * What a notification consumer passes downstream: a Notification.
 */
public interface Signal {
}

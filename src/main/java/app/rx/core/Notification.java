package app.rx.core;

/**
 * RxJava's Notification as NotificationConsumer builds it: an onNext for a value, or COMPLETE.
 */
public final class Notification implements Signal {
    public static final Notification COMPLETE = new Notification(null);

    public final io.reactivex.Notification<Object> notification;

    public Notification(Object value) {
        this.notification = value == null ? io.reactivex.Notification.createOnComplete() : io.reactivex.Notification.createOnNext(value);
    }
}

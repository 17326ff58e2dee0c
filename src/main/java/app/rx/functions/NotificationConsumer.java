/*
 * Adapts a downstream Consumer so that values, completion and ready-made signals all arrive at it
 * through a single accept method. The class implements three interfaces, so one instance can be
 * registered as the value handler, the completion action and a two-argument function.
 */
package app.rx.functions;

import app.rx.core.Notification;
import app.rx.core.Signal;
import app.rx.interfaces.Action;
import app.rx.interfaces.BiFunction;
import app.rx.interfaces.Consumer;

public final class NotificationConsumer implements Action, Consumer, BiFunction {
    public final Consumer downstream;

    public NotificationConsumer(Consumer downstream) {
        this.downstream = downstream;
    }

    @Override // Consumer
    public final void accept(Object obj) {
        Functions.requireNonNull(obj, "value is null");
        this.downstream.accept(new Notification(obj));
    }

    @Override // BiFunction
    public final Object apply(Object first, Object second) {
        this.downstream.accept((Signal) second);
        return first;
    }

    @Override // Action
    public final void run() {
        // Completion is forwarded as the shared Notification.COMPLETE constant, not as a new
        // object.
        this.downstream.accept(Notification.COMPLETE);
    }
}

/*
 * Every read of INSTANCE yields one shared Scheduler that runs all of its work in order on a
 * single thread.
 */
package app.rx.schedulers;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

/**
 * Holds RxJava's single scheduler.
 */
public final class TertiarySchedulerHolder {
    /**
     * Set once, when the class is initialized.
     */
    public static final Scheduler INSTANCE = Schedulers.single();
}

/*
 * Every read of INSTANCE yields one shared Scheduler, and each of its workers runs on a new
 * thread.
 */
package app.rx.schedulers;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

/**
 * Holds RxJava's newThread scheduler.
 */
public final class SecondarySchedulerHolder {
    /**
     * Set once, when the class is initialized.
     */
    public static final Scheduler INSTANCE = Schedulers.newThread();
}

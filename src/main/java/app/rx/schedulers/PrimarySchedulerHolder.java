/*
 * Every read of INSTANCE yields the same io Scheduler, meant for blocking work.
 */
package app.rx.schedulers;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

/**
 * Holds RxJava's io scheduler.
 */
public final class PrimarySchedulerHolder {
    /**
     * Set once, when the class is initialized.
     */
    public static final Scheduler INSTANCE = Schedulers.io();
}

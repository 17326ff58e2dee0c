/*
 * Every read of INSTANCE yields the same computation Scheduler, meant for CPU-bound work.
 */
package app.rx.schedulers;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

/**
 * Holds RxJava's computation scheduler.
 */
public final class DefaultSchedulerHolder {
    /**
     * Set once, when the class is initialized.
     */
    public static final Scheduler INSTANCE = Schedulers.computation();
}

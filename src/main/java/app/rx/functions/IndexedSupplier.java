/*
 * Maps a fixed int index to a scheduler singleton. select picks PrimarySchedulerHolder,
 * SecondarySchedulerHolder or TertiarySchedulerHolder for indexes 1 to 3, and
 * DefaultSchedulerHolder for any other value, including 0 and negatives. call defers to select, so
 * a single instance can be passed wherever a Callable is expected.
 */
package app.rx.functions;

import io.reactivex.Scheduler;
import app.rx.schedulers.DefaultSchedulerHolder;
import app.rx.schedulers.PrimarySchedulerHolder;
import app.rx.schedulers.SecondarySchedulerHolder;
import app.rx.schedulers.TertiarySchedulerHolder;

import java.util.concurrent.Callable;

public final class IndexedSupplier implements Callable {
    public final int index;

    public IndexedSupplier(int index) {
        this.index = index;
    }

    /**
     * For example, index 7 falls to default and yields DefaultSchedulerHolder.INSTANCE. Calling
     * select directly on index 0 also yields the default holder, even though call returns null for
     * 0.
     */
    public final Scheduler select() {
        switch (index) {
            case 1:  return PrimarySchedulerHolder.INSTANCE;
            case 2:  return SecondarySchedulerHolder.INSTANCE;
            case 3:  return TertiarySchedulerHolder.INSTANCE;
            default: return DefaultSchedulerHolder.INSTANCE;
        }
    }

    // Index 0 supplies nothing; every other index supplies its scheduler.
    @Override 
    public final Object call() {
        switch (index) {
            case 0:  return null;
            case 1:  return select();
            case 2:  return select();
            case 3:  return select();
            default: return select();
        }
    }
}

/*
 * Holds one volatile long that starts at zero and is reached through the public static updater for
 * atomic field operations. The only constructor sets the final tracer to the shared NoopTracer,
 * and toString prints the value.
 */
package atomic;

import com.bumptech.glide.e_2;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;

public final class AtomicLong {
    public static final AtomicLongFieldUpdater updater = AtomicLongFieldUpdater.newUpdater(AtomicLong.class, "b");

    public final e_2 tracer;
    public volatile long b;

    public AtomicLong() {
        this.tracer = NoopTracer.INSTANCE;
        this.b = 0L;
    }

    @Override
    public String toString() {
        return String.valueOf(this.b);
    }
}

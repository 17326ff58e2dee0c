/*
 * Holds one volatile int that starts at 8, with a final tracer set to the shared NoopTracer;
 * toString prints the current int.
 */
package atomic;

import com.bumptech.glide.e_2;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class AtomicInt {

    public final e_2 tracer;
    public volatile int b;

    static {
        AtomicIntegerFieldUpdater.newUpdater(AtomicInt.class, "b");
    }

    public AtomicInt() {
        this.tracer = NoopTracer.INSTANCE;
        this.b = 8;
    }

    @Override
    public String toString() {
        return String.valueOf(this.b);
    }
}

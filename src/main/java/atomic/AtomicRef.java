/*
 * Wraps one volatile reference that callers replace outright with setValue or swap atomically
 * through compareAndSet. Both methods build a trace string only when the tracer is not the shared
 * NoopTracer instance.
 */
package atomic;

import com.bumptech.glide.e_2;

import java.util.Map;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import app.ui3.AppUtils;

public final class AtomicRef {

    public static final AtomicReferenceFieldUpdater updater = AtomicReferenceFieldUpdater.newUpdater(AtomicRef.class, Object.class, "b");

    public final e_2 tracer;
    public volatile Object b;

    public AtomicRef(Object b) {
        this.tracer = NoopTracer.INSTANCE;
        this.b = b;
    }

    public final void setValue(Object value) {
        this.b = value;
        e_2 tracer = this.tracer;
        // The trace event is only built when a real tracer is attached.
        if (tracer != NoopTracer.INSTANCE) {
            String event = "set(" + value + ")";
            AppUtils.checkParameterNotNull(event, "event");
        }
    }

    /**
     * Retries the field CAS until it succeeds or the current value is no longer identical (==) to
     * expected. A CAS that fails while the value still equals expected loops again, so false means
     * a different value was seen.
     */
    public final boolean compareAndSet(Object expected, Map updated) {
        boolean success = true;

        while(true) {
            if (updater.compareAndSet(this, expected, updated)) {
                break;
            }
            if (updater.get(this) != expected) {
                success = false;
                break;
            }
        }

        if (success) {
            e_2 tracer = this.tracer;
            if (tracer != NoopTracer.INSTANCE) {
                String event = "CAS(" + expected + ", " + updated + ")";
                AppUtils.checkParameterNotNull(event, "event");
            }
        }

        return success;
    }

    @Override
    public String toString() {
        return String.valueOf(this.b);
    }
}

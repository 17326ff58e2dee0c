/*
 * Returns the same stored object from both call and apply and ignores apply's argument, so one
 * instance can serve as a constant supplier or a constant function.
 */
package app.rx.functions;

import app.rx.interfaces.Function;

import java.util.concurrent.Callable;

public final class ConstantCallable implements Callable, Function {
    public final Object value;

    public ConstantCallable(Object obj) {
        this.value = obj;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        return this.value;
    }

    @Override // Function
    public final Object apply(Object obj) {
        return this.value;
    }
}

/*
 * Function that returns its argument unchanged; toString returns the fixed text IdentityFunction.
 */
package app.rx.functions;

import app.rx.interfaces.Function;

public final class IdentityFunction implements Function {
    @Override // Function
    public final Object apply(Object obj) {
        return obj;
    }

    @Override
    public final String toString() {
        return "IdentityFunction";
    }
}

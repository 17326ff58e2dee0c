package app.lambdas;

/**
 * One of RxJava's shared function constants (Functions), under the app's name; nothing calls
 * into it here.
 */
public final class IndexedAction {
    public final int kind;

    public IndexedAction(int kind) {
        this.kind = kind;
    }
}

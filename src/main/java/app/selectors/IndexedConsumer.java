package app.selectors;

/**
 * One of RxJava's shared function constants (Functions), under the app's name; nothing calls
 * into it here.
 */
public final class IndexedConsumer {
    public final int kind;

    public IndexedConsumer(int kind) {
        this.kind = kind;
    }
}

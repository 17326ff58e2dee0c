package app.selectors;

/**
 * One of RxJava's shared function constants (Functions), under the app's name; nothing calls
 * into it here.
 */
public final class ItemSelector {
    public final int kind;

    public ItemSelector(int kind) {
        this.kind = kind;
    }
}

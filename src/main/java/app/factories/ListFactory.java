package app.factories;

/**
 * One of RxJava's shared function constants (Functions), under the app's name; nothing calls
 * into it here.
 */
public final class ListFactory {
    public final int kind;

    public ListFactory(int kind) {
        this.kind = kind;
    }
}

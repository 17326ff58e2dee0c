package app.actions;

/**
 * One of RxJava's shared function constants (Functions), under the app's name; nothing calls
 * into it here.
 */
public final class VoidAction {
}

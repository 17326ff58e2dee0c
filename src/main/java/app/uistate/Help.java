/*
 * Stateless UiAction subtype used through its single shared INSTANCE.
 */
package app.uistate;

public final class Help extends UiAction {
    public static final Help INSTANCE = new Help();
}

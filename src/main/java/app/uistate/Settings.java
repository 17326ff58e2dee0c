/*
 * Stateless UiAction subtype used through its single shared INSTANCE.
 */
package app.uistate;

public final class Settings extends UiAction {
    public static final Settings INSTANCE = new Settings();
}

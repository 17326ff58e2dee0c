/*
 * UiAction with no state, reached through the one shared INSTANCE.
 */
package app.uistate;

public final class Save extends UiAction {
    public static final Save INSTANCE = new Save();
}

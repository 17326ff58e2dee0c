/*
 * UiAction with no state, reached through the one shared INSTANCE.
 */
package app.uistate;

public final class Close extends UiAction {
    public static final Close INSTANCE = new Close();
}

/*
 * UiAction with no state, reached through the one shared INSTANCE.
 */
package app.uistate;

public final class Share extends UiAction {
    public static final Share INSTANCE = new Share();
}

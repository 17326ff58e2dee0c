/*
 * UiAction with no state, reached through the one shared INSTANCE.
 */
package app.uistate;

public final class Logout extends UiAction {
    public static final Logout INSTANCE = new Logout();
}

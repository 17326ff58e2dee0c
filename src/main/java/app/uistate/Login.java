/*
 * Stateless UiAction exposed as one shared INSTANCE; compare it by identity.
 */
package app.uistate;

public final class Login extends UiAction {
    public static final Login INSTANCE = new Login();
}

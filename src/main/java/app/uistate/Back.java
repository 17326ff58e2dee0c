/*
 * Stateless UiAction exposed as one shared INSTANCE; compare it by identity.
 */
package app.uistate;

public final class Back extends UiAction {
    public static final Back INSTANCE = new Back();
}

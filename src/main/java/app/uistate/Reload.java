/*
 * Stateless UiAction exposed as one shared INSTANCE; compare it by identity.
 */
package app.uistate;

public final class Reload extends UiAction {
    public static final Reload INSTANCE = new Reload();
}

/*
 * Stateless UiAction exposed as one shared INSTANCE; compare it by identity.
 */
package app.uistate;

public final class Edit extends UiAction {
    public static final Edit INSTANCE = new Edit();
}

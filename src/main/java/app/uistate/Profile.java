/*
 * Stateless UiAction subtype used through its single shared INSTANCE.
 */
package app.uistate;

public final class Profile extends UiAction {
    public static final Profile INSTANCE = new Profile();
}

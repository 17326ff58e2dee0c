/*
 * Stateless UiAction exposed as one shared INSTANCE; compare it by identity.
 */
package app.uistate;

public final class Sort extends UiAction {
    public static final Sort INSTANCE = new Sort();
}

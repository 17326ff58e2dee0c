/*
 * Stateless UiAction subtype whose single shared INSTANCE serves every use.
 */
package app.uistate;

public final class Next extends UiAction {
    public static final Next INSTANCE = new Next();
}

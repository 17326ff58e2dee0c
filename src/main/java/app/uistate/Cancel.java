/*
 * Stateless UiAction subtype used through its single shared INSTANCE.
 */
package app.uistate;

public final class Cancel extends UiAction {
    public static final Cancel INSTANCE = new Cancel();
}

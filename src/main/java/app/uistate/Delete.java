/*
 * Stateless UiAction subtype whose single shared INSTANCE serves every use.
 */
package app.uistate;

public final class Delete extends UiAction {
    public static final Delete INSTANCE = new Delete();
}

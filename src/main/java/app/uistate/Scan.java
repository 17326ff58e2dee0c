/*
 * Stateless UiAction subtype whose single shared INSTANCE serves every use.
 */
package app.uistate;

public final class Scan extends UiAction {
    public static final Scan INSTANCE = new Scan();
}

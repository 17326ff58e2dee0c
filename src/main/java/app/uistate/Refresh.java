/*
 * UiAction carrying no data, used as its one shared INSTANCE.
 */
package app.uistate;

public final class Refresh extends UiAction {
    public static final Refresh INSTANCE = new Refresh();
}

/*
 * UiAction carrying no data, used as its one shared INSTANCE.
 */
package app.uistate;

public final class Submit extends UiAction {
    public static final Submit INSTANCE = new Submit();
}

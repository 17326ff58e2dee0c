/*
 * UiAction carrying no data, used as its one shared INSTANCE.
 */
package app.uistate;

public final class Dismiss extends UiAction {
    public static final Dismiss INSTANCE = new Dismiss();
}

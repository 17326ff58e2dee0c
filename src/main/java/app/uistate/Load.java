/*
 * UiAction carrying no data, used as its one shared INSTANCE.
 */
package app.uistate;

public final class Load extends UiAction {
    public static final Load INSTANCE = new Load();
}

/*
 * UiAction carrying no data, used as its one shared INSTANCE.
 */
package app.uistate;

public final class Search extends UiAction {
    public static final Search INSTANCE = new Search();
}

/*
 * UiAction with no state, reached through the one shared INSTANCE.
 */
package app.uistate;

public final class Filter extends UiAction {
    public static final Filter INSTANCE = new Filter();
}

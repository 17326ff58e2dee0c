/*
 * UiAction with no fields; each instance is created separately, with no shared one.
 */
package app.uistate;

public final class Confirm extends UiAction {}

package app.uistate;

/**
 * An action of the home screens (NavigationLambda2 produces them); NavActionHandler kind 0 opens
 * the screen that each one stands for.
 */
public abstract class UiAction {}

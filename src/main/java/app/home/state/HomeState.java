package app.home.state;

/**
 * What the home screen shows for the workout or program to resume: loading, empty, error, or one
 * of the three resume payloads.
 */
public abstract class HomeState {
}

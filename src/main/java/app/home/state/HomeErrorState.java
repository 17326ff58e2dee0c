/*
 * Stateless home screen state, shared through the single INSTANCE singleton.
 */
package app.home.state;

public final class HomeErrorState extends HomeState {
    public static final HomeErrorState INSTANCE = new HomeErrorState();
}

/*
 * Stateless home screen state, shared through the single INSTANCE singleton.
 */
package app.home.state;

public final class HomeLoadingState extends HomeState {
    public static final HomeLoadingState INSTANCE = new HomeLoadingState();
}

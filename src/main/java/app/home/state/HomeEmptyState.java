/*
 * Stateless home screen state, shared through the single INSTANCE singleton.
 */
package app.home.state;

public final class HomeEmptyState extends HomeState {
    public static final HomeEmptyState INSTANCE = new HomeEmptyState();
}

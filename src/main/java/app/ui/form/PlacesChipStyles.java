/*
 * Keeps two static ComposableLambda values, one built from LazySpacerItem.SMALL and one from
 * LARGE.
 */
package app.ui.form;

import V.ComposableLambda;

public abstract class PlacesChipStyles {
    public static final ComposableLambda selectedStyle = new ComposableLambda(LazySpacerItem.SMALL, false, -1147354448);
    public static final ComposableLambda unselectedStyle = new ComposableLambda(LazySpacerItem.LARGE, false, 1145301519);
}

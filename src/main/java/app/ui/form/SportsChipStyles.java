/*
 * Holds two static ComposableLambda values, built from SportsChipItem.SELECTED and
 * SportsChipItem.UNSELECTED.
 */
package app.ui.form;

import V.ComposableLambda;

public abstract class SportsChipStyles {
    public static final ComposableLambda selectedStyle = new ComposableLambda(SportsChipItem.SELECTED, false, 794609267);
    public static final ComposableLambda unselectedStyle = new ComposableLambda(SportsChipItem.UNSELECTED, false, -1540775588);
}

/*
 * Holds twelve color values as one immutable group that can be compared and used as a hash key.
 * Equality checks each slot against the matching slot through Color.colorEquals, while hashCode
 * folds the raw long values together in a fixed order.
 */
package app.ui.paint;

import graphics.Color;
import hashing.HashUtil;

public final class ColorSet {
    /**
     * Each slot stores a color in the long form that Color.colorEquals accepts, and it is fixed
     * once constructed.
     */
    public final long color1;
    public final long color2;
    public final long color3;
    public final long color4;
    public final long color5;
    public final long color6;
    public final long color7;
    public final long color8;
    public final long color9;
    public final long color10;
    public final long color11;
    public final long color12;

    /**
     * Arguments map by position, so the nth argument becomes colorN, and nothing is checked or
     * converted.
     */
    public ColorSet(long color1, long color2, long color3, long color4, long color5, long color6, long color7, long color8, long color9, long color10, long color11, long color12) {
        this.color1 = color1;
        this.color2 = color2;
        this.color3 = color3;
        this.color4 = color4;
        this.color5 = color5;
        this.color6 = color6;
        this.color7 = color7;
        this.color8 = color8;
        this.color9 = color9;
        this.color10 = color10;
        this.color11 = color11;
        this.color12 = color12;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // A null argument also fails this test, so equals(null) returns false.
        if (!(obj instanceof ColorSet)) {
            return false;
        }
        ColorSet colorSet = (ColorSet) obj;
        // Comparison stops at the first slot, counting up from color1, where colorEquals reports a
        // difference.
        if (!Color.colorEquals(this.color1, colorSet.color1) || !Color.colorEquals(this.color2, colorSet.color2) || !Color.colorEquals(this.color3, colorSet.color3) || !Color.colorEquals(this.color4, colorSet.color4) || !Color.colorEquals(this.color5, colorSet.color5) || !Color.colorEquals(this.color6, colorSet.color6) || !Color.colorEquals(this.color7, colorSet.color7) || !Color.colorEquals(this.color8, colorSet.color8) || !Color.colorEquals(this.color9, colorSet.color9) || !Color.colorEquals(this.color10, colorSet.color10) || !Color.colorEquals(this.color11, colorSet.color11) || !Color.colorEquals(this.color12, colorSet.color12)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int initToken = Color.initToken;
        // The fold starts from Long.hashCode(color1) times 31, and each enclosing combineLong call
        // mixes in the next slot, from color2 to color11, with factor 31. Long.hashCode(color12)
        // is then added rather than combined.
        return Long.hashCode(this.color12) + HashUtil.combineLong(this.color11, HashUtil.combineLong(this.color10, HashUtil.combineLong(this.color9, HashUtil.combineLong(this.color8, HashUtil.combineLong(this.color7, HashUtil.combineLong(this.color6, HashUtil.combineLong(this.color5, HashUtil.combineLong(this.color4, HashUtil.combineLong(this.color3, HashUtil.combineLong(this.color2, Long.hashCode(this.color1) * 31, 31), 31), 31), 31), 31), 31), 31), 31), 31), 31);
    }
}

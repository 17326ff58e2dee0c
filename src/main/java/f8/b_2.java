package f8;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import outline.BoxOutlines;

/** The steps of a lowered layout (as BoxOutlines writes them) under their obfuscated name. */
public final class b_2 {
    private b_2() {}

    /** Remembers the composite key [hash] and gives it to the node. */
    public static void q(int hash, Composer composer, int value, Function2<Object, Object, Unit> setter) {
        BoxOutlines.updateCompositeKeyHash(hash, composer, value, setter);
    }

    /** Gives the node its materialized [modifier], then opens the content's group [key]. */
    public static void u(Composer updater, Modifier modifier, Composer composer, int changed, int key) {
        BoxOutlines.materialize(changed, modifier, updater, composer, key);
    }

    /** Closes the content's group, the node and the layout's two outer groups. */
    public static void v(Composer composer, boolean a, boolean b, boolean c, boolean d) {
        BoxOutlines.endBox(composer, a, b, c, d);
    }
}

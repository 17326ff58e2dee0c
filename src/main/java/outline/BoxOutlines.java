package outline;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import node.NodeSetters;

/** The steps of a lowered Box that Compose's inline Layout would write: key hash, modifier, and the closing groups. */
public final class BoxOutlines {
    private BoxOutlines() {}

    /** Remembers the composite key [hash] and gives it to the node. */
    public static void updateCompositeKeyHash(int hash, Composer composer, int value, Function2<Object, Object, Unit> setter) {
        composer.updateRememberedValue(hash);
        composer.apply(value, setter);
    }

    /** Gives the node its materialized [modifier], then opens the content's group [key]. */
    public static void materialize(int changed, Modifier modifier, Composer updater, Composer composer, int key) {
        com.bumptech.glide.c_2.M0(composer, ComposedModifierKt.materializeModifier(composer, modifier), NodeSetters.setModifier);
        composer.startReplaceableGroup(key);
    }

    /** Closes the content's group, the node and the Box's two outer groups. */
    public static void endBox(Composer composer, boolean a, boolean b, boolean c, boolean d) {
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
    }
}

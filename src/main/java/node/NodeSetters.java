package node;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Compose UI's layout-node factory and setters (ComposeUiNode's companion, which Kotlin code outside
 * Compose can't name), as the lowered Box of the workout sheet uses them.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class NodeSetters {
    private NodeSetters() {}

    public static final Function0<Object> nodeFactory = (Function0) ComposeUiNode.Companion.getConstructor();
    public static final Function2<Object, Object, Unit> setMeasurePolicy = (Function2) ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2<Object, Object, Unit> setCompositionLocals = (Function2) ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2<Object, Object, Unit> setCompositeKeyHash = (Function2) ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Function2<Object, Object, Unit> setModifier = (Function2) ComposeUiNode.Companion.getSetModifier();
}

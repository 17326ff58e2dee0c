package u0;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import node.NodeSetters;

/** Compose UI's ComposeUiNode companion (node factory and setters) under its obfuscated name. */
public final class l_2 {
    private l_2() {}

    public static final Function0<Object> b = NodeSetters.nodeFactory;
    public static final Function2<Object, Object, Unit> f = NodeSetters.setMeasurePolicy;
    public static final Function2<Object, Object, Unit> e = NodeSetters.setCompositionLocals;
    public static final Function2<Object, Object, Unit> i = NodeSetters.setCompositeKeyHash;
}

/*
 * Shared constants and argument checks for the rx helpers. The static fields are preconstructed
 * instances, several built with fixed int arguments, which callers can reuse instead of allocating
 * new ones. The static methods either throw on a bad argument or compare two objects.
 */
package app.rx.functions;

import androidx.emoji2.text.o_2;

import app.actions.VoidAction;
import app.factories.ListFactory;
import app.lambdas.IndexedAction;
import app.lambdas.SetFactory;
import app.selectors.IndexedConsumer;
import app.selectors.ItemSelector;

public abstract class Functions {
    public static final IdentityFunction IDENTITY = new IdentityFunction();
    public static final o_2 SINGLE_ARG_FUNCTION = new o_2(1);
    public static final ItemSelector ITEM_SELECTOR_21 = new ItemSelector(21);
    public static final IndexedConsumer CONSUMER_21 = new IndexedConsumer(21);
    public static final IndexedConsumer CONSUMER_22 = new IndexedConsumer(22);
    public static final IndexedAction ACTION_ZERO = new IndexedAction(0);
    public static final VoidAction VOID_ACTION = new VoidAction();
    /**
     * This instance uses index 0, so its call returns null.
     */
    public static final IndexedSupplier SUPPLIER_ZERO = new IndexedSupplier(0);
    public static final ListFactory LIST_FACTORY = new ListFactory(20);
    public static final SetFactory SET_FACTORY = new SetFactory();

    public static void requireNonNull(Object obj, String str) {
        if (obj == null) {
            throw new NullPointerException(str);
        }
    }

    /**
     * Two nulls count as equal through the identity check, and null against a non-null value is
     * unequal. Otherwise the first object's equals decides, so the result follows that class's
     * equals contract.
     */
    public static boolean objectsEqual(Object obj, Object obj2) {
        if (obj == obj2) {
            return true;
        }
        return obj != null && obj.equals(obj2);
    }

    /**
     * Zero and negatives both fail. For example, ("count", 0) throws with the message "count > 0
     * required but it was 0".
     */
    public static void requirePositive(int i, String str) {
        if (i <= 0) {
            throw new IllegalArgumentException(str + " > 0 required but it was " + i);
        }
    }

    /**
     * Same check as requirePositive, but for long values.
     */
    public static void requirePositiveLong(long j, String str) {
        if (j <= 0) {
            throw new IllegalArgumentException(str + " > 0 required but it was " + j);
        }
    }
}

/*
 * Singleton comparator that casts the first argument to Comparable and calls its compareTo. A
 * non-Comparable first argument throws ClassCastException, and a null first argument throws
 * NullPointerException.
 */
package app.rx.functions;

import java.util.Comparator;

public enum NaturalComparator implements Comparator<Object> {
    INSTANCE;

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        return ((Comparable) obj).compareTo(obj2);
    }
}

// Stand-in for the data-binding runtime (androidx.databinding, not served here): DataBindingUtil
// under its R8 name.
package androidx.databinding;

/** DataBindingUtil under its R8 name: a is its mapper, the app's. */
public final class b_2 {
    public static final DataBinderMapperImpl a = new DataBinderMapperImpl();

    private b_2() {
    }
}

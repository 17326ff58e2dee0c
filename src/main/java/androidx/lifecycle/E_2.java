package androidx.lifecycle;

/** LiveData's Observer under its decompiled name: b is onChanged. */
public interface E_2 extends Observer<Object> {
    void b(Object value);

    @Override
    default void onChanged(Object value) {
        b(value);
    }
}

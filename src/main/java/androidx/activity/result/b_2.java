package androidx.activity.result;

/**
 * activity's ActivityResultCallback under its obfuscated name: c receives the result.
 */
public interface b_2 extends ActivityResultCallback<Object> {
    void c(Object obj);

    @Override
    default void onActivityResult(Object result) {
        c(result);
    }
}

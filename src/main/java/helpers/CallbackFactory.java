package helpers;

/**
 * Small helpers the compiler outlined.
 */
public final class CallbackFactory {
    /** The two strings joined. */
    public static String concat(String first, String second) {
        return first + second;
    }

    /** Safe Args' fromBundle start: checks the bundle is not null, sets the class loader of [argsClass], then whether [key] is present. */
    public static boolean containsArgument(android.os.Bundle bundle, String name, Class<?> argsClass, String key) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bundle, name);
        bundle.setClassLoader(argsClass.getClassLoader());
        return bundle.containsKey(key);
    }

    /** The inflater of [parent]'s context, after checking it is not null. */
    public static android.view.LayoutInflater inflaterFrom(android.view.ViewGroup parent, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, name);
        return android.view.LayoutInflater.from(parent.getContext());
    }
}

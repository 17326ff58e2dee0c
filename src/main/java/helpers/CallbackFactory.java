package helpers;

/**
 * Small helpers the compiler outlined.
 */
public final class CallbackFactory {
    /** The two strings joined. */
    public static String concat(String first, String second) {
        return first + second;
    }
}

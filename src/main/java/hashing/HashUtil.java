package hashing;

/**
 * One step of a data class's hashCode.
 */
public final class HashUtil {
    /** Adds the hash of [value] to [hash] and multiplies by [multiplier]. */
    public static int combineLong(long value, int hash, int multiplier) {
        return (hash + Long.hashCode(value)) * multiplier;
    }
}

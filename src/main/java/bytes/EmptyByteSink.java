/*
 * A single shared ByteSink instance that declares no state or methods of its own.
 */
package bytes;

public final class EmptyByteSink implements ByteSink {

    public static final EmptyByteSink INSTANCE = new EmptyByteSink();

}

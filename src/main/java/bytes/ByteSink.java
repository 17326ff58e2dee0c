package bytes;

/**
 * A place bytes can be written to; EmptyByteSink is the one that takes none.
 */
public interface ByteSink {
}

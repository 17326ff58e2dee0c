package bytes;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import app.ui3.AppUtils;

/**
 * Useful operations on byte buffers.
 */
public abstract class ByteBuffers {

    public static final ByteBuffer EMPTY;

    static {
        // Zero-capacity, big-endian buffer created once and shared by every caller through EMPTY.
        ByteBuffer buffer = ByteBuffer.allocate(0).order(ByteOrder.BIG_ENDIAN);
        AppUtils.checkExpressionNotNull(buffer, "allocate(0).order(ByteOrder.BIG_ENDIAN)");
        EMPTY = buffer;
    }

    /**
     * Copies [length] bytes.
     * @param source byte buffer to read from.
     * @param destination byte buffer to write to.
     * @param offset read offset.
     * @param length number of bytes to copy.
     * @param destinationOffset write offset.
     */
    public static final void copyBytes(
            ByteBuffer source,
            ByteBuffer destination,
            int offset,
            int length,
            int destinationOffset
    ) {
        AppUtils.checkParameterNotNull(destination, "destination");
        final ByteBuffer src;
        final ByteBuffer dest;
        final int len = length;

        // Both buffers are array-backed and writable, so the arrays are copied directly; offsets
        // are absolute, and neither buffer's position or limit is read or changed.
        if (source.hasArray() && destination.hasArray() && !source.isReadOnly() && !destination.isReadOnly()) {
            System.arraycopy(source.array(), source.arrayOffset() + (offset), destination.array(), destination.arrayOffset() + (destinationOffset), (len));
        } else {
            // Otherwise duplicates are moved, so the callers' buffers keep their position and
            // limit; bytes from offset to offset + length are copied.
            src = source.duplicate();
            (((Buffer)src)).position(offset);
            (((Buffer)src)).limit(offset + (len));
            dest = destination.duplicate();
            (((Buffer)dest)).position(destinationOffset);
            dest.put(src);
        }
    }

    /**
     * Copies [length] bytes.
     * @param source byte buffer to read from.
     * @param destination byte buffer to write to.
     * @param offset read offset.
     * @param length number of bytes to copy.
     * @param destinationOffset write offset.
     */
    public static final void copyBytesLong(
            ByteBuffer source,
            ByteBuffer destination,
            long offset,
            long length,
            long destinationOffset
    ) {
        AppUtils.checkParameterNotNull(destination, "destination");
        // Each long is checked before narrowing to int; a value of 2147483647 or more never
        // returns normally. Negative values are not rejected here.
        if (offset >= 2147483647L) {
            com.bumptech.glide.c_2.X(offset, "offset");
            throw null;
        }
        int intOffset = (int) offset;
        if (length >= 2147483647L) {
            com.bumptech.glide.c_2.X(length, "length");
            throw null;
        }
        int intLength = (int) length;
        if (destinationOffset >= 2147483647L) {
            com.bumptech.glide.c_2.X(destinationOffset, "destinationOffset");
            throw null;
        }
        copyBytes(source, destination, intOffset, intLength, (int) destinationOffset);
    }
}

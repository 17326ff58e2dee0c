/*
 * Shared singleton tracer; the atomic holders test for it by identity to skip tracing.
 */
package atomic;

import com.bumptech.glide.e_2;

public final class NoopTracer extends e_2 {

    public static final NoopTracer INSTANCE = new NoopTracer();

}

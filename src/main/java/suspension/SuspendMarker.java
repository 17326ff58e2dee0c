package suspension;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Kotlin's marker for a suspending call that has not finished yet.
 */
public final class SuspendMarker {
    public static final Object COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();
}

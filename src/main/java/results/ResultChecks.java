package results;

import kotlin.ResultKt;

/**
 * Kotlin's Result checks, for Java coroutine bodies.
 */
public final class ResultChecks {
    /** Throws the exception of a failed result; does nothing for a value. */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}

package checks

import java.util.Objects

/** kotlin's checkNotNull under a readable name: throws when the value is null. */
object NullChecks {
    @JvmStatic
    fun checkNotNull(value: Any?) {
        Objects.requireNonNull(value)
    }
}

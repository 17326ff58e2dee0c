package services

import android.os.Looper

/** The checks that gms' Preconditions make, under the name the decompiled code gives them. */
object AppService {
    /** Throws when called on the main thread. */
    @JvmStatic
    fun knit(message: String) {
        if (Looper.myLooper() == Looper.getMainLooper()) throw IllegalStateException(message)
    }

    /** [value] when it is not null; else a NullPointerException with [message]. */
    @JvmStatic
    fun <T> withContext(value: T?, message: String): T = value ?: throw NullPointerException(message)
}

// Stand-in for play-services-basement's Preconditions (not served here): the null checks called.
package com.google.android.gms.common.internal

object Preconditions {
    @JvmStatic
    fun <T> checkNotNull(reference: T?): T = reference ?: throw NullPointerException("null reference")

    @JvmStatic
    fun <T> checkNotNull(reference: T?, errorMessage: Any): T = reference ?: throw NullPointerException(errorMessage.toString())
}

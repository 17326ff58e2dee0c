package lg

/** Kotlin's Pair under its decompiled name: y is first, z is second. */
data class h_2(@JvmField val y: Any?, @JvmField val z: Any?)

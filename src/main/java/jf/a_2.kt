package jf

/** Library calls under their obfuscated name. */
object a_2 {
    /** Kotlin's Intrinsics.areEqual: two nulls are equal, otherwise [first]'s equals decides. */
    @JvmStatic
    fun n0(first: Any?, second: Any?): Boolean = first == second
}

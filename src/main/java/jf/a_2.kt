package jf

/** Library calls under their obfuscated name. */
object a_2 {
    /** Kotlin's Intrinsics.areEqual: two nulls are equal, otherwise [first]'s equals decides. */
    @JvmStatic
    fun n0(first: Any?, second: Any?): Boolean = first == second

    /** Kotlin's Intrinsics.checkNotNullParameter: a null [value] throws, naming the parameter [name]. */
    @JvmStatic
    fun z0(value: Any?, name: String) = kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name)
}

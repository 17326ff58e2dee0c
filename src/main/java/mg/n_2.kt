package mg

/** Kotlin's ArraysKt under its obfuscated name. */
object n_2 {
    /** [values] as a new mutable list (toMutableList), as Koin's ParametersHolder takes them. */
    @JvmStatic
    fun A1(values: Array<Any?>): MutableList<Any?> = values.toMutableList()
}

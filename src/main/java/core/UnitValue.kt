package core

/** Kotlin's Unit, as the decompiled lambdas return it. */
object UnitValue {
    @JvmField
    val instance = Unit
}

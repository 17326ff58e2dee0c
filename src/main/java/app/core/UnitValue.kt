package app.core

/** Kotlin's Unit under its decompiled name. */
object UnitValue

/*
 * A zero-argument callback that writes to one shared MutableState, and switchIndex decides what it
 * writes. Most indices write a fixed true or false. Index 14 writes null. Indices 19, 21, 22 and
 * 24 to 27, and any index above 28, flip the current Boolean. invoke performs the write and
 * returns UnitValue.instance, so the object can serve as a () -> Any? handler.
 */
package app.profile.screen

import androidx.compose.runtime.MutableState
import core.UnitValue
import kotlin.jvm.internal.Lambda

/**
 * Both fields are fixed at construction, so every call repeats the same write on the same state
 * object.
 */
class FlagToggleAction(
    @JvmField val flagState: MutableState<Any?>,
    @JvmField val switchIndex: Int,
) : Lambda<Any?>(0), () -> Any? {

    override fun invoke(): Any? {
        invokeInternal()
        return UnitValue.instance
    }

    fun invokeInternal() {
        // The field values are copied into locals once, and the when below only reads the locals.
        val index = switchIndex
        val state = flagState
        when (index) {
            0 -> state.value = true
            1 -> state.value = false
            2 -> state.value = false
            3 -> state.value = false
            4 -> state.value = false
            5 -> state.value = false
            6 -> state.value = false
            7 -> state.value = false
            8 -> state.value = false
            9 -> state.value = false
            10 -> state.value = true
            11 -> state.value = false
            12 -> state.value = false
            13 -> state.value = false
            // Index 14 is the only case that stores null rather than a Boolean.
            14 -> state.value = null
            15 -> state.value = true
            16 -> state.value = true
            17 -> state.value = false
            18 -> state.value = false
            // A flip case reads the current value with an unchecked Boolean cast, so the state
            // must already hold a non-null Boolean. A null or any other value throws
            // ClassCastException or NullPointerException before anything is written.
            19 -> state.value = !(state.value as Boolean)
            20 -> state.value = false
            21 -> state.value = !(state.value as Boolean)
            22 -> state.value = !(state.value as Boolean)
            23 -> state.value = false
            24 -> state.value = !(state.value as Boolean)
            25 -> state.value = !(state.value as Boolean)
            26 -> state.value = !(state.value as Boolean)
            27 -> state.value = !(state.value as Boolean)
            28 -> state.value = true
            else -> state.value = !(state.value as Boolean)
        }
        return
    }
}

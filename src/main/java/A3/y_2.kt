package A3

/** Library calls under their obfuscated name. */
object y_2 {
    /** A step of a data class's hashCode, as R8 outlined it: ([acc] plus [value]'s hash) times [factor]. */
    @JvmStatic
    fun e(value: Int, acc: Int, factor: Int): Int = (acc + value.hashCode()) * factor

    /** A remembered callback that keeps the laid-out size in [size] (an e0.f_2); [kind] tells which selector made it. */
    @JvmStatic
    fun k(size: androidx.compose.runtime.MutableState<Any?>, kind: Int, composer: androidx.compose.runtime.Composer): Any =
        { coordinates: androidx.compose.ui.layout.LayoutCoordinates ->
            size.value = e0.f_2(e0.f_2.pack(coordinates.size.width.toFloat(), coordinates.size.height.toFloat()))
        }.also { composer.updateRememberedValue(it) }

    /** A remembered callback that turns the flag in [state] over. */
    @JvmStatic
    fun i(state: androidx.compose.runtime.MutableState<Any?>, kind: Int, composer: androidx.compose.runtime.Composer): Any =
        { state.value = !(state.value as Boolean) }.also { composer.updateRememberedValue(it) }

    /** A remembered callback that clears the flag in [state]. */
    @JvmStatic
    fun l(state: androidx.compose.runtime.MutableState<Any?>, kind: Int, composer: androidx.compose.runtime.Composer): Any =
        { state.value = false }.also { composer.updateRememberedValue(it) }
}

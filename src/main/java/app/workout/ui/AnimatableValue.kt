package app.workout.ui

/** An animated value with optional bounds (Compose's Animatable). */
class AnimatableValue(@JvmField val state: AnimationState, private val lowerBound: Float?, private val upperBound: Float?) {
    /** A number is kept within the bounds; any other value is returned as it is. */
    fun clampToBounds(value: Any?): Any? =
        if (value is Float) value.coerceIn(lowerBound ?: Float.NEGATIVE_INFINITY, upperBound ?: Float.POSITIVE_INFINITY) else value
}

package app.gym.ui

import options.ExerciseInSuperSerieOptionMenu

/** Hands a shared exercise's text on to [onShareResult] with the exercise of [option]; [code] is the caller's variant. */
class ExerciseSelectionHandler(
    private val onShareResult: (Any?, Any?) -> Any?,
    private val option: ExerciseInSuperSerieOptionMenu,
    val code: Int,
) : (String) -> Unit {
    override fun invoke(text: String) {
        onShareResult(option.exercise, text)
    }
}

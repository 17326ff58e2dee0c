package results

import model.ScreenModel

/** Told what the member chose on a model screen. */
fun interface ResultListener {
    fun onResult(model: ScreenModel, result: Any?)
}

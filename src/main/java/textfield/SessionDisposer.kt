package textfield

import androidx.compose.runtime.DisposableEffectResult

/** What the text field's input effect returns when it leaves composition. */
class SessionDisposer : DisposableEffectResult {
    override fun dispose() {}
}

package textinput

/** Hands a text field's text to [onSubmit] when the member sends it. */
class TextSubmitter(private val onSubmit: (String) -> Unit) {
    fun submit(text: String) = onSubmit(text)
}

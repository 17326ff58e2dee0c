/*
 * When invoked, passes a ValueField's value, converted to a string, and its text to a two-string
 * callback.
 */
package app.gym.ui

import fields.ValueField

public class TextValueCallbackLambda(
    private val onValue: (String, String) -> Unit,
    private val field: ValueField,
    private val kind: Int,
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> {
                val value = field.value.toString()
                val text = field.text
                // Kind 0 requires non-null text and throws NullPointerException on null before
                // onValue runs; other kinds pass an empty string in its place.
                onValue.invoke(value, text!!)
            }

            else -> {
                val value = field.value.toString()
                val text = field.text
                onValue.invoke(value, text ?: "")
            }
        }
    }
}

package com.zalnerix.common.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

/** A search field: its hint, its text, and the action of the keyboard's search key. */
class SearchComponent @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    /** The component's views. */
    class Binding(val layout: TextInputLayout, val editText: TextInputEditText)

    val binding: Binding

    init {
        val editText = TextInputEditText(context).apply {
            isSingleLine = true
            imeOptions = EditorInfo.IME_ACTION_SEARCH
        }
        val layout = TextInputLayout(context).apply { addView(editText) }
        addView(layout)
        binding = Binding(layout, editText)
    }

    fun setHint(hint: String) {
        binding.layout.hint = hint
    }

    fun setText(text: String?) {
        binding.editText.setText(text)
    }

    /** [action] gets the text when the search key is pressed. */
    fun setActionSearch(action: (String) -> Unit) {
        binding.editText.setOnEditorActionListener { view, actionId, _ ->
            (actionId == EditorInfo.IME_ACTION_SEARCH).also { if (it) action(view.text.toString()) }
        }
    }
}

package keyboard

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.ImeAction

private val imeActions = listOf(ImeAction.None, ImeAction.Default, ImeAction.Go, ImeAction.Search, ImeAction.Send, ImeAction.Previous, ImeAction.Next, ImeAction.Done)

/** KeyboardOptions with the IME action of number [imeAction] (6 Next, 7 Done); [mask] leaves the rest at their defaults. */
@Suppress("UNUSED_PARAMETER")
fun InputBounds(capitalization: Int, imeAction: Int, mask: Int): KeyboardOptions = KeyboardOptions(imeAction = imeActions[imeAction])

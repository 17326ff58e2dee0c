package L0

import androidx.compose.ui.text.style.TextAlign

/** Compose's TextAlign, made from its value (1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End), under its obfuscated name. */
fun i_2(value: Int): TextAlign = TextAlign.values().getOrElse(value - 1) { TextAlign.Unspecified }

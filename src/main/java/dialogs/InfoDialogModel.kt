package dialogs

import androidx.compose.ui.graphics.Color

/** What an info dialog shows, and whether a tap outside it closes it. */
data class InfoDialogModel(
    val title: String,
    val hasToDeleteTappingOutsideTheBox: Boolean,
    val highlightedSubTitle: String,
    val highlightedSubTitleColor: Color,
)

package app.ui.card

import androidx.compose.ui.graphics.Brush

/** A card's title, what its clicks do, which of its actions it offers, and its background. */
data class ClickHandlerHolder(
    val title: String,
    val onSelect: () -> Unit,
    val onEdit: () -> Unit,
    val onDelete: () -> Unit,
    val isEditable: Boolean,
    val isDeletable: Boolean,
    val color: Brush,
)

/** The title and action label of a week's action row. */
data class WeekActionData(val title: String, val label: String)

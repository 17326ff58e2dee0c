package components

/** A card's [title], [description] and the [value] it stands out. */
data class InfoCardData(val title: String, val description: String, val value: Int)

enum class ButtonState { ENABLED, DISABLED }

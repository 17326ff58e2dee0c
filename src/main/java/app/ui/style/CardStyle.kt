package app.ui.style

/** How a card is drawn. */
enum class CardStyle { Standard }

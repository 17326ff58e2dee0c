package app.ui.events

/** A member's place (or its notes) as the member form hears of it. */
data class PlaceEvent(val value: String)

package app.model

/** A member's public profile chosen in the member picker. */
class ProfileSelection(val id: String)

package app.gym.ui

/** What the workout screen offers on the exercise in progress: its history, and editing its series. */
data class ScreenOptions(val showHistory: Boolean = true, val canEdit: Boolean = true)

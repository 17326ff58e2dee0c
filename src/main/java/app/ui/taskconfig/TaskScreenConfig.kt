package app.ui.taskconfig

/** What the onboarding task screen shows: its title and subtitle. */
data class TaskScreenConfig(val title: String = "", val subtitle: String = "")

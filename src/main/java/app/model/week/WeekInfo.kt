package app.model.week

/** What a week shows under its card: an image (its description names it), a title and the action's label. */
data class WeekInfo(val description: String?, val title: String, val label: String)

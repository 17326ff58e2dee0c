package header

/** What the assistant header shows: its optional start and end icons, and what a tap on each part does. */
data class HeaderAssistantConfig(
    val startIcon: Int?,
    val endIcon: Int?,
    val highlighted: Boolean,
    val onStartClick: () -> Unit,
    val onEndClick: () -> Unit,
    val onTitleClick: () -> Unit,
)

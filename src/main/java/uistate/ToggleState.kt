package uistate

/** Whether a screen's switch or action is on. */
data class ToggleState(val enabled: Boolean)

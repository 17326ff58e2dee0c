package toolbar

import androidx.compose.ui.graphics.Color

/**
 * A toolbar's [title], its back button (shown when [showBack], running [onBack]) and its
 * [titleColor] on its [backgroundColor]. The callers leave the other arguments at their defaults; [defaults] is the
 * lowered call's mask of them.
 */
class ToolbarConfig(
    val title: String,
    val showBack: Boolean,
    val onBack: Function0<*>,
    showAction: Boolean = false,
    action: Any? = null,
    val titleColor: Color = Color.Unspecified,
    actionIcon: Any? = null,
    actionText: Any? = null,
    defaults: Int = 0,
    val backgroundColor: Color = Color.Unspecified,
)

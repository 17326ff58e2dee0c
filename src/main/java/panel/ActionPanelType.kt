package panel

import com.zalnerix.R

/** The kind of an action panel: the colour of its icon and buttons, and its icon. */
enum class ActionPanelType(val color: Int, val drawableRes: Int) {
    INFO(R.color.blue_500, R.drawable.baseline_face_white_24),
    ERROR(R.color.red_error, R.drawable.baseline_error_white_24),
}

package feedback

import com.zalnerix.R

/** How a feedback message looks: its icon and the icon's colour. */
enum class FeedbackType(val iconRes: Int, val colorRes: Int) {
    INFO(R.drawable.ic_feedback_info, R.color.chat_default_tint),
}

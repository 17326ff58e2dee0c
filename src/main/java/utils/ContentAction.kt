package utils

import com.zalnerix.R

/** An entry of a block's, an exercise's or a serie's options sheet, with its label. */
enum class ContentAction(val label: Int) {
    EDIT(R.string.content_action_edit),
    DELETE(R.string.workout_option_delete),
    CLONE_SERIE(R.string.content_action_clone_serie),
    ADD_SERIE(R.string.content_action_add_serie),
    SHOW_HISTORY(R.string.content_action_show_history),
    TIMER_CONTROL(R.string.content_action_timer_control),
    CANCEL_EXERCISE(R.string.content_action_cancel_exercise),
}

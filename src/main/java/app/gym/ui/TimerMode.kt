package app.gym.ui

import com.zalnerix.R

/** How the workout's timer counts: down from a time, or in work and rest intervals. */
enum class TimerMode(val label: Int) {
    TIMER(R.string.timer_mode_timer),
    INTERVALS(R.string.timer_mode_intervals),
}

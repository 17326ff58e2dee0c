package calendar

import com.zalnerix.training.calendar.fragment.RegisterActivityLogsInCalendarDetailsFragment

/** A step posted to the calendar's registration screen; kind 1 takes an edit's pending update. */
class CalendarAction(val kind: Int, val fragment: RegisterActivityLogsInCalendarDetailsFragment) : Runnable {
    override fun run() {
        if (kind == 1) fragment.pendingUpdate.set(false)
    }
}

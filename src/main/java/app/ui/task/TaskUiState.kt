package app.ui.task

import com.zalnerix.common.entities.api.onboarding.GetSheduleTaskService

/** The onboarding task screen's state: the member's scheduled task, if any. */
data class TaskUiState(val scheduleTask: GetSheduleTaskService? = null)

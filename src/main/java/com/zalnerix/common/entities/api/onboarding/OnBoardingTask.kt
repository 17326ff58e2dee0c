package com.zalnerix.common.entities.api.onboarding

/** The onboarding tasks of the member's centre. */
data class OnBoardingTaskList(val tasks: List<OnBoardingTask> = emptyList())

data class OnBoardingTask(val id: Int = 0, val name: String = "")

/** The member's scheduled onboarding task, if any (id 0: none). */
data class GetSheduleTask(val id: Int = 0, val idTask: Int = 0, val date: String = "")

/** The free times of a task. */
data class TaskAvailabilityList(val dates: List<String> = emptyList())

/** A task scheduled at one of its free times. */
data class SheduleTaskMember(val idTask: Int = 0, val date: String = "")

/** The scheduled task to cancel. */
data class CancelSheduleTask(val id: Int = 0)

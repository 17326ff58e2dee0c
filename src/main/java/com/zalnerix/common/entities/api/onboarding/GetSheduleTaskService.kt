package com.zalnerix.common.entities.api.onboarding

/** The member's scheduled onboarding task with its task, as the task screen reads it. */
data class GetSheduleTaskService(val task: TaskService? = null)

/** An onboarding task with its description. */
data class TaskService(val description: String? = null)

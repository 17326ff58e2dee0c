package com.zalnerix.common.entities.api.home

/** A workout (second version) the member can resume, as the server sends it. */
data class WorkoutV2ResumeData(val id: String?)

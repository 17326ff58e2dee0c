package com.zalnerix.common.entities.api.home

/** A workout the member can resume, as the server sends it. */
class WorkoutResumeData

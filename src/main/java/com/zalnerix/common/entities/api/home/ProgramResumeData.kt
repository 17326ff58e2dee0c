package com.zalnerix.common.entities.api.home

/** A program the member can resume, as the server sends it. */
data class ProgramResumeData(val id: String?)

package com.zalnerix.common.entities.api.polls

/** A poll of the centre: its question, and whether a member of staff is there to read the answers. */
data class PollDataItem(val question: String, val staffAvailable: Boolean)

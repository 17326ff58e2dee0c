package com.zalnerix.common.entities.api.polls

/** A poll's question; [staffAvailable] tells whether staff can follow up an answer. */
data class PollDataItem(val question: String, val staffAvailable: Boolean)

package com.zalnerix.common.entities.api.diary

/** One entry of the member's diary. */
data class DiaryEntry(val date: String, val title: String)

/** The member's diary as the server sends it: the centre it belongs to, and its entries. */
data class Diary(val center: String, val entries: List<DiaryEntry>)

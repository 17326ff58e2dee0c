package model

/** What a model screen shows: a title, a description and the address of its page. */
data class ScreenModel(val title: String, val description: String, val url: String)

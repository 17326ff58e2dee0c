package options

/** An option of a selector: the value that choosing it hands on. */
data class OptionItem(val value: String)

package utils

/** An entry of a block's or a series' options sheet. */
enum class ContentAction {
    EDIT,
    DELETE,
}

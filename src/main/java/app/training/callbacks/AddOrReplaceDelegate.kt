package app.training.callbacks

/** The add-or-replace screen, as its sections' adapter knows it: the same calls as the grid's delegate. */
interface AddOrReplaceDelegate : actions.AddOrReplaceDelegate {
    /** The filter header's text changed (without diacritics); the picker's list is not filtered by text. */
    fun onFilterChanged(filterType: Int, subFilterId: Int, text: String?) {}
}

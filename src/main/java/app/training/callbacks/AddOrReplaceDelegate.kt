package app.training.callbacks

/** The add-or-replace screen, as its sections' adapter knows it: the same calls as the grid's delegate. */
interface AddOrReplaceDelegate : actions.AddOrReplaceDelegate

package app.workout.model

/** An item a person picks from a list, kept as the home sheet's state while its action runs. */
interface SelectableItem

package options

/** An entry of the options sheet of an exercise inside a super-serie. */
enum class ExerciseAction {
    /** Marks the exercise done. */
    COMPLETE,
    /** Picks it, to replace it with another exercise. */
    REPLACE,
    /** Opens its detail. */
    OPEN,
    /** Shares it. */
    SHARE,
    /** Opens its options at the selected serie. */
    EDIT,
    /** Reorders the super-serie around it. */
    REORDER,
}

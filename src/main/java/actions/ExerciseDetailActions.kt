package actions

/** The exercise details screen: told of its "add set" button and of a set's button. */
interface ExerciseDetailActions {
    fun onAddSerie()

    fun onSerieAction()
}

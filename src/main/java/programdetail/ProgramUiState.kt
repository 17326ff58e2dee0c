package programdetail

/** The program screen's state: the program, whose trainer is [WorkoutProgram.idStaff]. */
data class ProgramUiState(val program: WorkoutProgram?) {
    data class WorkoutProgram(val idStaff: String?)
}

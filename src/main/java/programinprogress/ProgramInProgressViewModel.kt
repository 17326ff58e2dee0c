package programinprogress

import androidx.lifecycle.ViewModel

/** A program item in progress; the item's type picks the subclass (WorkoutInProgressViewModelFactory). */
abstract class ProgramInProgressViewModel(val idProgram: String) : ViewModel()

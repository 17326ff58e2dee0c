package viewmodels

import androidx.lifecycle.ViewModel

class WorkoutDetailViewModel : ViewModel()

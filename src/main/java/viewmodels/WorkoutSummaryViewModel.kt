package viewmodels

import androidx.lifecycle.ViewModel

class WorkoutSummaryViewModel : ViewModel()

package exercise

import androidx.lifecycle.ViewModel

class ExerciseViewModel : ViewModel()

package com.zalnerix.workout.activities

import androidx.activity.ComponentActivity

/** Loads the exercises of another workout to clone into the one being edited; closed, it answers RESULT_CANCELED (ActionDispatcher 20). */
class CloneLoadExercisesActivity : ComponentActivity()

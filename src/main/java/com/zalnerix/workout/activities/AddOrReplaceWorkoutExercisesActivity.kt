package com.zalnerix.workout.activities

import androidx.activity.ComponentActivity

/** Picks exercises to add to a workout; the picked ones go back to the caller as ADD_EXERCISES_KEY. */
class AddOrReplaceWorkoutExercisesActivity : ComponentActivity()

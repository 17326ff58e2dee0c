package com.zalnerix.workout.activities

import androidx.activity.ComponentActivity

/** Filters a list by workouts; closed, it answers RESULT_CANCELED (ActionDispatcher 21). */
class FilterByWorkoutsActivity : ComponentActivity()

package com.zalnerix.workout.activities

import androidx.activity.ComponentActivity

/** A workout's details from the training calendar (app.workout.navigation.WorkoutDetailsInCalendarActivityArgs). */
class WorkoutDetailsInCalendarActivity : ComponentActivity()

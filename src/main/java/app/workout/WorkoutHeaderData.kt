package app.workout

import workouteditor.EditorSelection

/** What the header over a workout's items marks: the items selected. */
typealias WorkoutHeaderData = EditorSelection

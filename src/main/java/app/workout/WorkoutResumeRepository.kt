package app.workout

/** The source of the workout or program the member can resume on the home screen. */
class WorkoutResumeRepository

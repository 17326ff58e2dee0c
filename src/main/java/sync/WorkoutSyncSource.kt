package sync

/** Where workouts are synced from. */
class WorkoutSyncSource

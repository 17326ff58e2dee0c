package sync

/** Syncs workouts in the background. */
class WorkoutSyncWorker

package usecase

/** Syncs the member's workouts. */
class SyncUseCase

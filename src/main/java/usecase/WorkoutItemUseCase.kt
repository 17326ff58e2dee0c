package usecase

/** Works on the items of a workout. */
class WorkoutItemUseCase

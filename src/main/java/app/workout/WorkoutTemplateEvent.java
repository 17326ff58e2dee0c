package app.workout;

/**
 * What the workout-template editor is opened for: a workout by its id or a program's workout by
 * the program's id. The event picks the editor's view model.
 */
public interface WorkoutTemplateEvent {
}

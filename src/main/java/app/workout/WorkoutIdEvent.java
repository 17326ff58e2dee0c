/*
 * Event carrying a workout id, one kind of WorkoutTemplateEvent.
 */
package app.workout;

public final class WorkoutIdEvent implements WorkoutTemplateEvent {
    public final String workoutId;

    public WorkoutIdEvent(String workoutId) {
        this.workoutId = workoutId;
    }
}

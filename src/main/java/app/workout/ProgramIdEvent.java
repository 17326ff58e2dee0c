/*
 * Event carrying a program id, one kind of WorkoutTemplateEvent.
 */
package app.workout;

public final class ProgramIdEvent implements WorkoutTemplateEvent {
    public final String programId;

    public ProgramIdEvent(String programId) {
        this.programId = programId;
    }
}

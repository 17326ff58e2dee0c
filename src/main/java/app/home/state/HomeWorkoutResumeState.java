/*
 * Home state carrying the WorkoutResumeData to show; the constructor stores the value as given,
 * without a null check.
 */
package app.home.state;

import com.zalnerix.common.entities.api.home.WorkoutResumeData;

public final class HomeWorkoutResumeState extends HomeState {
    public final WorkoutResumeData workoutResumeData;

    public HomeWorkoutResumeState(WorkoutResumeData workoutResumeData) {
        this.workoutResumeData = workoutResumeData;
    }
}

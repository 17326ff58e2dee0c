/*
 * Home state carrying the WorkoutV2ResumeData to show; the constructor stores the value as given,
 * without a null check.
 */
package app.home.state;

import com.zalnerix.common.entities.api.home.WorkoutV2ResumeData;

public final class HomeWorkoutV2ResumeState extends HomeState {
    public final WorkoutV2ResumeData workoutV2ResumeData;

    public HomeWorkoutV2ResumeState(WorkoutV2ResumeData workoutV2ResumeData) {
        this.workoutV2ResumeData = workoutV2ResumeData;
    }
}

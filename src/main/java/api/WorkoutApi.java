package api;

import async.PendingResult;

import com.zalnerix.common.entities.uimodel.workout.MyWorkoutTemplate;
import com.zalnerix.common.entities.uimodel.workout.program.WorkoutProgram;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Url;

public interface WorkoutApi {
    /**
     * The template of one workout: its name, whether it is a favourite and its photo.
     */
    @GET
    PendingResult<MyWorkoutTemplate> getWorkout(
            @Url String route
    );

    /**
     * Stores the template of one workout and answers it as stored.
     */
    @PUT
    PendingResult<MyWorkoutTemplate> saveWorkout(
            @Url String route,
            @Body MyWorkoutTemplate template
    );

    /**
     * One program with its weeks.
     */
    @GET
    PendingResult<WorkoutProgram> getProgram(
            @Url String route
    );

    /**
     * Deletes one week of a program and answers the program without it.
     */
    @DELETE
    PendingResult<WorkoutProgram> deleteProgramWeek(
            @Url String route
    );
}

package api;

import async.PendingResult;

import com.zalnerix.common.entities.uimodel.workout.MyWorkoutTemplate;
import com.zalnerix.common.entities.uimodel.workout.SelfAssignedListData;
import com.zalnerix.common.entities.uimodel.workout.program.WorkoutProgram;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.CancellationReasonWorkout;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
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

    /**
     * The workouts, programs and routines the member may take, and those the member took.
     */
    @GET
    PendingResult<SelfAssignedListData> getSelfAssignedLists(
            @Url String route
    );

    /**
     * Takes one workout of the lists as the member's own, and answers the lists.
     */
    @POST
    PendingResult<SelfAssignedListData> takeSelfAssigned(
            @Url String route
    );

    /**
     * Cancels one of the member's workouts for a reason, and answers the lists without it.
     */
    @POST
    PendingResult<SelfAssignedListData> cancelSelfAssigned(
            @Url String route,
            @Body CancellationReasonWorkout reason
    );

    /**
     * The exercises of one workout, in order.
     */
    @GET
    PendingResult<List<WorkoutExerciseItem>> getWorkoutExercises(
            @Url String route
    );
}

package onboarding;

import async.PendingResult;

import com.zalnerix.common.entities.api.onboarding.CancelSheduleTask;
import com.zalnerix.common.entities.api.onboarding.GetSheduleTask;
import com.zalnerix.common.entities.api.onboarding.OnBoardingTaskList;
import com.zalnerix.common.entities.api.onboarding.SheduleTaskMember;
import com.zalnerix.common.entities.api.onboarding.TaskAvailabilityList;

import kotlin.Unit;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Url;

public interface OnBoardingApi {

    /**
     * Gets the onboarding tasks.
     *
     * @param url path
     * @return the result
     */
    @GET()
    PendingResult<OnBoardingTaskList> getOnBoardingTasks(@Url String url);

    /**
     * Get schedule task.
     *
     * @param url the url
     * @return the result
     */
    @GET()
    PendingResult<GetSheduleTask> getScheduleTask(@Url String url);


    @GET()
    PendingResult<TaskAvailabilityList> getTaskAvailability(@Url String url);


    /**
     * The body is serialized from sheduleTaskMember. The result is a Response, so callers can
     * check the HTTP status even though no body content is used.
     */
    @POST()
    PendingResult<Response<Unit>> createScheduleTask(@Url String url,
                                                 @Body SheduleTaskMember sheduleTaskMember);


    /**
     * Cancel schedule task.
     *
     * @param url                the url
     * @param cancelSheduleTask the cancel shedule task
     * @return the result
     */
    @PUT()
    PendingResult<Response<Unit>> cancelScheduleTask(@Url String url,
                                                 @Body CancelSheduleTask cancelSheduleTask);

}

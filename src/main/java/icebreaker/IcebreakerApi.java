package icebreaker;

import async.PendingResult;

import com.zalnerix.common.entities.api.icebreaker.IcebreakerSettings;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface IcebreakerApi {
    @GET
    PendingResult<IcebreakerSettings> getSettings(
            @Url String route
    );

    /**
     * Registers the member in the icebreaker with these settings; the server answers with what it
     * kept.
     */
    @POST
    PendingResult<IcebreakerSettings> registerIcebreaker(
            @Url String route,
            @Body IcebreakerSettings settings
    );
}

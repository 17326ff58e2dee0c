package api;

import async.PendingResult;

import com.zalnerix.common.entities.api.profile.SaveBase64Request;

import kotlin.Unit;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface SaveBase64Api {
    /**
     * Uploads an image as base64 text; the Response lets the caller read the status.
     */
    @POST
    PendingResult<Response<Unit>> saveBase64(
            @Url String url,
            @Body SaveBase64Request request
    );
}

/*
 * Retrofit interface declaring five HTTP calls, three POST and two GET. Every method takes its
 * full address through @Url, so callers build the routes themselves, and each method returns a
 * PendingResult. Methods typed with Response keep the status and headers alongside the body.
 * signUpCorporate and fetchText yield only the converted body.
 */
package corporate;

import async.PendingResult;

import com.zalnerix.common.entities.api.BasicValue;
import com.zalnerix.common.entities.api.acciona.AccionaSignUpData;
import com.zalnerix.common.entities.api.acciona.AccionaSignUpResponse;
import com.zalnerix.common.entities.api.acciona.AccionaValidateCode;
import com.zalnerix.common.entities.api.acciona.AccionaValidateCodeResponse;
import com.zalnerix.common.entities.api.settings.UserInvitedCorporateDataList;

import kotlin.Unit;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface CorporateApi {
    @POST
    PendingResult<Response<AccionaValidateCodeResponse>> validateCode(
            @Url String route,
            @Body AccionaValidateCode data
    );

    @GET
    PendingResult<Response<UserInvitedCorporateDataList>> getInvitedCorporateData(
            @Url String route
    );

    @POST
    PendingResult<AccionaSignUpResponse> signUpCorporate(
            @Url String route,
            @Body AccionaSignUpData data
    );

    /**
     * Response of Unit carries no body data; callers read only the status and headers.
     */
    @POST
    PendingResult<Response<Unit>> sendBasicValue(
            @Url String route,
            @Body BasicValue basicValue
    );

    @GET
    PendingResult<String> fetchText(
            @Url String url
    );
}

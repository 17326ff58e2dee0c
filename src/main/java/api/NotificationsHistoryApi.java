package api;

import async.PendingResult;

import com.zalnerix.common.entities.api.notifications.NotificationsHistoryList;

import kotlin.Unit;

import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface NotificationsHistoryApi {
    /**
     * One page of the notification history; the route carries the page size and the page.
     */
    @GET
    PendingResult<NotificationsHistoryList> getHistory(
            @Url String route
    );

    @DELETE
    PendingResult<Unit> clearAll(
            @Url String route
    );

    @DELETE
    PendingResult<Unit> delete(
            @Url String route
    );
}

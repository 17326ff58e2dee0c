/*
 * Fetches the diary with a GET to a route supplied per call through @Url, returning a
 * PendingResult.
 */
package com.zalnerix.diary;

import async.PendingResult;

import com.zalnerix.common.entities.api.diary.Diary;

import retrofit2.http.GET;
import retrofit2.http.Url;

public interface DiaryApi {
    @GET
    PendingResult<Diary> getDiary(
            @Url String route
    );
}

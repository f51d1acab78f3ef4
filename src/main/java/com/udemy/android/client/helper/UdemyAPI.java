/*
 * Retrofit interface whose create() builds a fresh adapter on every call. createVisit runs
 * asynchronously through its Callback, while getMe and sendDeviceParameters block the caller and
 * throw RetrofitError on failure.
 */
package com.udemy.android.client.helper;

import com.udemy.android.dao.model.User;
import com.udemy.android.dao.model.Visit;

import retrofit.Callback;
import retrofit.RestAdapter;
import retrofit.client.Response;
import retrofit.http.Body;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.Path;
import retrofit.mime.TypedInput;

public interface UdemyAPI {
    @POST("/visits")
    void createVisit(Callback<Visit> callback);

    @GET("/users/me")
    User getMe();

    @POST("/devices/{eventName}")
    Response sendDeviceParameters(@Path("eventName") String eventName, @Body TypedInput params);

    static UdemyAPI create() {
        // apiUrl is read on each call, so reassigning it redirects later requests; the interceptor
        // adds headers to every request.
        return new RestAdapter.Builder().setEndpoint(UdemyAPIConstants.apiUrl).setRequestInterceptor(new UdemyAPIRequestInterceptor()).build().create(UdemyAPI.class);
    }
}

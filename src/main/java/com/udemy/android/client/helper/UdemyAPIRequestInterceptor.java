/*
 * Adds the visit, visitor and bearer headers to each request built by UdemyAPI.create. It reads
 * the static fields at request time, so a later assignment affects later requests.
 */
package com.udemy.android.client.helper;

import retrofit.RequestInterceptor;

public class UdemyAPIRequestInterceptor implements RequestInterceptor {
    public static String visitToken;
    public static String visitorToken;

    @Override
    public void intercept(RequestFacade request) {
        // A null field sends no header at all.
        if (visitToken != null) {
            request.addHeader("X-Visit", visitToken);
        }
        if (visitorToken != null) {
            request.addHeader("X-Visitor", visitorToken);
        }
        if (UdemyAPIConstants.bearerToken != null) {
            request.addHeader("Authorization", "Bearer " + UdemyAPIConstants.bearerToken);
        }
    }
}

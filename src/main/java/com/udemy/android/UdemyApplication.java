/*
 * Application object for the whole process. onCreate publishes it as the static instance and then
 * starts the first SetupVisitJob. It also holds the logged-in user, writes strings to the shared
 * "UserInfo" preferences and posts device parameters to the API.
 */
package com.udemy.android;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.udemy.android.client.helper.UdemyAPI;
import com.udemy.android.dao.model.User;
import com.udemy.android.job.SetupVisitJob;

import org.json.JSONObject;

import retrofit.mime.TypedByteArray;

public class UdemyApplication extends Application {
    static UdemyApplication instance;
    public String mLoggedUserEmail;
    public User mLoggedInUser;

    public static UdemyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before the job runs, so anything the job reaches can already call getInstance.
        instance = this;
        new SetupVisitJob(this).run();
    }

    public boolean isUfbApp() {
        Bundle metaData = getApplicationInfo().metaData;
        // False when the manifest has no meta-data bundle or no isUfbApp entry.
        return metaData != null && metaData.getBoolean("isUfbApp");
    }

    public static User getLoggedInUser(UdemyApplication application) {
        return application.mLoggedInUser;
    }

    public void addToSharedPref(String key, String value) {
        // apply() updates memory at once and writes to disk in the background.
        getSharedPreferences("UserInfo", Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    public static void sendDeviceParameters(UdemyApplication application, String eventName, JSONObject params) {
        // Blocks the calling thread, because the API method returns a Response instead of taking a
        // Callback; the JSON text is sent as an application/json body.
        UdemyAPI.create().sendDeviceParameters(eventName, new TypedByteArray("application/json", params.toString().getBytes()));
    }
}

/*
 * Builds the device JSON from the model, OS release and package name, adding userId only when it
 * is non-null, because putOpt skips null values.
 */
package com.udemy.android.helper;

import android.os.Build;

import com.udemy.android.UdemyApplication;

import org.json.JSONException;
import org.json.JSONObject;

public class AnalyticsHelper {
    public static JSONObject getDeviceParameters(String userId) throws JSONException {
        return new JSONObject().put("model", Build.MODEL).put("osVersion", Build.VERSION.RELEASE).put("package", UdemyApplication.getInstance().getPackageName()).putOpt("userId", userId);
    }
}

/*
 * Runnable that records a device token. It builds device parameters for the logged-in user and
 * adds the token. It saves the token in the UserInfo preferences, then sends the parameters under
 * the given event name.
 */
package unnamed;

import android.content.Context;

import com.udemy.android.UdemyApplication;
import com.udemy.android.helper.AnalyticsHelper;
import com.udemy.android.helper.L;

import org.json.JSONObject;

public class DeviceTokenSaver implements Runnable {
    final UdemyApplication application;
    final String token;
    final String eventName;
    public DeviceTokenSaver(UdemyApplication application, String token, String eventName) {
        this.application = application;
        this.token = token;
        this.eventName = eventName;
    }

    @Override
    public void run() {
        try {
            // The user id goes in as a string only when a logged-in user with a non-null id
            // exists; otherwise null goes in.
            JSONObject params = AnalyticsHelper.getDeviceParameters(UdemyApplication.getLoggedInUser(application) == null || UdemyApplication.getLoggedInUser(application).getId() == null ? null : UdemyApplication.getLoggedInUser(application).getId().toString());
            params.put("deviceToken", token);
            // commit() writes synchronously, so the token is stored before the parameters are
            // sent.
            application.getSharedPreferences("UserInfo", Context.MODE_PRIVATE).edit().putString("com.udemy.android.sa.studyAndStillEarnAnI.device_token", token).commit();
            UdemyApplication.sendDeviceParameters(application, eventName, params);
        } catch (Throwable e) {
            L.e(e);
        }
    }
}

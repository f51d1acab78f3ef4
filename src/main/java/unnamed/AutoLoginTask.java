/*
 * Fetches the current user off the main thread and routes the splash screen by the result. With no
 * user it starts the login flow; with a user it stores it on the application and then goes to
 * MainActivity with the launch URI.
 */
package unnamed;

import android.os.AsyncTask;

import com.udemy.android.SplashActivity;
import com.udemy.android.client.helper.UdemyAPI;
import com.udemy.android.dao.model.User;
import com.udemy.android.helper.L;

public class AutoLoginTask extends AsyncTask<Void, Void, User> {
    final SplashActivity activity;

    public AutoLoginTask(SplashLoginChecker checker, SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    protected User doInBackground(Void... params) {
        try {
            return UdemyAPI.create().getMe();
        } catch (Exception e) {
            L.e(e);
            return null;
        }
    }

    @Override
    protected void onPostExecute(User user) {
        if (user == null) {
            SplashActivity.startLoginFlow(activity);
        } else {
            activity.application.mLoggedInUser = user;
            SplashActivity.continueAnonymously(activity);
        }
    }
}

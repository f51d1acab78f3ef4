/*
 * Runnable that checks for a saved login at splash time. With a stored bearer token, it restores
 * the token and email into shared state and starts an AutoLoginTask. Without one, it clears that
 * state and either continues anonymously or starts the login flow.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.udemy.android.SplashActivity;
import com.udemy.android.UdemyApplication;
import com.udemy.android.client.helper.UdemyAPIConstants;

public class SplashLoginChecker implements Runnable {
    final SplashActivity activity;
    public SplashLoginChecker(SplashActivity splashActivity) {
        activity = splashActivity;
    }
    @Override
    public void run() {
        // When the activity is not visible, everything is skipped, including clearing the tokens.
        if (activity.isVisible()) {
            SharedPreferences preferences = UdemyApplication.getInstance().getSharedPreferences("UserInfo", Context.MODE_PRIVATE);
            // The key being present, not its value, marks a logged-in user.
            if (preferences.contains("com.udemy.android.sa.studyAndStillEarnAnI.user.bearer_token")) {
                //currently logged in user
                UdemyAPIConstants.bearerToken = preferences.getString("com.udemy.android.sa.studyAndStillEarnAnI.user.bearer_token", null);
                activity.application.mLoggedUserEmail = preferences.getString("com.udemy.android.sa.studyAndStillEarnAnI.user.logged_in_user_email", null);
                new AutoLoginTask(this, activity).execute();
            } else {
                //anonymous
                UdemyAPIConstants.bearerToken = null;
                activity.application.mLoggedUserEmail = null;
                // Anonymous access needs three things: a deep link, a stored flag that does not
                // require a logged-in user, and isUfbApp being false. For example, hasDeepLink
                // true with the flag set to true still starts the login flow.
                if (activity.hasDeepLink && !preferences.getBoolean("deeplink_needs_logged_in_user", false) && !activity.application.isUfbApp()) {
                    SplashActivity.continueAnonymously(activity);
                } else {
                    SplashActivity.startLoginFlow(activity);
                }
            }
        }
    }
}

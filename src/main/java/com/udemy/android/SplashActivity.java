/*
 * Launch screen that, on each resume, records whether the launch intent has a data URI and posts a
 * SplashLoginChecker to run one second later on its window. The two static exits each start the
 * next activity and finish this one, and only continueAnonymously passes the URI on.
 */
package com.udemy.android;

import android.app.Activity;
import android.content.Intent;

import unnamed.SplashLoginChecker;

public class SplashActivity extends Activity {
    public UdemyApplication application = UdemyApplication.getInstance();
    public boolean hasDeepLink;
    boolean visible;

    @Override
    protected void onResume() {
        super.onResume();
        visible = true;
        hasDeepLink = getIntent().getData() != null;
        getWindow().getDecorView().postDelayed(new SplashLoginChecker(this), 1000);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Cleared so isVisible reports false while the screen is paused.
        visible = false;
    }

    public boolean isVisible() {
        return visible;
    }

    public static void continueAnonymously(SplashActivity activity) {
        activity.startActivity(new Intent(activity, MainActivity.class).setData(activity.getIntent().getData()));
        activity.finish();
    }

    public static void startLoginFlow(SplashActivity activity) {
        activity.startActivity(new Intent(activity, LoginActivity.class));
        activity.finish();
    }
}

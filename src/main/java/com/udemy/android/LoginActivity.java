/*
 * Empty activity that SplashActivity.startLoginFlow opens, with no data URI.
 */
package com.udemy.android;

import android.app.Activity;

public class LoginActivity extends Activity {
}

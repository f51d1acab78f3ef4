/*
 * Empty activity that SplashActivity.continueAnonymously opens, passing on the launch intent's
 * data URI.
 */
package com.udemy.android;

import android.app.Activity;

public class MainActivity extends Activity {
}

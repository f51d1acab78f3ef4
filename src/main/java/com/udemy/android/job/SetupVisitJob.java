/*
 * Asks the API for a new visit asynchronously, handing VisitCallback this job. All jobs share one
 * main-thread handler, which keeps at most one refresh scheduled.
 */
package com.udemy.android.job;

import android.os.Handler;
import android.os.Looper;

import com.udemy.android.UdemyApplication;
import com.udemy.android.client.helper.UdemyAPI;

import unnamed.VisitCallback;

public class SetupVisitJob implements Runnable {
    /**
     * 30 * 60 * 1000 = 1,800,000 ms, which is 30 minutes.
     */
    static final long VISIT_REFRESH_INTERVAL = 30 * 60 * 1000;
    static final Handler handler = new Handler(Looper.getMainLooper());
    public final UdemyApplication application;

    public SetupVisitJob(UdemyApplication application) {
        this.application = application;
    }

    @Override
    public void run() {
        UdemyAPI.create().createVisit(new VisitCallback(this));
    }

    public static void updateVisitRefreshTimer(UdemyApplication application) {
        // Removes everything pending on the shared handler, so each call restarts the countdown
        // rather than adding a second refresh.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(new SetupVisitJob(application), VISIT_REFRESH_INTERVAL);
    }
}

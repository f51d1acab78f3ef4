/*
 * Base lecture page. onCreateView puts the subclass's content view in a FrameLayout and places a
 * dark-gray title bar over it. The bar starts hidden when the stored lecture orientation is
 * landscape, and showLandscapeLectureTitle reveals it for three seconds. The preferences come from
 * the same "UserInfo" file that UdemyApplication.addToSharedPref writes.
 */
package com.udemy.android.lecture;

import android.app.Fragment;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public abstract class LectureFragment extends Fragment {
    /**
     * Null until onCreateView runs, so showLandscapeLectureTitle must come after it.
     */
    public View mLectureActionBarBg;

    abstract View createLectureView();

    public SharedPreferences getUserSharedPreferences() {
        return getActivity().getSharedPreferences("UserInfo", Context.MODE_PRIVATE);
    }

    public void showLandscapeLectureTitle() {
        mLectureActionBarBg.setVisibility(View.VISIBLE);
        // Every call posts its own hide and none of them is removed, so a hide left over from an
        // earlier call can end the bar sooner.
        mLectureActionBarBg.postDelayed(() -> mLectureActionBarBg.setVisibility(View.GONE), 3000);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(getActivity());
        // Added first, so it is child 0 and the bar added next draws on top of it.
        root.addView(createLectureView());
        mLectureActionBarBg = new View(getActivity());
        mLectureActionBarBg.setBackgroundColor(Color.DKGRAY);
        root.addView(mLectureActionBarBg, ViewGroup.LayoutParams.MATCH_PARENT, 120);
        // A missing key defaults to portrait, which shows the bar; only a stored landscape value
        // hides it.
        mLectureActionBarBg.setVisibility(getUserSharedPreferences().getInt("com.udemy.android.sa.studyAndStillEarnAnI.user.lecture_orientation", Configuration.ORIENTATION_PORTRAIT) == Configuration.ORIENTATION_LANDSCAPE ? View.GONE : View.VISIBLE);
        return root;
    }
}

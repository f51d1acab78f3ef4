/*
 * Touch handler for an article lecture view: when a finger lifts while the stored lecture
 * orientation is landscape and the fragment's action bar background is gone, it calls
 * showLandscapeLectureTitle on the fragment.
 */
package unnamed;

import android.content.res.Configuration;
import android.view.MotionEvent;
import android.view.View;

import com.udemy.android.lecture.ArticleLectureFragment;

public class ArticleTouchListener implements View.OnTouchListener {
    final ArticleLectureFragment fragment;
    public ArticleTouchListener(ArticleLectureFragment articleLectureFragment) {
        fragment = articleLectureFragment;
    }
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Only ACTION_UP counts, so one tap fires once and not for each down or move event. A
        // missing orientation preference reads as portrait, which does nothing.
        if (event.getAction() == MotionEvent.ACTION_UP && fragment.getUserSharedPreferences().getInt("com.udemy.android.sa.studyAndStillEarnAnI.user.lecture_orientation", Configuration.ORIENTATION_PORTRAIT) == Configuration.ORIENTATION_LANDSCAPE) {
            if (fragment.mLectureActionBarBg.getVisibility() == View.GONE) {
                fragment.showLandscapeLectureTitle();
            }
        }
        // Returning false leaves the event unconsumed, so the view's own touch handling still
        // runs.
        return false;
    }
}

/*
 * Click handler for a mashup lecture view that may show the landscape lecture title, then shows
 * the fragment's controller.
 */
package unnamed;

import android.content.res.Configuration;
import android.view.View;

import com.udemy.android.lecture.VideoMashupLectureFragment;

public class VideoMashupClickListener implements View.OnClickListener {
    final VideoMashupLectureFragment fragment;
    public VideoMashupClickListener(VideoMashupLectureFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // A missing orientation preference counts as portrait. The title is shown only in
        // landscape while the action bar background is gone.
        if (fragment.getUserSharedPreferences().getInt("com.udemy.android.sa.studyAndStillEarnAnI.user.lecture_orientation", Configuration.ORIENTATION_PORTRAIT) == Configuration.ORIENTATION_LANDSCAPE) {
            if (fragment.mLectureActionBarBg.getVisibility() == View.GONE) {
                fragment.showLandscapeLectureTitle();
            }
        }
        // This null check guards a controller that may not exist yet; when present, it is shown on
        // every click.
        if (null != fragment.controller) {
            fragment.controller.show();
        }
    }
}

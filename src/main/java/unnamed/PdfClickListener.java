/*
 * Click handler for a PDF lecture view: when the stored lecture orientation is landscape and the
 * fragment's action bar background is gone, it calls showLandscapeLectureTitle on the fragment.
 */
package unnamed;

import android.content.res.Configuration;
import android.view.View;

import com.udemy.android.lecture.PDFLectureFragment;

public class PdfClickListener implements View.OnClickListener {
    final PDFLectureFragment fragment;

    public PdfClickListener(PDFLectureFragment pdfLectureFragment) {
        fragment = pdfLectureFragment;
    }

    @Override
    public void onClick(View v) {
        // With no stored orientation the default is portrait, so the click does nothing.
        if (fragment.getUserSharedPreferences().getInt("com.udemy.android.sa.studyAndStillEarnAnI.user.lecture_orientation", Configuration.ORIENTATION_PORTRAIT) == Configuration.ORIENTATION_LANDSCAPE) {
            if (fragment.mLectureActionBarBg.getVisibility() == View.GONE) {
                fragment.showLandscapeLectureTitle();
            }
        }
    }
}

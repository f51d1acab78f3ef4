/*
 * Video lecture page whose constructor swaps in a VideoMashupClickListener before any view is
 * built.
 */
package com.udemy.android.lecture;

import unnamed.VideoMashupClickListener;

public class VideoMashupLectureFragment extends VideoLectureFragment {
    public VideoMashupLectureFragment() {
        clickListener = new VideoMashupClickListener(this);
    }
}

/*
 * Lecture page built on a VideoView with a MediaController attached to it. Clicks on the video go
 * to whatever listener clickListener holds when the view is built.
 */
package com.udemy.android.lecture;

import android.view.View;
import android.widget.MediaController;
import android.widget.VideoView;

import unnamed.VideoClickListener;

public class VideoLectureFragment extends LectureFragment {
    /**
     * Null until createLectureView runs.
     */
    public MediaController controller;
    /**
     * Assigned during construction; a subclass constructor can replace it, because construction
     * always finishes before createLectureView runs.
     */
    View.OnClickListener clickListener = new VideoClickListener(this);

    @Override
    View createLectureView() {
        VideoView video = new VideoView(getActivity());
        controller = new MediaController(getActivity());
        controller.setMediaPlayer(video);
        controller.setAnchorView(video);
        video.setOnClickListener(clickListener);
        return video;
    }
}

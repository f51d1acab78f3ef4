package com.udemy.android.lecture;

import android.content.Context;
import android.view.View;
import android.widget.MediaController;
import android.widget.VideoView;

import unnamed.VideoClickListener;

public class VideoLectureFragment extends LectureFragment {
    public MediaController controller;
    View.OnClickListener clickListener = new VideoClickListener(this);

    @Override
    View createLectureView(Context context) {
        VideoView video = new VideoView(context);
        controller = new MediaController(context);
        controller.setMediaPlayer(video);
        controller.setAnchorView(video);
        video.setOnClickListener(clickListener);
        return video;
    }
}

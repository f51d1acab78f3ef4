package com.udemy.android.lecture;

import android.content.Context;
import android.view.View;

import unnamed.ArticleTouchListener;

public class ArticleLectureFragment extends LectureFragment {
    @Override
    View createLectureView(Context context) {
        View article = new View(context);
        article.setOnTouchListener(new ArticleTouchListener(this));
        return article;
    }
}

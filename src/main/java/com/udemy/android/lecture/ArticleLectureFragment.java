/*
 * Lecture page whose content is a plain View that sends its touches to an ArticleTouchListener
 * bound to this fragment.
 */
package com.udemy.android.lecture;

import android.view.View;

import unnamed.ArticleTouchListener;

public class ArticleLectureFragment extends LectureFragment {
    @Override
    View createLectureView() {
        View article = new View(getActivity());
        article.setOnTouchListener(new ArticleTouchListener(this));
        return article;
    }
}

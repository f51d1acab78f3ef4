/*
 * Lecture page whose content is a plain View that sends its clicks to a PdfClickListener bound to
 * this fragment.
 */
package com.udemy.android.lecture;

import android.view.View;

import unnamed.PdfClickListener;

public class PDFLectureFragment extends LectureFragment {
    @Override
    View createLectureView() {
        View pdf = new View(getActivity());
        pdf.setOnClickListener(new PdfClickListener(this));
        return pdf;
    }
}

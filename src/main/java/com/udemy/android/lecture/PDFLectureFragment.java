package com.udemy.android.lecture;

import android.content.Context;
import android.view.View;

import unnamed.PdfClickListener;

public class PDFLectureFragment extends LectureFragment {
    @Override
    View createLectureView(Context context) {
        View pdf = new View(context);
        pdf.setOnClickListener(new PdfClickListener(this));
        return pdf;
    }
}

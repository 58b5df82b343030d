package com.melritor.ui.view;

import android.content.Context;
import android.util.AttributeSet;

/** The turning glow behind the task reward tools. */
public class TaskRotateImageView extends RotateImageView {
    public TaskRotateImageView(Context context) {
        super(context);
    }

    public TaskRotateImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TaskRotateImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

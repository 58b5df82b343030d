package com.melritor.ui.view;

import android.content.Context;
import android.util.AttributeSet;

/** The outlined title of the task reward dialog. */
public class StokeTextViewPlus extends StrokeTextView {
    public StokeTextViewPlus(Context context) {
        super(context);
    }

    public StokeTextViewPlus(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StokeTextViewPlus(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

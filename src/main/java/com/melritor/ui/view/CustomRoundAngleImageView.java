package com.melritor.ui.view;

import android.content.Context;
import android.util.AttributeSet;

/** The rounded picture of the daily items: corners of 8dp. */
public class CustomRoundAngleImageView extends RoundImageView {
    public CustomRoundAngleImageView(Context context) {
        this(context, null);
    }

    public CustomRoundAngleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomRoundAngleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setRectRadius((int) (8 * context.getResources().getDisplayMetrics().density + 0.5f));
    }
}

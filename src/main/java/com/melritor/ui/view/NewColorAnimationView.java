package com.melritor.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * A layer of the guide's colouring screen over the picture; it draws nothing of its own.
 */
public class NewColorAnimationView extends View {
    public NewColorAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

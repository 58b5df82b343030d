package com.melritor.ui.view;

import android.view.MotionEvent;
import android.view.View;

/**
 * Press feedback for buttons: the view shrinks a little while pressed. The touch is not consumed,
 * so the view's click listener still fires.
 */
public class ConsumeTouchListener implements View.OnTouchListener {
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                v.setScaleX(0.95f);
                v.setScaleY(0.95f);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                v.setScaleX(1f);
                v.setScaleY(1f);
                break;
        }
        return false;
    }
}

package com.obdatra.app.lib.listener;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

/**
 * Shrinks the touched view to the given scale while pressed and restores it on release; the
 * touch still reaches the view's click handling.
 */
public class OnTouchScaleListener implements View.OnTouchListener {
    private final float scale;

    public OnTouchScaleListener(float scale) {
        this.scale = scale;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                v.animate().scaleX(scale).scaleY(scale).setDuration(100).start();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                v.animate().scaleX(1f).scaleY(1f).setDuration(100).start();
                break;
            default:
                break;
        }
        return false;
    }
}

package com.melritor.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Drag handle of the colour-change panel. A vertical drag past the touch slop reports once per
 * gesture: true for a drag up (open the panel), false for a drag down (close it).
 */
public class ColorPickDragView extends View {

    public interface OnPickStateChangedListener {
        void onPickStateChanged(boolean isPicking);
    }

    public OnPickStateChangedListener pickDragListener;
    private float downY;
    private boolean reported;

    public ColorPickDragView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPickDragListener(OnPickStateChangedListener listener) {
        this.pickDragListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The view's own click handling still sees every event.
        super.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                reported = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getY() - downY;
                if (!reported && Math.abs(dy) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    reported = true;
                    if (pickDragListener != null) {
                        pickDragListener.onPickStateChanged(dy < 0);
                    }
                }
                return true;
            default:
                return true;
        }
    }
}

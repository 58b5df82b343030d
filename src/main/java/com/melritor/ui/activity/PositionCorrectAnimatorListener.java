/*
 * Removes the flash overlay from its WindowManager when the flash animation ends.
 */
package com.melritor.ui.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import app.util3.DebugLog;

public class PositionCorrectAnimatorListener extends AnimatorListenerAdapter {

    public PositionCorrectAnimatorListener(PositionCorrectListener positionCorrectListener) {
        listener = positionCorrectListener;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        DebugLog.logWithTag("zjx", "onPositionCorrect animation end");
        // The overlay added in onPositionCorrect is removed here, through the view and manager
        // held by the layout listener.
        listener.manager.removeView(listener.view);
    }

    public final PositionCorrectListener listener;
}

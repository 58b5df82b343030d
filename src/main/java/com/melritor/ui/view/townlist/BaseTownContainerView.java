package com.melritor.ui.view.townlist;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * A vertical list of town rows. Rows that are off screen count as hidden, so their animations can
 * pause (see app.town.Pausable).
 */
public class BaseTownContainerView extends LinearLayout {
    public BaseTownContainerView(Context context) {
        this(context, null);
    }

    public BaseTownContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /** Whether some part of child is shown on screen. */
    public boolean isChildVisible(View child) {
        return child.getVisibility() == VISIBLE && child.getLocalVisibleRect(new Rect());
    }

    /** How far the town list is unlocked, as posted on the "trans_event" channel. */
    public static class UnlockState {
        public int value;

        public UnlockState(int value) {
            this.value = value;
        }
    }
}

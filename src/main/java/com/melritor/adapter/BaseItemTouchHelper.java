package com.melritor.adapter;

import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.WindowManager;

import androidx.recyclerview.widget.ItemTouchHelper;

/**
 * Drag callback base of the jigsaw screens; floating views (drag shadows, guides, effects) are
 * added to the window with createWindowParams.
 */
public abstract class BaseItemTouchHelper extends ItemTouchHelper.Callback {

    /** Window params for a floating view placed by x/y from the window's top left; it takes no touches. */
    public static WindowManager.LayoutParams createWindowParams() {
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.type = WindowManager.LayoutParams.TYPE_APPLICATION;
        params.format = PixelFormat.TRANSLUCENT;
        params.gravity = Gravity.TOP | Gravity.START;
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS;
        return params;
    }
}

package com.melritor.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.melritor.ui.activity.TownActivity;

import app.callbacks2.TownDrawModel;
import app.town2.TownPicLayer;

/**
 * Draws the town's pictures over the scene, each moved by its scroll speed.
 */
public class TownAboveView extends TownPicLayer {
    public TownAboveView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void bind(TownActivity activity, TownDrawModel data) {
        // The same size as the other scene layers: the visible width, and 0.825 of it high.
        totalWidth = (int) data.viewportOffset;
        totalHeight = (int) (totalWidth * 0.825F);
        ViewGroup.LayoutParams params = getLayoutParams();
        params.width = totalWidth;
        params.height = totalHeight;
        setLayoutParams(params);
        super.bind(activity, data);
    }

    @Override
    public void onDraw(Canvas canvas) {
        drawPics(canvas);
    }
}

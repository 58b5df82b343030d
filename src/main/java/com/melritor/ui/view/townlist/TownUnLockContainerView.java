package com.melritor.ui.view.townlist;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.no.color.R;
import com.melritor.bean.town_data.TownDataBean;
import com.melritor.bean.town_data.TownListElementData;

import app.town.Pausable;

import java.io.File;
import java.util.HashMap;

/**
 * The unlocked towns of the town list. Each town is a row of its element pictures laid over each
 * other in layer order; tapping a row opens the town through townCallback.
 */
public class TownUnLockContainerView extends BaseTownContainerView {
    /** Kept for the observers that read it; carries no state. */
    public static final int stable = 0;

    /** Opens a town of the list. */
    public interface TownCallback {
        void onTownClick(TownDataBean.TownItemData item);
    }

    /** The rows shown, by town uuid. */
    public HashMap<String, View> loadedViews = new HashMap<>();
    public TownCallback townCallback;
    /** How far the list is unlocked, from the "trans_event" channel. */
    public int unlockState;

    public TownUnLockContainerView(Context context) {
        super(context);
    }

    public TownUnLockContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Adds a town's row (once per town). */
    public void addElement(TownListElementData data) {
        TownDataBean.TownItemData item = data.townItemData;
        if (item == null || loadedViews.containsKey(item.uuid)) {
            return;
        }
        FrameLayout row = new FrameLayout(getContext());
        row.setTag(R.id.town_down_data, item);
        for (TownListElementData.Element element : data.elements) {
            ImageView imageView = new ImageView(getContext());
            imageView.setAdjustViewBounds(true);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            row.addView(imageView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            Glide.with(getContext()).load(new File(element.getPath())).into(imageView);
        }
        row.setOnClickListener(v -> {
            if (townCallback != null) {
                townCallback.onTownClick(item);
            }
        });
        loadedViews.put(item.uuid, row);
        addView(row, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /** Redraws the rows for the current unlock state; shown animations play, hidden ones pause. */
    public void refresh() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof Pausable) {
                if (isChildVisible(child)) {
                    ((Pausable) child).resume();
                } else {
                    ((Pausable) child).pause();
                }
            }
        }
        invalidate();
    }
}

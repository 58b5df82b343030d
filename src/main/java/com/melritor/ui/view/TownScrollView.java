package com.melritor.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import androidx.lifecycle.Observer;

import com.melritor.bean.town_data.TownPicBean;
import com.melritor.ui.activity.TownActivity;

import app.callbacks2.TownDrawModel;
import app.town2.TownAnimatedPicView;

/**
 * Holds the town scene. Dragging sideways scrolls the town (the model's progress is the scroll
 * offset) and a tap on a picture hands that picture to picClickObserver.
 */
public class TownScrollView extends FrameLayout {
    public static final int FLAG = 0;

    public TownDrawModel drawModel;
    /**
     * Last value of a running scroll animation, so each frame moves only by the change.
     */
    public float lastOffset;
    public float lastAnimatedValue;
    public final ScrollHelper scrollHelper = new ScrollHelper();
    public Observer<TownPicBean> picClickObserver;
    public TownAnimatedPicView animatedPicView;
    public float downX;
    public float lastX;
    public boolean dragged;
    public final int touchSlop;

    public TownScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void bind(TownActivity activity, TownDrawModel townDrawModel) {
        drawModel = townDrawModel;
        if (animatedPicView == null) {
            animatedPicView = new TownAnimatedPicView(activity);
            addView(animatedPicView);
        }
        animatedPicView.setTownPicBeanList(townDrawModel.townPics);
        animatedPicView.bind(activity, townDrawModel);
    }

    /**
     * Scrolls so that the picture sits in the middle of the visible part.
     */
    public void scrollTo(TownPicBean bean) {
        if (drawModel == null) return;
        Float value = drawModel.progressLiveData.getValue();
        float current = value == null ? 0f : value;
        scrollHelper.moveBy(bean.getBigX() + bean.getBigWidth() / 2f - current - drawModel.viewportOffset / 2f);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (drawModel == null) return super.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = event.getX();
                dragged = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(event.getX() - downX) > touchSlop) {
                    dragged = true;
                }
                if (dragged) {
                    scrollHelper.moveBy(lastX - event.getX());
                }
                lastX = event.getX();
                return true;
            case MotionEvent.ACTION_UP:
                if (!dragged) {
                    TownPicBean bean = findPicAt(event.getX(), event.getY());
                    if (bean != null && picClickObserver != null) {
                        picClickObserver.onChanged(bean);
                    }
                }
                return true;
            default:
                return true;
        }
    }

    /**
     * The topmost clickable picture under the point, with each picture moved by its own scroll
     * speed.
     */
    public TownPicBean findPicAt(float x, float y) {
        TownPicBean found = null;
        for (TownPicBean bean : drawModel.townPics) {
            if (!bean.isClickable()) continue;
            float left = bean.getBigX() - drawModel.computeProgress(bean.getSpeed());
            if (x >= left && x <= left + bean.getBigWidth() && y >= bean.getBigY() && y <= bean.getBigY() + bean.getBigHeight()) {
                found = bean;
            }
        }
        return found;
    }

    public final class ScrollHelper {
        public void moveBy(float distance) {
            if (drawModel != null) {
                drawModel.addProgress(distance);
            }
        }
    }
}

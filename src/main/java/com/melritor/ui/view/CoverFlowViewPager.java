package com.melritor.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import com.melritor.adapter.CoverFlowAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A cover flow of page views (the jigsaw previews): the pager sits in the middle with its
 * neighbours showing at the sides; the page in the middle is drawn larger (less padding) than the
 * ones beside it. Touches anywhere on the layout move the pager.
 */
public class CoverFlowViewPager extends RelativeLayout {
    public final ViewPager innerPager;
    /** The page views, in order. */
    public final ArrayList<View> pageViews = new ArrayList<>();
    /** The same list as pageViews. */
    public final ArrayList<View> mViewList = pageViews;
    private CoverFlowAdapter.OnPageSelectedListener selectListener;

    public CoverFlowViewPager(Context context) {
        this(context, null);
    }

    public CoverFlowViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClipChildren(false);
        innerPager = new ViewPager(context);
        innerPager.setClipChildren(false);
        innerPager.setOffscreenPageLimit(3);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        params.leftMargin = dp(48);
        params.rightMargin = dp(48);
        addView(innerPager, params);
        // The middle page is inset a little, the side pages more; a scroll moves between the two.
        CoverFlowAdapter.centerPadLeft = dp(4);
        CoverFlowAdapter.centerPadRight = dp(4);
        CoverFlowAdapter.centerPadTop = dp(4);
        CoverFlowAdapter.centerPadBottom = dp(4);
        CoverFlowAdapter.sidePadLeft = dp(20);
        CoverFlowAdapter.sidePadRight = dp(20);
        CoverFlowAdapter.sidePadTop = dp(28);
        CoverFlowAdapter.sidePadBottom = dp(28);
        CoverFlowAdapter.scrollPadX = dp(16);
        CoverFlowAdapter.scrollPadY = dp(24);
    }

    /** Shows the views as the pages, starting at the first. */
    public void setViewList(List<View> views) {
        pageViews.clear();
        if (views != null) {
            pageViews.addAll(views);
        }
        CoverFlowAdapter adapter = new CoverFlowAdapter(0);
        adapter.pageViews = pageViews;
        adapter.viewPager = this;
        adapter.lastPosition = -1;
        innerPager.clearOnPageChangeListeners();
        innerPager.setAdapter(adapter);
        innerPager.addOnPageChangeListener(adapter);
        if (!pageViews.isEmpty()) {
            adapter.updatePadding(0);
        }
    }

    public void setOnPageSelectListener(CoverFlowAdapter.OnPageSelectedListener listener) {
        selectListener = listener;
    }

    /** Called by the adapter when a page has become the middle one. */
    public void onSelected(int position) {
        if (selectListener != null) {
            selectListener.onSelected(position);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return innerPager.dispatchTouchEvent(event);
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}

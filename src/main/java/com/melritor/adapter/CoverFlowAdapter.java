/*
 * Pages a fixed list of prebuilt views in a ViewPager and, as its page-change listener, pads the
 * pages so the centred one stands out from its neighbours. During a drag, onPageScrolled
 * interpolates the outer padding of the two pages in view. On selection, onPageSelected tells the
 * CoverFlowViewPager, and updatePadding then gives center padding to the new page and side padding
 * to the previously selected page and the next one. The padding sizes are static, so every
 * instance shares them.
 */
package com.melritor.adapter;

import com.no.color.R;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;


import com.melritor.ui.view.CoverFlowViewPager;

import java.util.ArrayList;

public class CoverFlowAdapter extends PagerAdapter implements ViewPager.OnPageChangeListener{
    /**
     * Each entry is both the page view and the key returned by instantiateItem; destroyItem only
     * detaches a view, so the same view is added again when its page returns.
     */
    public ArrayList pageViews;
    /**
     * The page that last received center padding; updatePadding switches it back to side padding
     * when another page is selected.
     */
    public int lastPosition;
    public static int scrollPadX; //动态缩放的缩放面积
    public static int scrollPadY;
    public static int centerPadLeft; //居中页内容的四边距
    public static int centerPadRight;
    public static int centerPadTop;
    public static int centerPadBottom;
    public static int sidePadLeft; //两边页的四边距
    public static int sidePadRight;
    public static int sidePadTop;
    public static int sidePadBottom;
    public CoverFlowViewPager viewPager;

    // always fails
    public CoverFlowAdapter() {
        throw null;
    }

    public CoverFlowAdapter(int i) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Positions past the end of the list are ignored, and the last page has no right neighbour
        // to pad.
        if (pageViews.size() > 0) {
            if (position < pageViews.size()) {
                // The padding scales with the scroll offset. For example, with scrollPadX 40 and positionOffset
                // 0.25, page position gets 10 px on each side and page position + 1 gets 30 px.
                int halfPadDeltaY = (int) (scrollPadY * positionOffset);
                int halfPadDeltaX = (int) (scrollPadX * positionOffset);

                View view = (View) pageViews.get(position);
                view.setPadding(halfPadDeltaX, halfPadDeltaY, halfPadDeltaX, halfPadDeltaY);

                if (position < pageViews.size() - 1) {
                    float pad = 1 - positionOffset;
                    halfPadDeltaX = (int) (scrollPadX * pad);
                    halfPadDeltaY = (int) (scrollPadY * pad);
                    view = (View) pageViews.get(position + 1);
                    view.setPadding(halfPadDeltaX, halfPadDeltaY, halfPadDeltaX, halfPadDeltaY);
                }
            }
        }
    }

    @Override
    public void onPageSelected(int position) {
        if (viewPager != null) {
            // The view pager is notified before the padding changes, and only when one is set.
            viewPager.onSelected(position);
        }
        updatePadding(position);
    }

    /**
     * The inner container gets the full padding, and its background view gets half the sides, half
     * the top minus 4 and a third of the bottom plus 12. For example, centerPadTop 40 and
     * centerPadBottom 30 give the background a top of 16 and a bottom of 22. The page before
     * position is reset only if it was lastPosition.
     */
    public final void updatePadding(int position) {
        View view = (View) pageViews.get(position);
        if (view != null) {
            // Every page view must contain both container ids, because the padding is set on the
            // result of findViewById.
            View iv = view.findViewById(R.id.jigsaw_artwork_container);
            iv.setPadding(
                    centerPadLeft,
                    centerPadTop,
                    centerPadRight,
                    centerPadBottom);

            View bg = view.findViewById(R.id.jigsaw_artwork_container_bg);
            bg.setPadding(
                    centerPadLeft / 2,
                    centerPadTop / 2 - 4,
                    centerPadRight / 2,
                    centerPadBottom / 3 + 12);
        }

        // Skipped when lastPosition is -1 or when the same page is selected again.
        if (lastPosition != -1 && lastPosition != position) {
            view = (View) pageViews.get(lastPosition);
            if (view != null) {
                View iv = view.findViewById(R.id.jigsaw_artwork_container);
                iv.setPadding(
                        sidePadLeft,
                        sidePadTop,
                        sidePadRight,
                        sidePadBottom);

                View bg = view.findViewById(R.id.jigsaw_artwork_container_bg);
                bg.setPadding(
                        sidePadLeft / 2,
                        sidePadTop / 2 - 4,
                        sidePadRight / 2,
                        sidePadBottom / 3  + 12);
            }
        }
        // The following page, if there is one, also gets side padding.
        if (position + 1 < pageViews.size()) {
            view = (View) pageViews.get(position + 1);
            if (view != null) {
                View iv = view.findViewById(R.id.jigsaw_artwork_container);
                iv.setPadding(
                        sidePadLeft,
                        sidePadTop,
                        sidePadRight,
                        sidePadBottom);

                View bg = view.findViewById(R.id.jigsaw_artwork_container_bg);
                bg.setPadding(
                        sidePadLeft / 2,
                        sidePadTop / 2 - 4,
                        sidePadRight / 2,
                        sidePadBottom / 3 + 12);
            }
        }

        lastPosition = position;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        View view = (View) pageViews.get(position);
        container.removeView(view);
    }

    @Override
    public int getCount() {
        return pageViews == null ? 0 : pageViews.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself, so an identity check decides ownership.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View v = (View) (pageViews.get(position));
        container.addView(v);
        return pageViews.get(position);
    }


    public interface OnPageSelectedListener {
        public void onSelected(int position);
    }
}

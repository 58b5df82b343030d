package com.melritor.ui.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.melritor.bean.all_data.CategoryBean;
import com.no.color.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.town2.AutoScrollPageListener;

/**
 * The feature banner of the home screen: one rounded picture per feature category, going round
 * without end and turning to the next page every 4 seconds while the carousel runs (a drag holds it
 * until the pager is idle again).
 */
public class CarouselViewPager extends ViewPager {
    /** Kept for the callers that read it; carries no state. */
    public static final int loopStart = 0;
    private static final long TURN_DELAY = 4000L;

    /** The pages, in order. */
    public final ArrayList<View> images = new ArrayList<>();
    /** Message 0 turns to the next page and asks for the next turn. */
    public final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg.what == 0 && images.size() > 1) {
                setCurrentItem(getCurrentItem() + 1, true);
                sendEmptyMessageDelayed(0, TURN_DELAY);
            }
        }
    };

    public CarouselViewPager(Context context) {
        super(context);
    }

    public CarouselViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Builds a page per feature (its background picture, or the default banner). */
    public void setFeatureList(List<CategoryBean> features) {
        images.clear();
        if (features != null) {
            int radius = (int) (10 * getResources().getDisplayMetrics().density + 0.5f);
            for (CategoryBean feature : features) {
                RoundImageView page = new RoundImageView(getContext(), null);
                page.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                page.setRectRadius(radius);
                page.setScaleType(ImageView.ScaleType.CENTER_CROP);
                Bitmap bitmap = feature == null || feature.bgPath == null ? null : BitmapFactory.decodeFile(feature.bgPath);
                if (bitmap != null) {
                    page.setImageBitmap(bitmap);
                } else {
                    page.setImageResource(R.drawable.banner_default);
                }
                images.add(page);
            }
        }
        if (images.isEmpty()) {
            setAdapter(null);
            return;
        }
        setAdapter(new CarouselAdapter(images));
        // Starts far from position 0 so the pages can go round both ways.
        setCurrentItem(images.size() > 1 ? images.size() * 5000 : 0, false);
        setPageMargin((int) (15 * getResources().getDisplayMetrics().density + 0.5f));
        setOffscreenPageLimit(1);
        clearOnPageChangeListeners();
        addOnPageChangeListener(new AutoScrollPageListener(this));
    }

    /** The same as setFeatureList, keeping the carousel running if it was. */
    public void updateFeatureList(List<CategoryBean> features) {
        boolean running = handler.hasMessages(0);
        setFeatureList(features);
        if (running) {
            startCarousel();
        }
    }

    public void startCarousel() {
        handler.removeMessages(0);
        handler.sendEmptyMessageDelayed(0, TURN_DELAY);
    }

    public void stopCarousel() {
        handler.removeMessages(0);
    }

    @Override
    protected void onDetachedFromWindow() {
        stopCarousel();
        super.onDetachedFromWindow();
    }

    /** Shows the pages in a loop: position p shows page p mod count. */
    private static final class CarouselAdapter extends PagerAdapter {
        private final List<View> pages;
        /** How many live positions show each page. */
        private final Map<View, Integer> uses = new HashMap<>();

        CarouselAdapter(List<View> pages) {
            this.pages = pages;
        }

        @Override
        public int getCount() {
            return pages.size() > 1 ? Integer.MAX_VALUE : pages.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            View page = pages.get(position % pages.size());
            if (page.getParent() instanceof ViewGroup) {
                ((ViewGroup) page.getParent()).removeView(page);
            }
            container.addView(page);
            Integer count = uses.get(page);
            uses.put(page, count == null ? 1 : count + 1);
            return page;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            Integer count = uses.get(object);
            if (count != null && count > 1) {
                uses.put((View) object, count - 1);
                return;
            }
            uses.remove(object);
            if (((View) object).getParent() == container) {
                container.removeView((View) object);
            }
        }
    }
}

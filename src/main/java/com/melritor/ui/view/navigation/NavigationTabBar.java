package com.melritor.ui.view.navigation;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * The main screen's bottom tab bar: one cell per model (icon over title, the selected icon on the
 * current tab, an optional badge text), bound to a ViewPager so a tap selects that page and a page
 * change moves the selection.
 */
public class NavigationTabBar extends View implements ViewPager.OnPageChangeListener {
    public final List<Model> models = new ArrayList<>();
    /** The selected tab index. */
    public int c0 = 0;
    /** True once a ViewPager is bound. */
    public boolean o0 = false;
    /** The bound ViewPager. */
    public ViewPager D;
    public ViewPager.OnPageChangeListener pageChangeListener;
    public final Paint titlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint badgePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public NavigationTabBar(Context context) {
        this(context, null);
    }

    public NavigationTabBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        titlePaint.setTextAlign(Paint.Align.CENTER);
        titlePaint.setTextSize(11 * density);
        badgePaint.setColor(Color.RED);
    }

    public void setModels(List<? extends Model> list) {
        models.clear();
        if (list != null) {
            models.addAll(list);
        }
        requestLayout();
        invalidate();
    }

    public void setViewPager(ViewPager viewPager) {
        if (D != null) {
            D.removeOnPageChangeListener(this);
        }
        D = viewPager;
        o0 = viewPager != null;
        if (viewPager != null) {
            viewPager.addOnPageChangeListener(this);
            c0 = viewPager.getCurrentItem();
        }
        invalidate();
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        pageChangeListener = listener;
    }

    /** Selects the tab, and its page when a ViewPager is bound. */
    public void setModelIndex(int index) {
        c0 = index;
        if (o0) {
            D.setCurrentItem(index, true);
        }
        postInvalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (models.isEmpty()) {
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            int index = (int) (event.getX() / ((float) getWidth() / models.size()));
            index = Math.max(0, Math.min(models.size() - 1, index));
            if (index != c0 || !o0) {
                setModelIndex(index);
            }
            performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (pageChangeListener != null) {
            pageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        c0 = position;
        invalidate();
        if (pageChangeListener != null) {
            pageChangeListener.onPageSelected(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (pageChangeListener != null) {
            pageChangeListener.onPageScrollStateChanged(state);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = models.size();
        if (count == 0) {
            return;
        }
        float cellWidth = (float) getWidth() / count;
        float textHeight = titlePaint.getTextSize();
        int iconSize = (int) Math.max(0, Math.min(cellWidth, getHeight() - textHeight * 1.5f) * 0.6f);
        for (int i = 0; i < count; i++) {
            Model model = models.get(i);
            boolean selected = i == c0;
            int left = (int) (cellWidth * i + (cellWidth - iconSize) / 2);
            int top = (int) ((getHeight() - textHeight * 1.5f - iconSize) / 2);
            Drawable icon = selected && model.selectedIcon != null ? model.selectedIcon : model.icon;
            if (icon != null) {
                icon.setBounds(left, top, left + iconSize, top + iconSize);
                icon.draw(canvas);
            }
            if (model.title != null) {
                titlePaint.setColor(selected ? Color.BLACK : Color.GRAY);
                canvas.drawText(model.title, cellWidth * i + cellWidth / 2, getHeight() - textHeight * 0.5f, titlePaint);
            }
            if (model.badgeTitle != null && !model.badgeTitle.trim().isEmpty()) {
                canvas.drawCircle(left + iconSize, top, textHeight / 3, badgePaint);
            }
        }
    }

    /** One tab: its icon, selected icon, title, badge text and colour. */
    public static class Model {
        public final Drawable icon;
        public final int color;
        public Drawable selectedIcon;
        public String title;
        public String badgeTitle;

        public Model(Builder builder) {
            icon = builder.icon;
            color = builder.color;
            selectedIcon = builder.selectedIcon;
            title = builder.title;
            badgeTitle = builder.badgeTitle;
        }

        public static class Builder {
            public final Drawable icon;
            public final int color;
            public Drawable selectedIcon;
            public String title;
            public String badgeTitle;

            public Builder(Drawable icon, int color) {
                this.icon = icon;
                this.color = color;
            }

            public Builder title(String title) {
                this.title = title;
                return this;
            }

            public Builder badgeTitle(String badgeTitle) {
                this.badgeTitle = badgeTitle;
                return this;
            }

            public Builder selectedIcon(Drawable selectedIcon) {
                this.selectedIcon = selectedIcon;
                return this;
            }

            public Model build() {
                return new Model(this);
            }
        }
    }
}

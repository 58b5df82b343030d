package com.melritor.ui.view.navigation;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * The bottom tab bar of the main screen: one tab per model (icon over title, the selected icon on
 * the current tab, a dot where the model has a badge). With a ViewPager attached, a tab tap turns
 * the page and a page change moves the selection; page changes are passed on to the listener.
 */
public class NavigationTabBar extends LinearLayout {
    private final List<Model> models = new ArrayList<>();
    private final List<ImageView> icons = new ArrayList<>();
    private int modelIndex = -1;
    private ViewPager viewPager;
    private ViewPager.OnPageChangeListener pageChangeListener;

    /** One tab: its icon, the icon when selected, its colour, title and badge text. */
    public static class Model {
        public final Drawable icon;
        public final Drawable selectedIcon;
        public final int color;
        public final String title;
        public final String badgeTitle;

        Model(Builder builder) {
            icon = builder.icon;
            selectedIcon = builder.selectedIcon;
            color = builder.color;
            title = builder.title;
            badgeTitle = builder.badgeTitle;
        }

        public static class Builder {
            private final Drawable icon;
            private final int color;
            private Drawable selectedIcon;
            private String title;
            private String badgeTitle;

            public Builder(Drawable icon, int color) {
                this.icon = icon;
                this.color = color;
            }

            public Builder title(String title) {
                this.title = title;
                return this;
            }

            public Builder selectedIcon(Drawable selectedIcon) {
                this.selectedIcon = selectedIcon;
                return this;
            }

            public Builder badgeTitle(String badgeTitle) {
                this.badgeTitle = badgeTitle;
                return this;
            }

            public Model build() {
                return new Model(this);
            }
        }
    }

    public NavigationTabBar(Context context) {
        this(context, null);
    }

    public NavigationTabBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /** The tabs' models, in tab order. */
    public List<Model> getModels() {
        return models;
    }

    public void setModels(List<Model> newModels) {
        models.clear();
        icons.clear();
        removeAllViews();
        if (newModels == null) {
            return;
        }
        models.addAll(newModels);
        for (int i = 0; i < models.size(); i++) {
            addView(createTab(models.get(i), i), new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }
        int index = modelIndex;
        modelIndex = -1;
        setModelIndex(Math.max(index, 0));
    }

    /** Attaches the pager: its page changes move the selection and reach the page listener. */
    public void setViewPager(ViewPager pager) {
        viewPager = pager;
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        if (pageChangeListener != null) {
            pager.addOnPageChangeListener(pageChangeListener);
        }
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        if (viewPager != null) {
            if (pageChangeListener != null) {
                viewPager.removeOnPageChangeListener(pageChangeListener);
            }
            viewPager.addOnPageChangeListener(listener);
        }
        pageChangeListener = listener;
    }

    /** Selects the tab and turns the attached pager to its page. */
    public void setModelIndex(int index) {
        select(index);
        if (viewPager != null && viewPager.getCurrentItem() != index) {
            viewPager.setCurrentItem(index, false);
        }
    }

    public int getModelIndex() {
        return modelIndex;
    }

    private void select(int index) {
        if (index < 0 || index >= models.size() || index == modelIndex) {
            return;
        }
        modelIndex = index;
        for (int i = 0; i < icons.size(); i++) {
            Model model = models.get(i);
            Drawable drawable = i == index && model.selectedIcon != null ? model.selectedIcon : model.icon;
            icons.get(i).setImageDrawable(drawable);
        }
    }

    private View createTab(Model model, int index) {
        Context context = getContext();
        LinearLayout tab = new LinearLayout(context);
        tab.setOrientation(VERTICAL);
        tab.setGravity(Gravity.CENTER);
        FrameLayout iconFrame = new FrameLayout(context);
        ImageView icon = new ImageView(context);
        icon.setImageDrawable(model.icon);
        int iconSize = dp(28);
        iconFrame.addView(icon, new FrameLayout.LayoutParams(iconSize, iconSize));
        if (model.badgeTitle != null) {
            View dot = new View(context);
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            shape.setColor(Color.RED);
            dot.setBackground(shape);
            iconFrame.addView(dot, new FrameLayout.LayoutParams(dp(8), dp(8), Gravity.END | Gravity.TOP));
        }
        tab.addView(iconFrame);
        if (model.title != null) {
            TextView title = new TextView(context);
            title.setText(model.title);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
            title.setGravity(Gravity.CENTER);
            tab.addView(title);
        }
        icons.add(icon);
        tab.setOnClickListener(v -> setModelIndex(index));
        return tab;
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}

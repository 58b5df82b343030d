package com.melritor.presenter;

import androidx.viewpager.widget.ViewPager;

/**
 * A page-change listener that does nothing; screens override only the callbacks they need
 * (mostly onPageSelected).
 */
public class NavigationPageAdapter implements ViewPager.OnPageChangeListener {

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}

/*
 * Binds the home screen's sliding tab strip, its page pager and a frame used to hold a banner into
 * the fragment, and clears them on unbind. Construction runs on the UI thread with the fragment's
 * inflated root, and unbind may be called once.
 */
package com.melritor.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.flyco.tablayout.SlidingTabLayout;
import com.no.color.R;
import butterknife.internal.Utils;

public class HomeFragment_ViewBinding implements Unbinder {
  public HomeFragment target;

  @UiThread
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    target.mTabs = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabs'", SlidingTabLayout.class);
    target.mPages = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mPages'", ViewPager.class);
    // A required typed lookup, so the view under this id must be a FrameLayout.
    target.mBannerContainer = Utils.findRequiredViewAsType(source, R.id.bannerContainer, "field 'mBannerContainer'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // Throws on repeat so a double unbind is not silently ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabs = null;
    target.mPages = null;
    target.mBannerContainer = null;
  }
}

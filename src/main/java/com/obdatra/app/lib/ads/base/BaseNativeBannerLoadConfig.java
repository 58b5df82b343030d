/*
 * Keeps weak references to the view group an ad is shown in and to the view that auto-hide
 * toggles, so a config stored in the manager's maps does not keep views alive. Both getters return
 * null once a view has been collected.
 */
package com.obdatra.app.lib.ads.base;

import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;

public class BaseNativeBannerLoadConfig extends BaseLoadConfig {
    public WeakReference<ViewGroup> viewGroup = null;
    public WeakReference<View> autoHideView = null;

    public View getAutoHideView() {
        return autoHideView == null ? null : autoHideView.get();
    }

    public ViewGroup getViewGroup() {
        return viewGroup == null ? null : viewGroup.get();
    }

    public void setAutoHideViewGroup(View autoHideView) {
        this.autoHideView = new WeakReference<>(autoHideView);
    }

    public void setViewGroup(ViewGroup viewGroup) {
        this.viewGroup = new WeakReference<>(viewGroup);
    }

    /**
     * Sets both views' tags to null before dropping the references. getViewGroupKey then returns
     * an empty string, and ensureViewGroupTag assigns a new tag on the next use.
     */
    public void clearViewGroup() {
        if (viewGroup != null) {
            ViewGroup group = viewGroup.get();
            if (group != null) group.setTag(null);
            viewGroup = null;
        }
        if (autoHideView != null){
            var view = autoHideView.get();
            if (view != null) view.setTag(null);
            autoHideView = null;
        }
    }
}

/*
 * Looks up the bottom navigation bar in the source view and stores it, typed as NavigationTabBar,
 * in the activity's field. Unbind drops that reference and marks the binding as used.
 */
package com.melritor.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.no.color.R;
import butterknife.internal.Utils;
import com.melritor.ui.view.navigation.NavigationTabBar;

public class MainBonusActivity_ViewBinding implements Unbinder {
    public MainBonusActivity target;

    @UiThread
    public MainBonusActivity_ViewBinding(MainBonusActivity target, View source) {
        this.target = target;

        target.mNavigationBar = Utils.findRequiredViewAsType(source, R.id.bottom_nvigation, "field 'mNavigationBar'", NavigationTabBar.class);
    }

    /**
     * Subclass bindings must call this from their own unbind, as MainActivity_ViewBinding does. A
     * second call throws, because target is already null.
     */
    @Override
    @CallSuper
    public void unbind() {
        MainBonusActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mNavigationBar = null;
    }
}

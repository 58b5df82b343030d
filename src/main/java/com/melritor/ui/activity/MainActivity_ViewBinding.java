/*
 * Binds the main screen's content pager and status bar onto MainActivity, on top of the navigation
 * bar bound by the parent binding. Unbind clears these two fields and then defers to the parent.
 */
package com.melritor.ui.activity;

import android.view.View;

import androidx.annotation.UiThread;

import com.no.color.R;
import com.melritor.ui.view.NoScrollViewPager;
import butterknife.internal.Utils;

public class MainActivity_ViewBinding extends MainBonusActivity_ViewBinding {
    public MainActivity target;

    @UiThread
    public MainActivity_ViewBinding(MainActivity target, View source) {
        // Runs first, so the navigation bar is already set on the activity before the two views
        // below are looked up.
        super(target, source);

        this.target = target;

        target.mContent_page = Utils.findRequiredViewAsType(source, R.id.content_page, "field 'mContent_page'", NoScrollViewPager.class);
        target.mStatusBar = Utils.findRequiredView(source, R.id.statusBar, "field 'mStatusBar'");
    }

    @Override
    public void unbind() {
        MainActivity target = this.target;
        // A repeated unbind fails here, before super.unbind() would throw for the same reason.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mContent_page = null;
        target.mStatusBar = null;

        // Called last. The parent then clears mNavigationBar and nulls its own, separate target
        // reference, which @CallSuper on the parent requires.
        super.unbind();
    }
}

/*
 * Each time it runs as a Runnable, it calls refreshContent on the BaseColorShareActivity captured
 * at construction. The activity is checked for null first, so a null activity fails before
 * refreshContent is reached.
 */
package app.share;

import com.melritor.ui.activity.BaseColorShareActivity;

import kotlin.jvm.internal.Intrinsics;

public final class BaseColorShareActivityRunnable implements Runnable {
    public final BaseColorShareActivity activity;

    public BaseColorShareActivityRunnable(BaseColorShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        final int i = BaseColorShareActivity.shareMode;
        BaseColorShareActivity this_ = activity;
        Intrinsics.checkNotNullParameter(this_, "this$0");
        this_.refreshContent();
    }
}

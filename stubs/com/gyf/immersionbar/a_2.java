// Stands in for com.gyf.immersionbar.a_2, ImmersionBar's (obfuscated) bar-size helper that the served 3.2.2 does not
// hold under this name: the callers read status bar heights through it, which the served ImmersionBar gives.
package com.gyf.immersionbar;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

public final class a_2 {
    private a_2() {
    }

    /** Status bar height of the activity's window, in px. */
    public static int d(Activity activity) {
        return ImmersionBar.getStatusBarHeight(activity);
    }

    /** Status bar height for a context, in px. */
    public static int e(Context context) {
        return ImmersionBar.getStatusBarHeight(context);
    }

    /** Status bar height of the fragment's activity, in px. */
    public static int f(Fragment fragment) {
        return ImmersionBar.getStatusBarHeight(fragment);
    }
}

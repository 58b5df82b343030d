/*
 * Handles a tap on a picture in the VIP category list, and the path it takes depends on premium
 * status. For premium users the tap is logged and passed to MainActivity's global click handler
 * with the fragment's cache, and that handler's result is returned. For other users, taps are
 * throttled on the binding's root view and logged. They then go to the global handler if the
 * database's VIP JSON lists the path, or to the fragment's VIP click helper if it doesn't. On this
 * path the click is always reported as consumed.
 */
package com.melritor.ui.fragment;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import analytics.AnalyticsEvents;
import app.cache2.Cache2;
import app.ui.click.ItemClickCallback;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.databinding.FragmentCategoryBinding;
import com.melritor.ui.activity.MainActivity;
import kotlin.jvm.internal.Intrinsics;
import app.resources.PremiumUtils;
import com.obdatra.app.lib.promote.Analytics;
import app.util3.Utils;

public final class VipPicClickListener implements ItemClickCallback {
    public final VipCategoryFragment fragment;

    public VipPicClickListener(VipCategoryFragment vipCategoryFragment) {
        this.fragment = vipCategoryFragment;
    }

    @Override
    public final boolean onItemAction(String str, RecyclerView.Adapter adapter, int i, boolean z) {
        Cache2<String, Object> cache2;
        VipCategoryFragment vipCategoryFragment = this.fragment;
        Intrinsics.checkNotNullParameter(vipCategoryFragment, "this$0");
        Intrinsics.checkNotNullParameter(str, "filePath");
        // This is the only branch whose return value comes from the global handler. The
        // non-premium branch below ignores the handler's result and returns true.
        if (PremiumUtils.isPremiumUser()) {
            Analytics.logEvent("vipPic_click", AnalyticsEvents.getFileBaseName(str));
            int i2 = MainActivity.initialPosition;
            Cache2<String, Object> cache22 = vipCategoryFragment.eventCache;
            Intrinsics.checkNotNullExpressionValue(cache22, "mGlobalCache");
            return MainActivity.onGlobalItemClick(str, cache22, adapter, i, z);
        }
        FragmentCategoryBinding fragmentCategoryBinding = vipCategoryFragment.binding;
        // A null binding, or a second tap within 1000 ms on the root view, skips all handling, but
        // the method still returns true.
        if (fragmentCategoryBinding != null && Utils.isClickAllowed(fragmentCategoryBinding.rootView, 1000L)) {
            Analytics.logEvent("novip_clickPic", AnalyticsEvents.getFileBaseName(str));
            FragmentActivity activity = vipCategoryFragment.getActivity();
            // The click is still consumed when the fragment has no activity, so nothing else
            // reacts to it.
            if (activity == null) {
                return true;
            }
            cache2 = vipCategoryFragment.eventCache;
            Intrinsics.checkNotNullExpressionValue(cache2, "mGlobalCache");
            // A path listed in the VIP JSON opens like an ordinary picture even for a non-premium
            // user.
            if (DataBaseManager.getInstance().vipJsonContain(str)) {
                int i3 = MainActivity.initialPosition;
                MainActivity.onGlobalItemClick(str, cache2, adapter, i, z);
            } else {
                VipCategoryFragment.VipClickHelper.handleVipPictureClick(i, activity, adapter, str, cache2, z);
            }
        }
        return true;
    }
}

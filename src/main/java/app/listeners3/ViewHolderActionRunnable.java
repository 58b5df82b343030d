/*
 * Shows the long-press guide for a list item as an RxJava action. It logs the guide popup event,
 * shows the guide on the holder in the fragment's activity, then clears the fragment's
 * pendingHolder.
 */
package app.listeners3;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.melritor.ui.fragment.HomeBaseFragment;

import analytics.AnalyticsEvents;
import app.util3.LongPressGuideHelper;
import io.reactivex.functions.Action;

public final class ViewHolderActionRunnable implements Action {
    public final RecyclerView.ViewHolder holder;
    public final HomeBaseFragment fragment;

    public ViewHolderActionRunnable(RecyclerView.ViewHolder viewHolder, HomeBaseFragment fragment) {
        this.holder = viewHolder;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        RecyclerView.ViewHolder it = this.holder;
        HomeBaseFragment homeBaseFragment = this.fragment;
        com.obdatra.app.lib.promote.Analytics.logEvent("longpress_guide_popup");
        // The holder must be a BaseViewHolder, or this cast fails.
        LongPressGuideHelper.showLongPressGuide((BaseViewHolder) it, homeBaseFragment.getActivity());
        // pendingHolder is cleared only after the guide is shown, so a later check finds no holder
        // pending.
        homeBaseFragment.pendingHolder = null;
    }
}

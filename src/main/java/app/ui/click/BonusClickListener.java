/*
 * Handles a tap on a bonus cell by routing it through the adapter's forwarding listener to its
 * BonusFragment. When the cell's count tag is visible, it looks up the row's bonus. If that bonus
 * has reward images, the images and the row index are stored in the fragment's argument cache and
 * the detail screen is opened. Otherwise the tap is logged to analytics and handed to
 * MainActivity's global item-click handler.
 */
package app.ui.click;

import com.no.color.R;
import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.melritor.adapter.BonusAdapter;
import com.melritor.bean.RewardBean;
import com.melritor.bean.bonus_data.BonusBean;
import com.melritor.ui.activity.BonusDetailActivity;
import com.melritor.ui.fragment.BonusFragment;
import com.melritor.ui.activity.MainActivity;

import app.cache2.Cache2;
import app.listeners.ForwardingListener;
import com.obdatra.app.lib.promote.Analytics;

import analytics.AnalyticsEvents;

public final class BonusClickListener implements View.OnClickListener {
    public final BonusAdapter adapter;
    public final String tag;
    public final BaseViewHolder holder;

    public BonusClickListener(BonusAdapter adapter, String tag, BaseViewHolder holder) {
        this.adapter = adapter;
        this.tag = tag;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        ForwardingListener forwardingListener = this.adapter.forwardingListener;
        // Without a forwarding listener the tap is ignored.
        if (forwardingListener != null) {
            BaseViewHolder baseViewHolder = this.holder;
            int layoutPosition = baseViewHolder.getLayoutPosition();
            boolean countTagVisible = baseViewHolder.getView(R.id.bonus_count_tag_rl).getVisibility() == View.VISIBLE;
            // The listener's target must be a BonusFragment or this cast throws.
            BonusFragment bonusFragment = (BonusFragment) forwardingListener.target;
            if (countTagVisible) {
                // The intent needs the host activity as its context, so this branch is skipped
                // while the fragment is detached.
                if (bonusFragment.getHostActivity() != null) {
                    BonusAdapter bonusAdapter = bonusFragment.bonusAdapter;
                    BonusBean findBonusBean = bonusAdapter.findBonusBean((String) bonusAdapter.getItem(layoutPosition));
                    if (findBonusBean != null) {
                        RewardBean rewardBean = findBonusBean.reward;
                        // A missing reward or an empty image list makes the tap do nothing.
                        if (rewardBean != null && rewardBean.imgList.size() > 0) {
                            // The intent carries no extras; the images and the index are handed
                            // over through the fragment's arguments cache under these keys.
                            bonusFragment.arguments.put("bonus_imgs", findBonusBean.reward);
                            bonusFragment.arguments.put("bonus_imgs_index", layoutPosition);
                            bonusFragment.startActivity(new Intent(bonusFragment.getHostActivity(), BonusDetailActivity.class));
                        }
                    }
                }
            } else {
                String str = this.tag;
                AnalyticsEvents.trackBonusPicEvent("analytics_bo19", str, null);
                AnalyticsEvents.trackBonusPicEvent("analytics_bo22", null, null);
                bonusFragment.arguments.put("analytics_bo22_f", str);
                // This is a substring test, so any tag containing bonus_invited also logs the
                // invite click.
                if (str.contains("bonus_invited")) {
                    Analytics.logEvent("invite_newpic_click");
                }
                Cache2<String, Object> cache2 = bonusFragment.arguments;
                // The item is identified by the same layoutPosition used above, and the fragment's
                // arguments cache is passed along with it.
                MainActivity.onGlobalItemClick(str, cache2, bonusFragment.bonusAdapter, layoutPosition, true);
            }
        }
    }
}

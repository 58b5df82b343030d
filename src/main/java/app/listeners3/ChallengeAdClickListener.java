/*
 * Turns the challenge-ad dialog's start tap into a regular item click, after counting one more
 * challenge reward in the fragment's shared eventCache.
 */
package app.listeners3;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.melritor.ui.fragment.BaseAllCategoryFragment;
import com.melritor.ui.fragment.BaseCategoryFragment;
import com.melritor.ui.activity.MainActivity;

import com.obdatra.app.lib.promote.Analytics;

/**
 * 挑战广告弹窗“开始”按钮点击监听：
 *   1. 关闭 Dialog
 *   2. eventCache.put("reward_count", rewardCount + 1)
 *   3. 埋点 "home_challenge_ad_click" / "start"
 *   4. 交给 MainActivity.onGlobalItemClick(...) 处理
 */
public final class ChallengeAdClickListener implements View.OnClickListener {

    public final BaseAllCategoryFragment fragment;
    public final MaterialDialog dialog;
    /**
     * The count captured when the listener was built; clicking the same listener twice writes the
     * same value both times.
     */
    public final int rewardCount;
    public final String key;
    public final RecyclerView.Adapter adapter;
    public final int index;
    /**
     * Passed unchanged as the last argument of onGlobalItemClick.
     */
    public final boolean flag;

    public ChallengeAdClickListener(BaseAllCategoryFragment fragment, MaterialDialog dialog, int rewardCount, String key, RecyclerView.Adapter adapter, int index, boolean flag) {
        this.fragment = fragment;
        this.dialog = dialog;
        this.rewardCount = rewardCount;
        this.key = key;
        this.adapter = adapter;
        this.index = index;
        this.flag = flag;
    }

    @Override
    public final void onClick(View view) {
        BaseCategoryFragment baseFragment = fragment;
        dialog.dismiss();
        baseFragment.eventCache.put("reward_count", rewardCount + 1);
        Analytics.logEventValue("home_challenge_ad_click", "start");
        // The updated eventCache is passed on, so the global handler already sees the incremented
        // reward_count: a rewardCount of 2 reaches it as 3.
        MainActivity.onGlobalItemClick(key, baseFragment.eventCache, adapter, index, flag);
    }
}

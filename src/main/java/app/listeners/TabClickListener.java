package app.listeners;

import android.view.View;

import com.melritor.databinding.ActivityRankLayoutBinding;
import com.melritor.ui.activity.RankActivity;

/**
 * Rank screen tab click; type 0 is the global tab: it turns to the global page (none: nothing).
 */
public final class TabClickListener implements View.OnClickListener {
    public final int type;
    public final RankActivity activity;
    public final ActivityRankLayoutBinding binding;

    public TabClickListener(int type, RankActivity activity, ActivityRankLayoutBinding binding) {
        this.type = type;
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public void onClick(View view) {
        int idx = activity.adapter != null ? activity.adapter.indexOfKey("global") : -1;
        if (idx != -1) {
            binding.rankViewPager.setCurrentItem(idx);
        }
    }
}

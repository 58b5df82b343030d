package listeners;

import android.view.View;

import com.melritor.bean.challenge_data.function.MultiMonthlyChallenge;
import com.melritor.ui.activity.ChallengeDetailActivity;

import java.util.List;

/**
 * The challenge detail screen's action button (kind 0): scrolls the list to the level being
 * played, the first one not sealed yet.
 */
public final class ChallengeActionClickListener implements View.OnClickListener {
    public final ChallengeDetailActivity activity;
    public final int kind;

    public ChallengeActionClickListener(ChallengeDetailActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (activity.binding == null || activity.adapter == null) {
            return;
        }
        List<?> rows = activity.adapter.getData();
        for (int i = 0; i < rows.size(); i++) {
            MultiMonthlyChallenge row = (MultiMonthlyChallenge) rows.get(i);
            if (row.getItemType() == 1 && row.getiChallengeColorFun().getChallengeDbData().getFinishLevel()
                    < 2 * (row.getRealIndex() + 1)) {
                activity.binding.recyclerView.smoothScrollToPosition(i);
                return;
            }
        }
    }
}

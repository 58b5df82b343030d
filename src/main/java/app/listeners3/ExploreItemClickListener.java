package app.listeners3;

import android.app.Activity;
import android.view.View;

import app.util3.Utils;
import com.melritor.ui.activity.NewColorActivity;

import com.afollestad.materialdialogs.MaterialDialog;
import com.melritor.bean.challenge_data.ExploreChallengeItem;
import com.melritor.ui.fragment.MineFragment;
import com.melritor.ui.kt_activity.NewPostActivity;

/**
 * One click listener for several screens; type picks the branch and target must match it:
 * 0 the old mine page (its login entry opens the login page), 1 an ExploreChallengeItem (its header opens the unlocked month), 4 the discard dialog of
 * NewPostActivity (closes it and leaves the screen).
 */
public final class ExploreItemClickListener implements View.OnClickListener {
    public final Object target;
    public final int type;
    public final Activity activity;

    public ExploreItemClickListener(Object target, int type, Activity activity) {
        this.target = target;
        this.type = type;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (type) {
            case 0:
                MineFragment.openLoginPage(activity, "mywork", "mywork");
                break;
            case 1:
                ExploreChallengeItem.openUnlockedChallenge((ExploreChallengeItem) target, activity, view);
                break;
            case 4:
                ((NewPostActivity) activity).dismissAndExit((MaterialDialog) target);
                break;
            case 3:
                // The colouring head's reward logo once the second reward is due (target is the
                // head binding): opens the reward wheel, which is then taken for good.
                if (Utils.isClickAllowed(view)) {
                    ((NewColorActivity) activity).showDiySecondReward(true);
                }
                break;
        }
    }
}

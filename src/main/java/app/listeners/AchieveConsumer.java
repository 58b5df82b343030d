/*
 * One RxJava consumer class serves three unrelated callbacks, chosen by the type given at
 * construction, and the target must be the object that branch casts it to. Type 0 takes a timer
 * tick for the badge detail screen. When that screen's binding and adapter both exist, it sets the
 * badge images from the adapter's current data, starts a star animation and shows the reward
 * animation. Type 1 puts a received bitmap into the town head selection dialog's image. Any other
 * type takes a pair of a flag and a helper and copies the helper's selected colours onto the
 * presenter's colour list.
 */
package app.listeners;

import android.animation.AnimatorSet;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import androidx.core.util.Pair;

import com.melritor.adapter.BadgeDetailAdapter;
import com.melritor.databinding.ActivityAchieveBadgeDetailLayoutBinding;
import com.melritor.databinding.DialogTownHeadSelectLayoutBinding;
import com.melritor.mvp.presenter.DiyPresenter;
import com.melritor.task.subtask.common.OneRewardSubTask;
import com.melritor.ui.activity.AchieveBadgeDetailActivity;
import com.melritor.ui.activity.TownActivity;
import com.gardebex.free_diy.common.DiyViewHelper;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import app.util3.DebugLog;

public final class AchieveConsumer implements Consumer {
    /**
     * Selects the branch in accept: 0 and 1 have their own cases, and every other value falls to
     * the colour-copy branch.
     */
    public final int type;
    /**
     * Cast in accept to the activity, dialog binding or presenter that the chosen branch expects,
     * so a mismatched pair of target and type throws ClassCastException.
     */
    public final Object target;

    public AchieveConsumer(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.type) {
            case 0:
                Long tick = (Long) obj;
                int defaultIndex = AchieveBadgeDetailActivity.defaultIndex;
                AchieveBadgeDetailActivity achieveBadgeDetailActivity = (AchieveBadgeDetailActivity) this.target;
                achieveBadgeDetailActivity.getClass();
                DebugLog.logMessage("start detail star animation");
                // If the binding or the adapter is null, the tick is dropped and nothing is
                // animated.
                if (achieveBadgeDetailActivity.binding != null) {
                    BadgeDetailAdapter badgeDetailAdapter = achieveBadgeDetailActivity.adapter;
                    if (badgeDetailAdapter != null) {
                        achieveBadgeDetailActivity.setBadgeImages(badgeDetailAdapter.getCurrentData());
                        AnimatorSet animatorSet = OneRewardSubTask.getAnimatorSet(((ActivityAchieveBadgeDetailLayoutBinding) achieveBadgeDetailActivity.binding).starImage);
                        // The set is stored on the activity as well as started, so the activity
                        // keeps a handle on the running animation.
                        achieveBadgeDetailActivity.animatorSet = animatorSet;
                        animatorSet.start();
                        achieveBadgeDetailActivity.showRewardAnimation();
                        return;
                    }
                    return;
                }
                return;
            case 1:
                Bitmap bitmap = (Bitmap) obj;
                List<String> sceneIds = TownActivity.sceneIds;
                DialogTownHeadSelectLayoutBinding dialogTownHeadSelectLayoutBinding = (DialogTownHeadSelectLayoutBinding) this.target;
                dialogTownHeadSelectLayoutBinding.headImage.setImageBitmap(bitmap);
                ImageView imageView = dialogTownHeadSelectLayoutBinding.headImage;
                // software layer without filtering keeps the pixel art sharp
                imageView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                // This must follow setImageBitmap, which supplies the drawable whose filtering is
                // turned off here.
                imageView.getDrawable().setFilterBitmap(false);
                return;
            default:
                Pair pair = (Pair) obj;
                DiyPresenter diyPresenter = (DiyPresenter) this.target;
                diyPresenter.getClass();
                // A false flag in the pair skips the copy entirely.
                if (((Boolean) pair.first).booleanValue()) {
                    ArrayList arrayList = (ArrayList) ((DiyViewHelper) pair.second).dataHelper.selectColorList.getValue();
                    // Colours are copied only when both lists have the same length. For example,
                    // three selected colours against three presenter entries are copied index by
                    // index, while three against four change nothing.
                    if (arrayList.size() == diyPresenter.colorList.size()) {
                        for (int i = 0; i < diyPresenter.colorList.size(); i++) {
                            diyPresenter.colorList.get(i).setColor(((Integer) arrayList.get(i)).intValue());
                        }
                        return;
                    }
                    return;
                }
                return;
        }
    }
}

/*
 * Shows a reward dialog for a DiyReward and sets up its tool icons, animations, auto-close timer
 * and close button. Each enum constant holds a count and a drawable for bombs, wands and buckets.
 * showDiyReward collects the non-zero tools in a fixed order, chooses a one-, two- or three-slot
 * layout by how many there are, and inflates it into the dialog content. It then fills each slot
 * with an icon and a count and starts its animations. A 3000 ms timer and the close button are
 * both wired to the dialog.
 */
package app.util3;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.util.Pair;

import app.common.DialogHelper;
import app.listeners.ConsumerDispatcher;
import app.resources.PremiumUtils;
import app.ui.click.ClickDispatcher;

import com.afollestad.materialdialogs.MaterialDialog;
import com.no.color.R;
import com.melritor.databinding.DailyTaskRewardLayoutBinding;
import com.melritor.task.subtask.common.OneRewardSubTask;
import com.melritor.ui.view.StokeTextViewPlus;
import com.melritor.ui.view.TaskRotateImageView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public final class DiyRewardDialogUtil {

    /**
     * Constructor arguments are bomb count, wand count, bucket count, then radiusCount;
     * DiyReward_4 therefore gives 1 bomb, 0 wands and 3 buckets.
     */
    public enum DiyReward {
        DiyReward_1(2, 0, 0, 5),
        DiyReward_2(0, 0, 2, 4),
        DiyReward_3(0, 2, 0, 3),
        DiyReward_4(1, 0, 3, 2),
        DiyReward_5(3, 0, 1, 1),
        DiyReward_6(2, 1, 2, 0),
        DiyReward_7(1, 0, 1, 0),
        DiyReward_8(2, 0, 2, 0),
        DiyReward_9(2, 1, 2, 0);
        /**
         * In each pair, first is the tool count and second is the drawable resource id shown for
         * that tool.
         */
        public Pair<Integer, Integer> bombPair;
        public Pair<Integer, Integer> wandPair;
        public Pair<Integer, Integer> bucketPair;
        public int radiusCount;

        /**
         * The drawable in each pair is the same fixed icon for every constant; only the counts
         * differ between constants.
         */
        private DiyReward(int bombNumber, int wandNumber, int bucketNumber, int radiusCount) {
            this.bombPair = new Pair<>(bombNumber, Integer.valueOf(
                    R.drawable.achieve_reward_bomb_new));
            this.wandPair = new Pair<>(wandNumber, Integer.valueOf(
                    R.drawable.achieve_reward_wand_new));
            this.bucketPair = new Pair<>(bucketNumber, Integer.valueOf(
                    R.drawable.achieve_reward_bucket_new));
            this.radiusCount = radiusCount;
        }
    }

    public static void showDiyReward(Activity context, DiyReward diyReward) {
        // An immersive dialog is built from the reward layout and background color; the content is
        // filled in only if its custom view exists.
        final MaterialDialog showDialog = DialogHelper.createImmersiveDialog(context, R.layout.daily_task_reward_layout, R.color.reward_bg_color);
        View customView = showDialog.getCustomView();
        if (customView != null) {
            final DailyTaskRewardLayoutBinding dailyTaskRewardLayoutBinding = DailyTaskRewardLayoutBinding.bind(customView);
            final ViewGroup contentLayout = dailyTaskRewardLayoutBinding.contentLayout;
            final StokeTextViewPlus rewardTitle = dailyTaskRewardLayoutBinding.rewardTitle;
            rewardTitle.setText("Congratulation!");
            dailyTaskRewardLayoutBinding.rewardSubTitle.setText(R.string.tiger_lucky_reward);
            // The gradient width is estimated as text size times character count; at a 60 px text
            // size the 15 characters of "Congratulation!" give 900 px.
            float textLength = rewardTitle.getPaint().getTextSize() * rewardTitle.getText().length();
            // The color runs from pink at 0 to purple at 65% of that width; CLAMP keeps characters
            // beyond the width purple.
            rewardTitle.getPaint().setShader(new LinearGradient(0f, 0f, textLength, 0f, new int[]{Color.parseColor("#FF1EB2"), Color.parseColor("#440EDE")}, new float[]{0f, 0.65f}, Shader.TileMode.CLAMP));
            // Invalidating redraws the title so the new paint shader takes effect.
            rewardTitle.invalidate();

            // -1 marks that no layout was chosen; an empty list leaves the content empty and sets
            // no dismiss listener.
            int layout = -1;
            ArrayList<Pair<Integer, Integer>> rewardList = new ArrayList<>();
            // Tools are listed in the order wand, bomb, bucket, which is not the constructor
            // order; DiyReward_6 yields wand 1, bomb 2, bucket 2 in three slots.
            if (diyReward.wandPair.first != 0) {
                rewardList.add(diyReward.wandPair);
            }
            if (diyReward.bombPair.first != 0) {
                rewardList.add(diyReward.bombPair);
            }
            if (diyReward.bucketPair.first != 0) {
                rewardList.add(diyReward.bucketPair);
            }
            // The list size picks the layout; for example, DiyReward_4 lists bomb 1 and bucket 3,
            // so it gets the two-tool layout.
            if (rewardList.size() == 1) {
                layout = R.layout.task_reward_one_tool_layout;
            } else if (rewardList.size() == 2) {
                layout = R.layout.task_reward_two_tool_layout;
            } else if (rewardList.size() == 3) {
                layout = R.layout.task_reward_three_tool_layout;
            }
            if (layout != -1) {
                // The chosen layout is attached directly into contentLayout, so the slot views
                // become findable through customView.
                LayoutInflater.from(PremiumUtils.context).inflate(layout, contentLayout, true);
                // Every slot view is looked up across the whole dialog and used only when found,
                // so slots missing from the inflated layout are skipped.
                TaskRotateImageView taskBgCircleOne = customView.findViewById(R.id.task_bg_circle_one);
                if (taskBgCircleOne != null) {
                    taskBgCircleOne.startRotate();
                }
                ImageView rewardOneImg = customView.findViewById(R.id.task_tool_one);
                if (rewardOneImg != null) {
                    rewardOneImg.setImageResource(rewardList.get(0).second);
                }
                TextView rewardOneText = customView.findViewById(R.id.task_tool_count_one);
                if (rewardOneText != null) {
                    rewardOneText.setText(String.valueOf(rewardList.get(0).first));
                }
                View rewardOneLayout = customView.findViewById(R.id.task_reward_one);
                if (rewardOneLayout != null) {
                    // Each slot container gets its own animator set from OneRewardSubTask, started
                    // immediately.
                    OneRewardSubTask.getAnimatorSet(rewardOneLayout).start();
                }

                TaskRotateImageView taskBgCircleTwo = customView.findViewById(R.id.task_bg_circle_two);
                if (taskBgCircleTwo != null) {
                    taskBgCircleTwo.startRotate();
                }
                // rewardList.get(1) runs only when the second icon view is found.
                ImageView rewardTwoImg = customView.findViewById(R.id.task_tool_two);
                if (rewardTwoImg != null) {
                    rewardTwoImg.setImageResource(rewardList.get(1).second);
                }
                TextView rewardTwoText = customView.findViewById(R.id.task_tool_count_two);
                if (rewardTwoText != null) {
                    rewardTwoText.setText(String.valueOf(rewardList.get(1).first));
                }
                View rewardTwoLayout = customView.findViewById(R.id.task_reward_two);
                if (rewardTwoLayout != null) {
                    OneRewardSubTask.getAnimatorSet(rewardTwoLayout).start();
                }

                TaskRotateImageView taskBgCircleThree = customView.findViewById(R.id.task_bg_circle_three);
                if (taskBgCircleThree != null) {
                    taskBgCircleThree.startRotate();
                }
                // rewardList.get(2) is likewise reached only when the third icon view exists.
                ImageView rewardThreeImg = customView.findViewById(R.id.task_tool_three);
                if (rewardThreeImg != null) {
                    rewardThreeImg.setImageResource(rewardList.get(2).second);
                }
                TextView rewardThreeText = customView.findViewById(R.id.task_tool_count_three);
                if (rewardThreeText != null) {
                    rewardThreeText.setText(String.valueOf(rewardList.get(2).first));
                }
                View rewardThreeLayout = customView.findViewById(R.id.task_reward_three);
                if (rewardThreeLayout != null) {
                    OneRewardSubTask.getAnimatorSet(rewardThreeLayout).start();
                }

                // The listener receives all three rotating backgrounds, any of which may be null,
                // together with the activity.
                showDialog.setOnDismissListener(new RotateViewsDismissListener(taskBgCircleOne, taskBgCircleTwo, taskBgCircleThree, context));
            }
            // After 3000 ms the timer emits on the main thread, and ConsumerDispatcher receives
            // that emission along with the dialog; the subscription is kept as a disposable.
            Disposable disposable = Observable.timer(3000L, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread()).doOnNext(new ConsumerDispatcher(showDialog, 2)).subscribe();

            // The close button's handler gets the timer's disposable and the dialog.
            ClickDispatcher clickListener = new ClickDispatcher(1, disposable, showDialog);
            dailyTaskRewardLayoutBinding.rewardClose.setOnClickListener(clickListener);
        }
        // The dialog is shown even when it has no custom view.
        showDialog.show();
    }
}

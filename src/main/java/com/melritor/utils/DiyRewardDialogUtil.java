/*
 * Builds and shows a reward dialog for one DiyReward preset. It styles the title with a gradient
 * and collects the tool rewards whose count is not zero. It then inflates a one-, two- or
 * three-tool sub-layout to match that number and fills each slot with an icon and count while
 * starting rotations and animations. A 3-second RxJava timer dismisses the dialog on the main
 * thread. The click listener receives that timer's Disposable, so a button press can act on the
 * pending dismissal. The DiyReward enum holds the preset tool counts, each paired with its
 * drawable.
 */
package com.melritor.utils;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.util.Pair;

import com.afollestad.materialdialogs.MaterialDialog;
import com.no.color.R;
import com.melritor.databinding.DailyTaskRewardLayoutBinding;
import com.melritor.task.subtask.common.OneRewardSubTask;
import com.melritor.ui.view.TaskRotateImageView;
import com.gardebex.free_diy.view.DismissDialogConsumer;
import app.hash.AppContextHolder;
import com.gardebex.free_diy.view.DialogFactory;
import reward.achieve.RewardDismissListener;
import click.RewardClickListener;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class DiyRewardDialogUtil {

    /**
     * diyReward is dereferenced without a check, so callers must pass a non-null preset.
     */
    public static void showRewardDialog(Activity activity, DiyRewardDialogUtil.DiyReward diyReward){
        MaterialDialog dialog = DialogFactory.createDialog(activity, R.layout.daily_task_reward_layout, R.color.reward_bg_color);
        View rootView = dialog.getCustomView();
        // When the dialog has no custom view, all content setup is skipped, but the dialog is
        // still shown at the end.
        if (rootView != null) {
            DailyTaskRewardLayoutBinding binding = DailyTaskRewardLayoutBinding.bind(rootView);
            binding.rewardTitle.setText("Congratulation!");
            binding.rewardContent.setText(R.string.tiger_lucky_reward);

            // The gradient width is estimated as text size times character count. For example, a
            // 60px size with the 15 characters of "Congratulation!" gives a 900px span.
            float textWidth = binding.rewardTitle.getPaint()
                    .getTextSize()
                    * binding.rewardTitle.getText().length();
            // The first colour sits at 0 and the second at 65% of the span; CLAMP keeps the second
            // colour for any text past the span.
            Shader shader = new LinearGradient(
                    0,
                    0,
                    textWidth,
                    0,
                    new int[]{Color.parseColor("#FF1EB2"), Color.parseColor("#440EDE")},
                    new float[]{0.00f, 0.65f},
                    Shader.TileMode.CLAMP);
            // The shader is set on the existing paint, so invalidate is needed to redraw the title
            // with it.
            binding.rewardTitle.getPaint().setShader(shader);
            binding.rewardTitle.invalidate();
            // Each pair holds a count first and a drawable id second. The add order (wand, bomb,
            // bucket) decides which tool lands in slot one, two or three.
            List<Pair<Integer, Integer>> pairs = new ArrayList<>();
            if (diyReward.wandPair.first != 0) {
                pairs.add(diyReward.wandPair);
            }
            if (diyReward.bombPair.first != 0) {
                pairs.add(diyReward.bombPair);
            }
            if (diyReward.bucketPair.first != 0) {
                pairs.add(diyReward.bucketPair);
            }
            // -1 means no tool has a non-zero count. In that case no sub-layout or dismiss
            // listener is set, but the timer and button still are.
            int layoutId = -1;
            if (pairs.size() == 1) {
                layoutId = R.layout.task_reward_one_tool_layout;
            } else if (pairs.size() == 2) {
                layoutId = R.layout.task_reward_two_tool_layout;
            } else if (pairs.size() == 3) {
                layoutId = R.layout.task_reward_three_tool_layout;
            }

            if (layoutId != -1) {
                // attachToRoot is true, so the slot views join the dialog's tree and the
                // rootView.findViewById lookups below can reach them.
                LayoutInflater.from(AppContextHolder.context)
                        .inflate(layoutId, binding.rewardToolContainer, true);

                TaskRotateImageView imageViewOne;
                TaskRotateImageView imageViewTwo;
                TaskRotateImageView imageViewThree;
                ImageView rewardImg;
                TextView rewardCount;
                View rewardRootView;
                // A slot's pairs index is only evaluated when that slot's view was found, so the
                // second and third slot lookups rely on the smaller layouts lacking those ids.
                imageViewOne = rootView.findViewById(R.id.task_bg_circle_one);
                if (imageViewOne != null) {
                    imageViewOne.startRotate();
                }
                rewardImg = rootView.findViewById(R.id.task_tool_one);
                if (rewardImg != null) {
                    rewardImg.setImageResource(pairs.get(0).second);
                }
                rewardCount = rootView.findViewById(R.id.task_tool_count_one);
                if (rewardCount != null) {
                    rewardCount.setText(String.valueOf(pairs.get(0).first));
                }
                rewardRootView = rootView.findViewById(R.id.task_reward_one);
                if (rewardRootView != null) {
                    OneRewardSubTask.getAnimatorSet(rewardRootView).start();
                }

                // The second slot reads pairs index 1, which exists only for the two- and
                // three-tool layouts.
                imageViewTwo = rootView.findViewById(R.id.task_bg_circle_two);
                if (imageViewTwo != null) {
                    imageViewTwo.startRotate();
                }
                rewardImg = rootView.findViewById(R.id.task_tool_two);
                if (rewardImg != null) {
                    rewardImg.setImageResource(pairs.get(1).second);
                }
                rewardCount = rootView.findViewById(R.id.task_tool_count_two);
                if (rewardCount != null) {
                    rewardCount.setText(String.valueOf(pairs.get(1).first));
                }
                rewardRootView = rootView.findViewById(R.id.task_reward_two);
                if (rewardRootView != null) {
                    OneRewardSubTask.getAnimatorSet(rewardRootView).start();
                }

                // The third slot reads pairs index 2, which exists only for the three-tool layout.
                imageViewThree = rootView.findViewById(R.id.task_bg_circle_three);
                if (imageViewThree != null) {
                    imageViewThree.startRotate();
                }
                rewardImg = rootView.findViewById(R.id.task_tool_three);
                if (rewardImg != null) {
                    rewardImg.setImageResource(pairs.get(2).second);
                }
                rewardCount = rootView.findViewById(R.id.task_tool_count_three);
                if (rewardCount != null) {
                    rewardCount.setText(String.valueOf(pairs.get(2).first));
                }
                rewardRootView = rootView.findViewById(R.id.task_reward_three);
                if (rewardRootView != null) {
                    OneRewardSubTask.getAnimatorSet(rewardRootView).start();
                }
                // The listener receives all three rotating views, and any of them may be null when
                // the inflated layout has fewer slots.
                RewardDismissListener listener = new RewardDismissListener(
                        imageViewOne, imageViewTwo, imageViewThree, activity);
                dialog.setOnDismissListener(listener);
            }

            // The timer emits once after 3000 ms. observeOn moves the dismissal onto the main
            // thread, where dialog UI must be touched.
            Disposable disposable = Observable.timer(3000, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext(new DismissDialogConsumer(dialog, 1))
                    .subscribe();

            // The button listener gets the timer's Disposable, tying a button press to the pending
            // auto-dismissal.
            RewardClickListener clickListener = new RewardClickListener(0, disposable, dialog);
            binding.rewardButton.setOnClickListener(clickListener);
        }
        // The dialog is shown in every case, including when the custom view was missing.
        dialog.show();
    }

    /**
     * Constructor arguments run bomb, wand, bucket, radius, while slots are filled wand, bomb,
     * bucket. For example, DiyReward_4(1,0,3,2) yields bomb 1 and bucket 3, so it uses the
     * two-tool layout with "1" in slot one and "3" in slot two.
     */
    public enum DiyReward{
        DiyReward_1(2,0,0,5),
        DiyReward_2(0,0,2,4),
        DiyReward_3(0,2,0,3),
        DiyReward_4(1,0,3,2),

        DiyReward_5(3,0,1,1),
        DiyReward_6(2,1,2,0),
        DiyReward_7(1,0,1,0),
        DiyReward_8(2,0,2,0),
        DiyReward_9(2,1,2,0);

        /**
         * A pair whose count is 0 is left out of the dialog entirely.
         */
        public Pair<Integer, Integer> bombPair;
        public Pair<Integer, Integer> wandPair;
        public Pair<Integer, Integer> bucketPair;
        public int radiusCount;

        /**
         * Each count is bound to its fixed drawable here, so the dialog needs no separate icon
         * lookup.
         */
        DiyReward(int bombCount, int wandCount, int bucketCount, int radiusCount){
            this.bombPair = new Pair<>(bombCount, R.drawable.achieve_reward_bomb_new);
            this.wandPair = new Pair<>(wandCount, R.drawable.achieve_reward_wand_new);
            this.bucketPair = new Pair<>(bucketCount, R.drawable.achieve_reward_bucket_new);
            this.radiusCount = radiusCount;
        }
    }
}

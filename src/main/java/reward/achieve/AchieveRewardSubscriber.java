/*
 * Builds and shows the badge reward dialog when the Observable is subscribed, and emits an integer
 * code for the user's choice. The codes are 0 when there is no view, 1 for collect x2, 2 for
 * collect and 3 for the extra button. It composes the badge image from up to three drawables and
 * fills the reward list for the given level. It also wires the buttons to listeners that emit a
 * code and dismiss the dialog. The dismiss listener then completes the stream. The badge's state
 * is set to level while resources and rewards are read, then restored.
 */
package reward.achieve;

import com.no.color.R;
import android.animation.AnimatorSet;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.melritor.databinding.AchieveRewardItemToolLayoutBinding;
import com.melritor.databinding.AchieveRewardLayoutBinding;
import com.melritor.task.subtask.common.OneRewardSubTask;

import achieve.AchieveRewardBase;
import app.common.DialogHelper;
import app.resources.PremiumUtils;
import app.reward.RewardIcon;
import app.view.ViewUtilsKt;
import badge.Badge;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import java.util.List;
import ui.touch.TouchScaleListener;

public final class AchieveRewardSubscriber implements ObservableOnSubscribe {

    public final Context context;
    public final Badge pageData;
    public final int level;
    /**
     * When true, the extra button is shown and wired to emit 3 and claim the reward.
     */
    public final boolean withDoubleReward;

    public AchieveRewardSubscriber(int level, Context context, Badge achieveBadgePageData, boolean doublePackage) {
        this.context = context;
        this.pageData = achieveBadgePageData;
        this.level = level;
        this.withDoubleReward = doublePackage;
    }

    @Override
    public void subscribe(ObservableEmitter observableEmitter) {
        MaterialDialog achieveRewardDialog = DialogHelper.createImmersiveDialog(context,
                R.layout.achieve_reward_layout, R.color.achieve_reward_bg_color);
        View rewardView = achieveRewardDialog.getCustomView();
        // Without a custom view there is nothing to show. The stream emits 0 and completes at
        // once, and no reward is claimed.
        if(rewardView == null) {
            observableEmitter.onNext(0);
            observableEmitter.onComplete();
            return;
        }

        // The badge getters below are read while state is temporarily set to the requested level.
        // The previous value is put back after the dialog is shown.
        int previousState = pageData.state;
        pageData.state = level;
        int bgId = pageData.getBadgeBgId();
        int thumbId = pageData.getBadgeInsetId();
        Resources resources = context.getResources();
        // 加载背景
        Bitmap backgroundBitmap = BitmapFactory.decodeResource(resources, bgId);
        // 创建背景图
        Bitmap combinedBitmap = Bitmap.createBitmap(backgroundBitmap.getWidth(), backgroundBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        // 画布
        Canvas canvas = new Canvas(combinedBitmap);
        // 绘制背景
        canvas.drawBitmap(backgroundBitmap, 0, 0, null);
        // Each source bitmap is recycled once drawn, since the canvas has already copied its
        // pixels into combinedBitmap, which is kept for the image view.
        if(!backgroundBitmap.isRecycled()) {
            backgroundBitmap.recycle();;
        }

        // 加载缩略图
        Bitmap thumbBitmap = BitmapFactory.decodeResource(resources, thumbId);
        // 绘制缩略图
        canvas.drawBitmap(thumbBitmap, 0, 0, null);
        if(!thumbBitmap.isRecycled()) {
            thumbBitmap.recycle();;
        }

        // A level id of 0 means there is no overlay drawable, so this layer is skipped.
        int levelId = pageData.getBadgeLevel();
        if(levelId != 0) {
            Bitmap levelBitmap = BitmapFactory.decodeResource(resources, levelId);
            canvas.drawBitmap(levelBitmap, 0, 0, null);
            if(!levelBitmap.isRecycled()) {
                levelBitmap.recycle();;
            }
        }

        // 绑定数据
        AchieveRewardLayoutBinding bind = AchieveRewardLayoutBinding.bind(rewardView);

        // The button is only made visible here; when the flag is false it keeps its layout
        // visibility.
        if(withDoubleReward) {
            bind.extraButton.setVisibility(View.VISIBLE);
            bind.extraButton.setOnClickListener(new RewardDialogClickListener(observableEmitter, pageData, level, achieveRewardDialog));
        }

        AchieveRewardBase achieveTask = (AchieveRewardBase) pageData.getTask();
        AchieveRewardItemToolLayoutBinding rewardItems = bind.rewardItems;
        // The rewards for this level are built, stored on the task and rendered in one step. The
        // same list is also set as the row view's tag.
        AchieveRewardBase.fillRewardItems(rewardItems, achieveTask.rewardItems = achieveTask.buildRewards(level));
        List<RewardIcon> rewards = achieveTask.rewardItems;
        rewardItems.rootView.setTag(rewards);

        bind.badgeImage.setImageBitmap(combinedBitmap);
        bind.badgeName.setText(pageData.getBadgeName());
        bind.badgeDescription.setText(pageData.getBadgeNameTaskDes());
        // The collect x2 button emits 1 and dismisses the dialog; that listener does not call
        // claimReward itself.
        String doubleRewardText = PremiumUtils.application.getString(R.string.collect) + " x2";
        bind.doubleCollectButton.setText(doubleRewardText);
        bind.doubleCollectButton.setOnClickListener(new ContinueClickListener(achieveRewardDialog, observableEmitter));
        bind.doubleCollectButton.setOnTouchListener(new TouchScaleListener(0.96f));
        bind.collectButton.setOnTouchListener(new TouchScaleListener(0.96f));
        // Collect emits 2 and claims the reward at this level with the double flag false.
        bind.collectButton.setOnClickListener(new CollectClickListener(observableEmitter, pageData, level, achieveRewardDialog));
        bind.effectView.startEffect();
        AnimatorSet animatorSet = OneRewardSubTask.getAnimatorSet(bind.lightView);
        animatorSet.start();

        ViewUtilsKt.configureDialog(achieveRewardDialog);
        // Any dismissal, with or without a button press, completes the stream and stops the effect
        // and the light animation.
        achieveRewardDialog.setOnDismissListener(new RewardDismissListener(observableEmitter, bind, animatorSet));
        achieveRewardDialog.show();

        // show() returns without waiting for the user, so state is restored right away. The
        // listeners received level directly and do not read state.
        pageData.state = previousState;
    }
}

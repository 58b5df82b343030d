/*
 * Draws and drives a role figure's run-then-jump animation on top of a town picture layer.
 * startAnimation builds a seven-second run phase followed by a three-second jump phase, sets
 * animState to 0 and stores the combined animator in data.tag. The update listeners it attaches
 * receive this view and the frame totals. Once enablePersonView has been called, skipBean uses
 * animState, frameIndex and overlayFrameIndex to draw the current frame in place of the normal
 * bean drawing. resetOnShareComplete and onDetachedFromWindow both clear data.tag.
 */
package app.town2;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.view.animation.LinearInterpolator;

import app.listeners.SearchSubscriber;

import app.util3.LifecycleExtensionsKt;

import app.ui.click.CloudAnimationUpdateListener;

import app.callbacks2.TownDrawModel;

import app.factory.ViewCache;

import com.melritor.bean.town_data.TownPicBean;
import com.melritor.bean.town_data.TownUserHead;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.ui.activity.TownActivity;

import app.listeners3.TownAnimUpdater;

import java.util.ArrayList;
import java.util.List;

import com.obdatra.app.lib.promote.Analytics;

public abstract class JumpWheelView extends TownPicLayer {


    public abstract void setJumpOffset(float offset);

    public abstract float getJumpScale();

    /**
     * The result is the upper bound of the progress animator in startAnimation.
     */
    public abstract float getMaxDistance(TownPicBean findRoleBean);

    /**
     * This is the index into the run or jump frame list that drawFrame draws.
     */
    public int frameIndex = 0;
    /**
     * This is the index into data.finishFrames for the overlay drawn into jumpRect during state 1.
     */
    public int overlayFrameIndex = 0;
    public float animProgress;
    public final RectF runRect = new RectF();
    public final RectF jumpRect = new RectF();
    /**
     * skipBean reads -1 as idle, 0 as run frames, and 1 as jump frames plus the finish overlay.
     */
    public int animState = -1;
    /**
     * skipBean checks this flag; enablePersonView sets it and nothing here clears it.
     */
    public boolean personView = false;

    public JumpWheelView(TownActivity context) {
        super(context);
    }

    @Override
    public final boolean skipBean(TownPicBean bean, Canvas canvas) {
        if (data != null && personView) {
            if (bean.isRole() && animState != -1) {
                if (animState == 0) {
                    drawFrame(canvas, data.runFrames);
                } else {
                    if (animState == 1) {
                        drawFrame(canvas, data.jumpFrames);
                        if (LifecycleExtensionsKt.isNotEmpty(data.finishFrames) && !jumpRect.isEmpty()) {
                            Bitmap bitmap = ((List<Bitmap>) data.finishFrames).get(overlayFrameIndex);
                            if (bitmap != null && !bitmap.isRecycled()) {
                                canvas.drawBitmap(bitmap, null, jumpRect, paint);
                            }
                        }
                    }
                }
                return true;
            }
        }
        return false;
    }

    public boolean getIsPersonView() {
        return personView;
    }

    public final void resetOnShareComplete(SearchSubscriber owner) {
        TownActivity.ShareCallback callback;
        // owner.owner must be a TownActivity.ShareCallback, or this cast throws
        // ClassCastException.
        callback = (TownActivity.ShareCallback) owner.owner;

        Analytics.logEvent("intown_complete_share");
        List<String> sceneIds = TownActivity.sceneIds;
        callback.activity.showShareDialog();
        // Going back to -1 makes skipBean stop handling the role bean.
        animState = -1;
        data.tag = null;
    }


    /**
     * Run and jump frames both go into runRect; an empty list or empty rect draws nothing, and an
     * out-of-range frameIndex is caught and printed.
     */
    public final void drawFrame(Canvas canvas, ArrayList<Bitmap> runFrames) {
        if (!LifecycleExtensionsKt.isNotEmpty(runFrames) || runRect.isEmpty()) {
            return;
        }
        try {
            Bitmap runBitmap = runFrames.get(frameIndex);
            if (runBitmap != null && !runBitmap.isRecycled()) {
                canvas.drawBitmap(runBitmap, null, runRect, paint);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public final void enablePersonView() {
        personView = true;
    }

    public final void startAnimation(SearchSubscriber owner) {
        // Without data or a cached user head, the method returns before changing any state.
        TownDrawModel data = this.data;
        if (data == null) {
            return;
        }
        DataBaseManager dbManager = DataBaseManager.getInstance();
        String headKey = dbManager.getUserTownHead();
        TownUserHead head = (TownUserHead) ViewCache.cache.get(headKey);
        if (head == null) {
            return;
        }
        this.animProgress = 0;
        this.animState = 0;
        TownPicBean findRoleBean = data.findRoleBean();
        float maxDistance = this.getMaxDistance(findRoleBean);
        ValueAnimator progressAnim = ValueAnimator.ofFloat(0, maxDistance);
        progressAnim.addUpdateListener(new TownAnimUpdater(this, 2));
        int runFrameTotal = head.getRunFrameTotalByRepeat();
        int jumpFrameTotal = head.getJumpFrameTotalByRepeat();
        // The run phase covers six run cycles; a 10-frame cycle gives an index animator from 0 to
        // 60 over seven seconds.
        int totalRunCount = 6;
        int runFramesTotal = totalRunCount * runFrameTotal;
        ValueAnimator wheelIndexAnim = ValueAnimator.ofInt(0, runFramesTotal);
        wheelIndexAnim.addUpdateListener(new WheelIndexUpdater(this, runFrameTotal));

        AnimatorSet animSet = new AnimatorSet();
        animSet.playTogether(progressAnim, wheelIndexAnim);
        animSet.setDuration(7 * 1000);
        animSet.setInterpolator(new LinearInterpolator());

        // jump animation
        int jumpTotalCount = (int) (totalRunCount * 12L / jumpFrameTotal);
        int totalJumpFrames = jumpTotalCount * jumpFrameTotal;
        ValueAnimator intAnimator = ValueAnimator.ofInt(0, totalJumpFrames);
        intAnimator.addUpdateListener(new WheelIndexInvalidator(this, jumpFrameTotal));
        ValueAnimator switchAnimator = ValueAnimator.ofInt(0, 69);
        switchAnimator.addUpdateListener(new CloudAnimationUpdateListener(this, 1));
        AnimatorSet jumpAnimSet = new AnimatorSet();
        jumpAnimSet.setDuration(3 * 1000);
        jumpAnimSet.setInterpolator(new LinearInterpolator());
        jumpAnimSet.addListener(new JumpStartAdapter(this));
        jumpAnimSet.playTogether(intAnimator, switchAnimator);

        AnimatorSet animSetTotal = new AnimatorSet();
        // The jump phase starts only after the run phase ends.
        animSetTotal.playSequentially(animSet, jumpAnimSet);
        animSetTotal.addListener(new RewardAnimListener(this, owner));
        // The set is kept here so that onDetachedFromWindow can cancel it and resetOnShareComplete
        // can drop it.
        data.tag = animSetTotal;
        animSetTotal.start();
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancelling stops the run and jump animators from calling back into a detached view.
        if (data != null) {
            Object animator = data.tag;
            if (animator instanceof AnimatorSet) {
                ((AnimatorSet) animator).cancel();
                data.tag = null;
            }
        }
    }


}

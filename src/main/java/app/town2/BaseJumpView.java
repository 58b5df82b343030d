/*
 * Base town layer that animates the user's role over the town picture. startRun chains a 7-second
 * run animator set and a 3-second jump set. While state2 is not -1, skipBean draws the role bean
 * itself from frame lists in data, using listIndex and frameIndex to pick bitmaps. The whole
 * sequence is stored in data.tag so that detaching the view cancels it. Both end listeners put
 * state2 back to -1 and clear the tag.
 */
package app.town2;

import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;

import app.listeners.FunctionAdapter;
import app.listeners.SearchSubscriber;

import com.melritor.bean.town_data.TownPicBean;
import com.melritor.bean.town_data.TownUserHead;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.ui.activity.TownActivity;
import com.obdatra.app.lib.promote.Analytics;

import java.util.ArrayList;

import app.factory.ViewCache;
import app.callbacks2.TownDrawModel;
import com.melritor.ui.view.CollectionUtils;
import tiger.wheel.ViewAnimationListener;

public abstract class BaseJumpView extends TownPicLayer {

    /**
     * Index into runFrames or jumpFrames for drawFrame; an index past the list end is caught there
     * and printed instead of drawn.
     */
    public int listIndex;
    /**
     * Index into finishFrames, set 0..69 by JumpFrameUpdater; skipBean reads it without a catch,
     * so that list needs an entry for each of those values.
     */
    public int frameIndex;
    public float progress;
    /**
     * Target of the run and jump frames; nothing is drawn while it is empty. The jump start raises
     * its top by six times getJumpScale().
     */
    public final RectF topRect;
    /**
     * Target of the finish overlay; it is empty until the first jump starts and sets it to
     * totalWidth × totalHeight, so no overlay shows during the first run.
     */
    public final RectF bottomRect;
    /**
     * -1 idle, 0 running (run frames), 1 jumping (jump frames plus finish overlay).
     */
    public int state2;
    /** The run animator's value at the previous frame; ViewAnimationListener moves by the change. */
    public float lastAnimatedValue;

    /** Scrolls the town under the running role by distance, as TownScrollView's helper does. */
    public void moveBy(float distance) {
        if (data != null) {
            data.addProgress(distance);
        }
    }

    public abstract float getJumpScale();

    public abstract void setJumpProgress(float progress);

    /**
     * End value of the run's float animator, computed from the role's bean.
     */
    public abstract float getJumpOffset(TownPicBean item);

    public BaseJumpView(Context context) {
        this(context, null);
    }

    /**
     * The three-argument constructor also assigns a fresh picBeans list and passes 0 as the style
     * to the superclass.
     */
    public BaseJumpView(Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
        listIndex = 0;
        frameIndex = 0;
        topRect = new RectF();
        bottomRect = new RectF();
        state2 = -1;
    }

    @Override
    public final boolean skipBean(TownPicBean item, Canvas canvas) {
        // Returns true for the role bean whenever state2 is not -1, after drawing the frames for
        // state 0 or 1. Null data, non-role beans and the idle state return false.
        if (data != null && item.isRole()) {
            if (this.state2 == -1) {
                return false;
            }
            int state = this.state2;
            if (state == 0) {
                drawFrame(canvas, data.runFrames);
            } else if (state == 1) {
                drawFrame(canvas, data.jumpFrames);
                if (CollectionUtils.isNotEmpty(data.finishFrames) && !this.bottomRect.isEmpty()) {
                    Bitmap bitmap = (Bitmap)data.finishFrames.get(this.frameIndex);
                    if (bitmap != null && !bitmap.isRecycled()) {
                        canvas.drawBitmap(bitmap, null, this.bottomRect, this.paint);
                    }
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Stretches the bitmap at listIndex into topRect. A null or recycled bitmap is skipped, and an
     * out-of-range index throws, which is caught and printed so the draw pass continues.
     */
    public final void drawFrame(Canvas canvas, ArrayList arrayList) {
        if (CollectionUtils.isNotEmpty(arrayList) && !this.topRect.isEmpty()) {
            try {
                Bitmap bitmap = (Bitmap)arrayList.get(this.listIndex);
                if (bitmap != null && !bitmap.isRecycled()) {
                    canvas.drawBitmap(bitmap, null, this.topRect, this.paint);
                }
            }
            catch (Exception exception) {
                exception.printStackTrace();
            }
        }
    }

    public BaseJumpView(Context context, @Nullable AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, 0);
        picBeans = new ArrayList<>();
        listIndex = 0;
        frameIndex = 0;
        topRect = new RectF();
        bottomRect = new RectF();
        state2 = -1;
    }

    /**
     * When the sequence ends or is cancelled, JumpEndListener shows the holder's target view again
     * and resets state2.
     */
    public final void startJump(FunctionAdapter recycleItemHolder) {
        startRun(new JumpEndListener(this, recycleItemHolder));
    }

    /**
     * The town reward's run and jump (as startJump); at its end or cancel resetOnShareComplete opens
     * the share dialog.
     */
    public final void startAnimation(SearchSubscriber owner) {
        startRun(new RewardAnimListener(this, owner));
    }

    /**
     * owner.owner must be a TownActivity.ShareCallback (the reward dialog hands its RewardCallback),
     * and data must be non-null.
     */
    public final void resetOnShareComplete(SearchSubscriber owner) {
        TownActivity.ShareCallback callback = (TownActivity.ShareCallback) owner.owner;
        Analytics.logEvent("intown_complete_share");
        callback.activity.showShareDialog();
        state2 = -1;
        data.tag = null;
    }

    private void startRun(AnimatorListenerAdapter endListener) {
        if (data == null) {
            return;
        }

        // Nothing starts unless the user's town head is already in ViewCache, because its frame
        // totals size the frame animators.
        String userTownHead = DataBaseManager.getInstance().getUserTownHead();
        TownUserHead townUserHead = (TownUserHead)ViewCache.cache.get(userTownHead);
        if (townUserHead == null) {
            return;
        }
        // Resets per-run state so the scroll deltas start from 0 and skipBean draws run frames.
        progress = 0;
        state2 = 0;
        lastAnimatedValue = 0;
        float referenceY = this.getJumpOffset(data.findRoleBean());
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0.0f, referenceY);
        valueAnimator.addUpdateListener(new ViewAnimationListener(this, 1));
        int runFrameTotal = townUserHead.getRunFrameTotalByRepeat();
        int jumpFrameTotal = townUserHead.getJumpFrameTotalByRepeat();
        // Counts 0 to runFrameTotal × 6 over the 7-second run; with 12 run frames that is 0..72.
        ValueAnimator valueAnimator2 = ValueAnimator.ofInt(new int[]{0, runFrameTotal * 6});
        valueAnimator2.addUpdateListener(new IndexUpdateListener(this, runFrameTotal));
        AnimatorSet runAnimator = new AnimatorSet();
        runAnimator.playTogether(valueAnimator, valueAnimator2);
        runAnimator.setDuration(7000L);
        runAnimator.setInterpolator(new LinearInterpolator());
        // Rounds 72 down to a whole number of jump cycles: 10 frames give (72 / 10) × 10 = 70. A
        // jumpFrameTotal of 0 throws ArithmeticException here.
        ValueAnimator valueAnimator3 = ValueAnimator.ofInt(0, (int) (72L / jumpFrameTotal) * jumpFrameTotal);

        valueAnimator3.addUpdateListener(new IndexInvalidateListener(this, jumpFrameTotal));
        // Drives frameIndex 0..69 across the 3-second jump for the finish overlay.
        ValueAnimator valueAnimator4 = ValueAnimator.ofInt(0, 69);
        valueAnimator4.addUpdateListener(new JumpFrameUpdater(this));
        AnimatorSet jumpAnimator = new AnimatorSet();
        jumpAnimator.setDuration(3000L);
        jumpAnimator.setInterpolator(new LinearInterpolator());
        // JumpStartListener fires when the jump set begins, which is only after the run set has
        // finished.
        jumpAnimator.addListener(new JumpStartListener(this));
        jumpAnimator.playTogether(valueAnimator3, valueAnimator4);
        AnimatorSet animatorSet = new AnimatorSet();
        // endListener sits on the outer set, so it hears the end of the whole sequence rather than
        // the end of the run part.
        animatorSet.playSequentially(runAnimator, jumpAnimator);
        animatorSet.addListener(endListener);
        // Stored so onDetachedFromWindow can cancel it, which triggers
        // the end listener's onAnimationCancel.
        data.tag = animatorSet;
        animatorSet.start();
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        TownDrawModel townDrawModel = this.data;
        if (townDrawModel != null) {
            // The instanceof check also skips a null tag; clearing the tag after cancelling drops
            // the reference to the stopped set.
            AnimatorSet animatorSet = townDrawModel.tag;
            if (animatorSet instanceof AnimatorSet) {
                animatorSet.cancel();
                townDrawModel.tag = null;
            }
        }
    }
}

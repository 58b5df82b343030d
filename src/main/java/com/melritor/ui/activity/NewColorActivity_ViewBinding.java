/*
 * Connects NewColorActivity's coloring screen to its layout. It assigns about two dozen typed
 * views to the activity's fields, and wires eight buttons to activity handlers through debounced
 * click listeners. The constructor does all lookups eagerly. A missing or wrongly typed view makes
 * it throw at once rather than leave a null field. Each clickable view is also kept in a field of
 * this binding, so unbind can detach its listener after clearing the activity's references. Unbind
 * may run once only.
 */
package com.melritor.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.no.color.R;
import com.melritor.ui.view.NewColorAboveView;
import com.melritor.ui.view.NewColorAnimationView;
import com.melritor.ui.view.NewColorDetailView;
import com.melritor.ui.view.NewColorFingerBombView;
import com.melritor.ui.view.NewColorPrintView;
import com.melritor.ui.view.NewColorTouchView;
import com.melritor.ui.view.NewColorUnderView;
import com.melritor.ui.view.NewSmallPrintView;
import com.melritor.ui.view.NewSmallSquareView;
import com.melritor.ui.view.NewSmallUnderView;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class NewColorActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind. Its null value is how a second unbind is
     * detected.
     */
    public NewColorActivity target;

    /**
     * Each of these eight holds the view that received a click listener. They let unbind remove
     * the listener without going through the activity's fields, which are cleared first.
     */
    public View tipView;
    public View bombView;
    public View wandView;
    public View bucketView;
    public View saveView;
    public View backView;
    public View fastColorView;
    public View bonusView;

    /**
     * Must run on the UI thread, after the layout containing every listed id has been inflated
     * into source.
     */
    @UiThread
    public NewColorActivity_ViewBinding(NewColorActivity target, View source) {
        this.target = target;

        View view;
        // The quoted string only names the field in the exception message if the id is absent or
        // the view is not a NewColorDetailView.
        target.mDetailView = Utils.findRequiredViewAsType(source, R.id.detailView, "field 'mDetailView'", NewColorDetailView.class);
        target.mUnderView = Utils.findRequiredViewAsType(source, R.id.underView, "field 'mUnderView'", NewColorUnderView.class);
        target.mAboveView = Utils.findRequiredViewAsType(source, R.id.aboveView, "field 'mAboveView'", NewColorAboveView.class);
        target.mPrintView = Utils.findRequiredViewAsType(source, R.id.printView, "field 'mPrintView'", NewColorPrintView.class);
        target.mAnimationView = Utils.findRequiredViewAsType(source, R.id.animationView, "field 'mAnimationView'", NewColorAnimationView.class);
        target.mTouchView = Utils.findRequiredViewAsType(source, R.id.touchView, "field 'mTouchView'", NewColorTouchView.class);
        target.mSmallUnderView = Utils.findRequiredViewAsType(source, R.id.smallUnderView, "field 'mSmallUnderView'", NewSmallUnderView.class);
        target.mSmallPrintView = Utils.findRequiredViewAsType(source, R.id.smallPrintView, "field 'mSmallPrintView'", NewSmallPrintView.class);
        target.mSmallSquareView = Utils.findRequiredViewAsType(source, R.id.smallSquareView, "field 'mSmallSquareView'", NewSmallSquareView.class);
        target.mFingerBombView = Utils.findRequiredViewAsType(source, R.id.fingerBombView, "field 'mFingerBombView'", NewColorFingerBombView.class);
        // Found once as a plain View, then cast, so the same instance serves both the field and
        // the listener. The message names both field and method, because either would be left
        // unbound on failure.
        view = Utils.findRequiredView(source, R.id.ivTip, "field 'mTipView' and method 'onTipClick'");
        target.mTipView = Utils.castView(view, R.id.ivTip, "field 'mTipView'", ImageView.class);
        tipView = view;
        // The listener captures the constructor's target parameter, not this.target, so it keeps
        // working until unbind removes it. ButterKnife's debouncing listener ignores a click that
        // arrives before the previous one's re-enable has run on the main thread.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTipClick();
            }
        });
        // Count labels have no listeners. Only the icon beside each one reacts to taps.
        target.mBombTextCount = Utils.findRequiredViewAsType(source, R.id.tvBombTime, "field 'mBombTextCount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ivBomb, "field 'mBomb' and method 'onBombClick'");
        target.mBomb = Utils.castView(view, R.id.ivBomb, "field 'mBomb'", ImageView.class);
        bombView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBombClick();
            }
        });
        target.mWandTextCount = Utils.findRequiredViewAsType(source, R.id.tvWandTime, "field 'mWandTextCount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ivWand, "field 'mWand' and method 'onWandClick'");
        target.mWand = Utils.castView(view, R.id.ivWand, "field 'mWand'", ImageView.class);
        wandView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onWandClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.ivBucket, "field 'mBucket' and method 'onBucketClick'");
        target.mBucket = Utils.castView(view, R.id.ivBucket, "field 'mBucket'", ImageView.class);
        bucketView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBucketClick();
            }
        });
        // Bound after its bucket icon, unlike the bomb and wand labels, which come before their
        // icons. Lookup order has no effect here because every id is independent.
        target.mBucketTextCount = Utils.findRequiredViewAsType(source, R.id.tvBucketTime, "field 'mBucketTextCount'", TextView.class);
        target.mLyEditPanel = Utils.findRequiredViewAsType(source, R.id.lyEditPanel, "field 'mLyEditPanel'", ViewGroup.class);
        view = Utils.findRequiredView(source, R.id.ivSave, "field 'mSave' and method 'jumpToSaveActivity'");
        // The save button is a LottieAnimationView, not an ImageView. Changing the layout
        // element's type would make castView throw.
        target.mSave = Utils.castView(view, R.id.ivSave, "field 'mSave'", LottieAnimationView.class);
        saveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.jumpToSaveActivity();
            }
        });
        view = Utils.findRequiredView(source, R.id.ivBack, "field 'mBack' and method 'topBack'");
        target.mBack = Utils.castView(view, R.id.ivBack, "field 'mBack'", ImageView.class);
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.topBack();
            }
        });
        view = Utils.findRequiredView(source, R.id.fastColor, "field 'mFastView' and method 'fastColor'");
        target.mFastView = Utils.castView(view, R.id.fastColor, "field 'mFastView'", ImageView.class);
        fastColorView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.fastColor();
            }
        });
        // The bonus Lottie view doubles as the mTopAdLottie field and the onBonusClick trigger.
        view = Utils.findRequiredView(source, R.id.lottieBonus, "field 'mTopAdLottie' and method 'onBonusClick'");
        target.mTopAdLottie = Utils.castView(view, R.id.lottieBonus, "field 'mTopAdLottie'", LottieAnimationView.class);
        bonusView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBonusClick();
            }
        });
        // The remaining three views only get references, with no click handling.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.selectorColor, "field 'mRecyclerView'", RecyclerView.class);
        target.mAdBanner = Utils.findRequiredViewAsType(source, R.id.adBanner, "field 'mAdBanner'", FrameLayout.class);
        target.mColorHead = Utils.findRequiredViewAsType(source, R.id.color_head, "field 'mColorHead'", ConstraintLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NewColorActivity target = this.target;
        // Throwing here also protects the lines below. After a first unbind the view fields are
        // null, and setOnClickListener on them would fail with a NullPointerException instead.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Clears all 25 activity fields so the activity no longer points at views from this
        // layout. Anything reading them after unbind gets null.
        target.mDetailView = null;
        target.mUnderView = null;
        target.mAboveView = null;
        target.mPrintView = null;
        target.mAnimationView = null;
        target.mTouchView = null;
        target.mSmallUnderView = null;
        target.mSmallPrintView = null;
        target.mSmallSquareView = null;
        target.mFingerBombView = null;
        target.mTipView = null;
        target.mBombTextCount = null;
        target.mBomb = null;
        target.mWandTextCount = null;
        target.mWand = null;
        target.mBucket = null;
        target.mBucketTextCount = null;
        target.mLyEditPanel = null;
        target.mSave = null;
        target.mBack = null;
        target.mFastView = null;
        target.mTopAdLottie = null;
        target.mRecyclerView = null;
        target.mAdBanner = null;
        target.mColorHead = null;

        // Removing the listeners releases the anonymous classes, which hold the activity. Nulling
        // the binding's own fields then lets the views themselves be collected.
        tipView.setOnClickListener(null);
        tipView = null;
        bombView.setOnClickListener(null);
        bombView = null;
        wandView.setOnClickListener(null);
        wandView = null;
        bucketView.setOnClickListener(null);
        bucketView = null;
        saveView.setOnClickListener(null);
        saveView = null;
        backView.setOnClickListener(null);
        backView = null;
        fastColorView.setOnClickListener(null);
        fastColorView = null;
        bonusView.setOnClickListener(null);
        bonusView = null;
    }
}

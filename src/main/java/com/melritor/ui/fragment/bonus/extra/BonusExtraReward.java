/*
 * Adds an optional "extra tool" step to a bonus reward. When extras are enabled, setupContent
 * marks the collect text with " x2" and starts a three-second timer on the main thread. When the
 * timer fires, the dialog window grows by 70dp over 300 ms. The timer's Disposable is kept so
 * clearBindings can cancel a pending timer. Tapping the tool posts a bonus_extra_tool EventMessage
 * and then calls the subclass hook onCollectClick. updateTitleAndButton hides the tool, shows the
 * title and restyles the collect button.
 */
package com.melritor.ui.fragment.bonus.extra;

import android.animation.ValueAnimator;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.no.color.R;
import com.melritor.ui.fragment.bonus.IBonusReward;
import io.reactivex.android.schedulers.AndroidSchedulers;
import com.melritor.ui.view.CommonUtils;
import com.melritor.ui.view.ConsumeTouchListener;
import io.reactivex.disposables.Disposable;
import org.greenrobot.eventbus.EventBus;
import io.reactivex.Observable;
import com.gardebex.free_diy.view.EventMessage;

import java.util.concurrent.TimeUnit;

public abstract class BonusExtraReward extends IBonusReward {
    @Nullable
    public RelativeLayout mExtraTool;
    @Nullable
    public TextView mCollectPlus;
    @Nullable
    public TextView mTitle;

    public String title;

    /**
     * Set by setupContent and disposed in clearBindings, so the window animation cannot start
     * after the bindings are gone.
     */
    public Disposable timerDisposable;

    @Override
    public void clearBindings() {
        // Only a timer that is still live is disposed, and the parent's clearBindings runs in
        // either case.
        if(timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
            timerDisposable = null;
        }
        super.clearBindings();
    }

    public void extraTool() {
        // The event is posted before the subclass hook runs, so listeners see it before
        // onCollectClick.
        EventBus.getDefault().post(new EventMessage("bonus_extra_tool", source));
        onCollectClick();
    }

    public abstract void onCollectClick();

    @Override
    public void setupContent() {
        // This always returns true here; a subclass can override isExtraEnabled to skip the
        // suffix, touch handling and timer.
        if(isExtraEnabled()) {
            if(mCollectPlus != null) {
                String value = mCollectPlus.getText().toString();
                // Appends to whatever text is present, so "5" becomes "5 x2", and a second
                // setupContent call would append again.
                mCollectPlus.setText(value+ " x2");
            }
            if(mExtraTool != null) {
                mExtraTool.setOnTouchListener(new ConsumeTouchListener());
            }
            // after 3 seconds, grow the dialog window by 70dp to reveal the extra tool
            timerDisposable = Observable.timer(3, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                    .doOnComplete(() -> {
                        try {
                            // By the time the timer fires, the dialog or its window may be gone,
                            // and then nothing happens.
                            if (dialog == null) {
                                return;
                            }
                            Window w = dialog.getWindow();
                            if (w == null) {
                                return;
                            }
                            WindowManager.LayoutParams lp = w.getAttributes();
                            // Captures the starting height once, so each frame sets start + value
                            // instead of compounding. With 400px and 70dp equal to 140px, the
                            // height runs from 400 to 540.
                            final int maxY = lp.height;
                            int height = CommonUtils.dp2px(context, 70.0F);
                            ValueAnimator anim = ValueAnimator.ofInt(0, height);
                            anim.addUpdateListener(animation -> {
                                int value = (int) animation.getAnimatedValue();
                                lp.height = maxY + value;
                                w.setAttributes(lp);
                            });
                            anim.setInterpolator(new LinearInterpolator());
                            anim.setDuration(300);
                            anim.start();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    })
                    .subscribe();
        }
    }

    public boolean isExtraEnabled() {
        return true;
    }

    /**
     * Each call lowers the collect button's top margin by another 7dp, and the cast requires a
     * LinearLayout parent.
     */
    public void updateTitleAndButton() {

        if(mExtraTool != null) {
            mExtraTool.setVisibility(View.GONE);
        }

        if(mTitle != null) {
            mTitle.setText(title);
        }

        if(mBonusCollect != null) {
            mBonusCollect.setTextColor(Color.parseColor("#FFFFFF"));
            mBonusCollect.setBackgroundResource(R.drawable.bonus_button_shape);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mBonusCollect.getLayoutParams();
            params.topMargin = params.topMargin - CommonUtils.dp2px(context, 7.0F);
            mBonusCollect.setLayoutParams(params);
        }
    }
}

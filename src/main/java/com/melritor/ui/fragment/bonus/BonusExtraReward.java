/*
 * Reward dialog content that adds an optional extra-tool bonus on top of IBonusReward. When
 * isDoubleEnabled holds, showReward appends " x2" to the collect label. Three seconds later it
 * animates the dialog window taller so the extra-tool area fits, and it keeps that timer in
 * disposable so dispose can cancel it. A tap on the extra tool is routed by the view binding to
 * extraTool, which posts a ToolEvent and hands off to the subclass through onRewardCollected.
 * applyCollectedStyle switches the layout to its collected look.
 */
package com.melritor.ui.fragment.bonus;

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
import com.melritor.ui.view.ConsumeTouchListener;
import io.reactivex.disposables.Disposable;
import com.melritor.ui.view.DimenUtils;
import org.greenrobot.eventbus.EventBus;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import com.melritor.ui.view.ToolEvent;

import java.util.concurrent.TimeUnit;

public abstract class BonusExtraReward extends IBonusReward{
    @Nullable
    public RelativeLayout mExtraTool;

    @Nullable
    public TextView mCollectPlus;

    @Nullable
    public TextView mTitle;

    public String title;

    /**
     * Pending timer started by showReward; it stays null until then and is set back to null once
     * cancelled.
     */
    public Disposable disposable;

    @Override
    public void dispose() {
        // Cancelling the delayed resize first keeps its callback from running after this reward
        // has been disposed.
        if(disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
            disposable = null;
        }
        super.dispose();
    }

    public void extraTool(){
        // The event carries the key "bonus_extra_tool" and the inherited count, and subscribers
        // receive it before the subclass reacts in onRewardCollected.
        EventBus.getDefault().post(new ToolEvent("bonus_extra_tool", count));
        onRewardCollected();
    }

    public abstract void onRewardCollected();

    @Override
    public void showReward() {
        if(isDoubleEnabled()){
            if(mCollectPlus != null){
                // Appends to whatever text is already shown, so a second call adds another " x2".
                String text = mCollectPlus.getText().toString();
                mCollectPlus.setText(text + " x2");
            }
            // Set only in double mode; the listener is attached to the whole extra-tool container.
            if (mExtraTool != null) {
                mExtraTool.setOnTouchListener(new ConsumeTouchListener());
            }

            // after 3 seconds, grow the dialog window to make room for the extra tool
            disposable = Observable.timer(3, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(tick ->{
                        try {
                            if (dialog == null)return;
                            Window window = dialog.getWindow();
                            if(window == null) return;
                            WindowManager.LayoutParams params = window.getAttributes();
                            // The base height is captured once, so each frame sets base plus the
                            // current offset instead of compounding; at a density of 2, 70dp makes
                            // the offset run from 0 to 140 px over 300 ms.
                            int preHeight = params.height;
                            ValueAnimator valueAnimator = ValueAnimator.ofInt(0, DimenUtils.dpToPx(context,70));
                            valueAnimator.addUpdateListener((val)->{
                                params.height = preHeight + (Integer) val.getAnimatedValue();
                                window.setAttributes(params);
                            });
                            valueAnimator.setInterpolator(new LinearInterpolator());
                            valueAnimator.setDuration(300);
                            valueAnimator.start();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    });
        }
    }

    /**
     * Always true here; a subclass can override it to skip the x2 label, the touch listener and
     * the resize.
     */
    public boolean isDoubleEnabled(){
        return true;
    }

    public void applyCollectedStyle() {
        if (mExtraTool != null)
            mExtraTool.setVisibility(View.GONE);

        if(mTitle != null)
            mTitle.setText(title);

        if (mBonusCollect != null) {
            mBonusCollect.setTextColor(Color.parseColor("#FFFFFF"));
            mBonusCollect.setBackgroundResource(R.drawable.bonus_button_shape);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mBonusCollect.getLayoutParams();
            // Subtracts 7dp from the current margin, so each call moves the button up by another
            // 7dp.
            params.topMargin = params.topMargin - DimenUtils.dpToPx(context, 7);
            mBonusCollect.setLayoutParams(params);
        }
    }

}

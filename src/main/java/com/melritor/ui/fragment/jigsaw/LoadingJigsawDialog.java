/*
 * Loading variant of the jigsaw ad dialog. initViews starts a once-per-second countdown. When the
 * countdown ends, the dialog asks the controller to fetch ad data, then shows the reward ad if one
 * is loaded or otherwise asks for dialog 2. release stops the countdown, so the completion step
 * does not run after the dialog is released.
 */
package com.melritor.ui.fragment.jigsaw;

import android.widget.TextView;

import com.no.color.R;
import io.reactivex.disposables.Disposable;
import com.melritor.ui.view.JigsawAdController;
import com.melritor.ui.view.JigsawAdController.JigsawAdCallback;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

/**
 * 广告等待dialog
 */
public class LoadingJigsawDialog extends BaseJigsawDialog{
    public TextView mCount;
    public TextView mMsg;

    /**
     * Held so release can stop the countdown; it is null until initViews runs.
     */
    public Disposable countdown;

    public LoadingJigsawDialog(int type){
        super(type);
    }

    @Override
    public void release() {
        super.release();

        // Disposed after super.release; disposing here keeps doOnComplete from firing later.
        if(countdown != null && !countdown.isDisposed())
            countdown.dispose();
    }

    @Override
    public int getLayoutId() {
        return R.layout.jigsaw_ad_dalog_loading;
    }

    @Override
    public void initViews() {
        if(textType == 1)
            mMsg.setText(context.getString(R.string.bonus_loading_ad));

        // Emits the values 2 through 12, eleven in all, one per second starting immediately; 12 -
        // count therefore shows 10, 9 and so on down to 0, and completion follows the last tick
        // about ten seconds in.
        countdown = Observable.intervalRange(2L, 11L,0,1,TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(count -> {
                    mCount.setText(String.valueOf(12 - count));
                })
                .doOnComplete(() ->{
                    if(fragment instanceof JigsawDialogFragment){
                        JigsawDialogFragment jigsawFragment = (JigsawDialogFragment) fragment;
                        // Without a callback the countdown simply ends and nothing is shown.
                        if(jigsawFragment.getCallback() != null){
                            JigsawAdController controller = ((JigsawAdCallback)jigsawFragment.getCallback()).controller;
                            controller.onFetchAdData();

                            //超时后仍然立刻显示已加载了的广告
                            if(JigsawAdController.getRewardAd(controller) != null && JigsawAdController.getRewardAd(controller).isLoaded()){
                                JigsawAdController.showLoadedAd(controller);
                            }else{//没成功就显示错误dialog
                                JigsawAdController.showDialog(controller, 2);
                            }
                        }
                    }
                })
                .subscribe();
    }

}

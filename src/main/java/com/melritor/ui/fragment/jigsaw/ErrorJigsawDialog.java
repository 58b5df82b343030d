/*
 * Error variant of the jigsaw ad dialog. Its confirm button reaches the controller through the
 * fragment's JigsawAdCallback and asks it to fetch ad data and then load the ad again.
 */
package com.melritor.ui.fragment.jigsaw;

import android.widget.TextView;

import com.no.color.R;
import com.melritor.ui.view.ConsumeTouchListener;
import com.melritor.ui.view.JigsawAdController.JigsawAdCallback;

public class ErrorJigsawDialog extends BaseJigsawDialog {
    public TextView mSure;

    public ErrorJigsawDialog(int type){
        super(type);
    }

    @Override
    public int getLayoutId() {
        return R.layout.jigsaw_ad_dalog_error;
    }

    @Override
    public void initViews() {
        // Attached in initViews because mSure is bound by then.
        mSure.setOnTouchListener(new ConsumeTouchListener());
    }

    @Override
    public void onSure(){
        // Does nothing unless hosted by JigsawDialogFragment with a callback set; onFetchAdData
        // runs before loadAd.
        if(fragment instanceof JigsawDialogFragment){
            JigsawDialogFragment jigsawFragment = (JigsawDialogFragment) fragment;
            if(jigsawFragment.getCallback() != null){
                ((JigsawAdCallback)jigsawFragment.getCallback()).controller.onFetchAdData();
                ((JigsawAdCallback)jigsawFragment.getCallback()).controller.loadAd();
            }
        }
    }
}

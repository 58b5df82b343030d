/*
 * Confirmation variant of the jigsaw ad dialog. For textType 1 it swaps in bonus text and a bonus
 * image. Its confirm button asks the controller to fetch ad data and then to start the ad from the
 * current activity.
 */
package com.melritor.ui.fragment.jigsaw;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.no.color.R;
import com.melritor.MyApp;
import com.melritor.ui.view.ConsumeTouchListener;
import com.melritor.ui.view.JigsawAdController.JigsawAdCallback;

/**
 * 广告观看确认dialog
 */
public class WatchJigsawDialog extends BaseJigsawDialog{
    public TextView mSure;
    public TextView mMsg;
    public ImageView mImg;

    public WatchJigsawDialog(int type){
        super(type);
    }

    @Override
    public int getLayoutId() {
        return R.layout.jigsaw_ad_dalog_watch;
    }

    @Override
    public void initViews() {
        // textType 1 is the bonus case, taken from the fragment's "textType" argument; any other
        // value keeps the layout's own text and image.
        if(textType == 1){
            mMsg.setText(context.getString(R.string.bonus_loading_ad));
            mImg.setImageResource(R.drawable.extra_tool_bg);
        }
        mSure.setOnTouchListener(new ConsumeTouchListener());
    }

    @Override
    public void onSure(){
        if(fragment instanceof JigsawDialogFragment){
            JigsawDialogFragment jigsawFragment = (JigsawDialogFragment) fragment;
            if(jigsawFragment.getCallback() != null){
                ((JigsawAdCallback)jigsawFragment.getCallback()).controller.onFetchAdData();
                Activity activity = MyApp.getCurrentActivity();
                // watchAd starts only when the current activity is a FragmentActivity; otherwise
                // onFetchAdData has run but no ad is shown.
                if(activity instanceof FragmentActivity){
                    ((JigsawAdCallback)jigsawFragment.getCallback()).controller.watchAd(activity);
                }
            }
        }
    }
}

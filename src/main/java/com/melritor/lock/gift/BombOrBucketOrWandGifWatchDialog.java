/*
 * Shows a fixed-size gift dialog on top of NewWatchLockDialog. It gives the base class its size
 * and layout, then fills in the title, a "collect x2" label and the two reward slots from the
 * GiftInfoHolder passed to the constructor. A click on the plain collect button closes the dialog.
 * Its view fields are set by BombOrBucketOrWandGifWatchDialog_ViewBinding, and setupViews needs
 * them set first. The analytics events it sends keep the plain collect and the doubled collect
 * apart.
 */
package com.melritor.lock.gift;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.RelativeLayout;

import com.no.color.R;
import com.melritor.MyApp;
import com.melritor.lock.NewWatchLockDialog;
import com.obdatra.app.lib.promote.Analytics;
import com.melritor.ui.view.CommonUtils;
import com.melritor.ui.view.ConsumeTouchListener;
import com.gardebex.ad_common.view.CustomTextView;
import com.melritor.ui.view.GiftInfoHolder;

public class BombOrBucketOrWandGifWatchDialog extends NewWatchLockDialog {

    public CustomTextView mCollectPlus;
    public CustomTextView mCollect;
    public CustomTextView mTittle;
    public RelativeLayout mBonusBg1;
    public RelativeLayout mBonusBg2;
    public CustomTextView mCount1;
    public CustomTextView mCount2;
    /**
     * Holds the rewards to show; it is set only by the constructor and read only in setupViews.
     */
    public GiftInfoHolder giftInfo;

    public BombOrBucketOrWandGifWatchDialog(GiftInfoHolder giftInfo) {
        this.giftInfo = giftInfo;
    }

    @Override
    public int getContentWidth(Context context) {
        return CommonUtils.dp2px(context, 288f);
    }

    @Override
    public int getContentHeight(Context context) {
        return CommonUtils.dp2px(context, 423f);
    }

    @Override
    public int getLayoutId() {
        return R.layout.bomb_or_bucket_or_wand_gift_watch_layout;
    }

    @SuppressLint({"SetTextI18n", "ClickableViewAccessibility"})
    @Override
    public void setupViews() {
        // Without a context nothing is set up, not even the base class views, and no show event is
        // logged.
        if (context == null) {
            return;
        }
        super.setupViews();

        Analytics.logEvent("dailygift_dialog_show");

        mCollectPlus.setText(MyApp.instance.getString(R.string.collect) + " x2");
        mTittle.setText(MyApp.instance.getString(R.string.daily_gift));
        mCollect.setOnTouchListener(new ConsumeTouchListener());
        // The plain collect logs two events and closes the dialog; the doubled collect is reported
        // on its own through trackAdClick.
        mCollect.setOnClickListener(view -> {
            Analytics.logEvent("dailygift_dialog_collect");
            Analytics.logEvent("dailygift_dialog_click", "collect");
            close();
        });
        CommonUtils.bindGiftRewards(context, giftInfo, mBonusBg1, mBonusBg2, mCount1, mCount2, false);
    }

    @Override
    public void trackAdClick() {
        // This logs "dailygift_dialog_click" with "collect2" as the value; the plain collect click
        // logs "collect".
        Analytics.logEvent("dailygift_dialog_click", "collect2");
        Analytics.logEvent("dailygift_dialog_collect2");
    }
}

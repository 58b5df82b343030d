/*
 * Image reward with a tag label. Setup makes the tag visible with its text, starts loading the
 * remote image into the artwork view with a loading indicator, and logs display events, one of
 * them carrying the analytics parameter. Collect posts a scheme, the collect click and
 * after-collect steps each log an event, the button shows the claim string, and the dialog uses
 * the second reward height.
 */
package com.melritor.ui.fragment.bonus;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.no.color.R;
import com.melritor.MyApp;
import com.melritor.ui.view.BaseBonusReward;
import com.melritor.ui.view.CommonUtils;
import com.gardebex.ad_common.view.CustomTextView;
import com.melritor.ui.view.ImageLoader;
import com.melritor.ui.view.LoadView;
import com.melritor.ui.view.SchemeTarget;
import viewtasks.StringUtils;

public class BonusMultImgReward extends BaseBonusReward {

    /**
     * Shown in the tag label, which setup also makes visible.
     */
    public String tagText;
    public String imageUrl;
    public String analyticsParam;

    public CustomTextView mBonusRewarTag;
    public ImageView mBonusArtWork;
    public LoadView mLoadView;

    public BonusMultImgReward(String tagText, String imageUrl, String analyticsParam) {
        super();
        this.tagText = tagText;
        this.imageUrl = imageUrl;
        this.analyticsParam = analyticsParam;
    }

    @Override
    public int getLayoutId() {
        return R.layout.bonus_reward_img;
    }

    @Override
    public void onCollectClick() {
        CommonUtils.logEvent("analytics_bo32");
    }

    @Override
    public void onCollect() {
        String target = "sheme";
        StringUtils.postScheme(target, null, SchemeTarget.getDefault());
    }

    @Override
    public void onAfterCollect() {
        CommonUtils.logEvent("analytics_bo30");
    }

    @Override
    public String getButtonText() {
        return MyApp.appContext.getString(R.string.reward_claim);
    }

    @Override
    public void setupContent() {
        super.setupContent();
        if (mBonusRewarTag != null) {
            mBonusRewarTag.setVisibility(View.VISIBLE);
            mBonusRewarTag.setText(tagText);
        }
        // Loading and the display events depend only on the artwork view being bound. imageUrl is
        // handed to the loader unchecked.
        if (mBonusArtWork != null) {
            ImageLoader.load(imageUrl, mBonusArtWork, mLoadView);
            CommonUtils.logEvent("analytics_bo7");
            CommonUtils.logEvent("analytics_bo16");
            // Passes null as the second argument and the analytics parameter as the third, the
            // reverse of the single-image reward.
            CommonUtils.logEventWithParams("analytics_bo17", null, analyticsParam);
        }
    }

    @Override
    public int getDialogHeight(Context context) {
        // Replaces the base height with the second reward height dimension; the width keeps the
        // base value.
        return context.getResources().getDimensionPixelSize(R.dimen.bonus_reward_height_2);
    }
}

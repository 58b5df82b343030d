/*
 * Single-image reward. Setup loads the image URL into the artwork view with a loading indicator
 * and logs display events, one of which carries the URL itself. Collect posts a scheme, the
 * collect click and after-collect steps each log an event, the button shows the claim string, and
 * the dialog uses the second reward height.
 */
package com.melritor.ui.fragment.bonus;

import android.content.Context;
import android.widget.ImageView;

import com.no.color.R;
import com.melritor.MyApp;
import com.melritor.ui.view.BaseBonusReward;
import com.melritor.ui.view.CommonUtils;
import com.melritor.ui.view.ImageLoader;
import com.melritor.ui.view.LoadView;
import com.melritor.ui.view.SchemeTarget;
import viewtasks.StringUtils;

public class BonusSingleImgReward extends BaseBonusReward {

    public String imageUrl;
    public ImageView mBonusArtWork;
    public LoadView mLoadView;

    public BonusSingleImgReward(String imageUrl) {
        super();
        this.imageUrl = imageUrl;
    }

    @Override
    public int getLayoutId() {
        return R.layout.bonus_reward_img;
    }

    @Override
    public void onCollectClick() {
        CommonUtils.logEvent("analytics_bo31");
    }

    @Override
    public void onCollect() {
        String target = "sheme";
        StringUtils.postScheme(target, null, SchemeTarget.getDefault());
    }

    @Override
    public void onAfterCollect() {
        CommonUtils.logEvent("analytics_bo29");
    }

    @Override
    public String getButtonText() {
        return MyApp.appContext.getString(R.string.reward_claim);
    }

    @Override
    public void setupContent() {
        super.setupContent();
        if (mBonusArtWork != null) {
            ImageLoader.load(imageUrl, mBonusArtWork, mLoadView);
            CommonUtils.logEvent("analytics_bo6");
            CommonUtils.logEvent("analytics_bo16");
            // The URL goes in the second argument with null as the third, where the multi-image
            // reward passes null and its analytics parameter.
            CommonUtils.logEventWithParams("analytics_bo17", imageUrl, null);
        }
    }

    @Override
    public int getDialogHeight(Context context) {
        // Same height dimension as the multi-image reward, which uses the same image layout.
        return context.getResources().getDimensionPixelSize(R.dimen.bonus_reward_height_2);
    }
}

/*
 * First launch screen with a single play button that goes straight into the coloring tutorial on
 * the love/01.png picture. initView starts the ad manager, gives the button a ScaleTouchListener
 * and sets its click action. A click stores the path in extras under
 * GuideBeginActivity.KEY_GUIDE_IMAGE, starts ColorGuideActivity and finishes. injectComponent must
 * fill extras before any click.
 */
package com.melritor.guide.activity;

import android.annotation.SuppressLint;
import android.content.Intent;

import com.no.color.R;
import com.melritor.base.BaseMyActivity;
import com.melritor.ui.view.ActivityComponent;
import com.melritor.ui.view.CommonUtils;
import com.melritor.ui.view.ComponentExtras;
import com.gardebex.ad_common.view.CustomTextView;
import com.gardebex.free_diy.view.ScaleTouchListener;
import com.melritor.http.PathManager;

import java.util.Map;

import app.adsmanager.CommonAdUmManager;

public class WelcomeActivity extends BaseMyActivity {
    public Map<String, Object> extras;
    public CustomTextView mLeanToPlay;

    @Override
    public int getLayoutId() {
        return R.layout.activity_welcome;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initView() {
        CommonAdUmManager.Companion.getInstance().initAd(WelcomeActivity.this, R.drawable.img_prompt_logo, null);
        // The click action is set here, not in the binding, so the button has both the touch
        // listener and this click handler.
        mLeanToPlay.setOnTouchListener(new ScaleTouchListener());
        mLeanToPlay.setOnClickListener(v ->{
                // The path always ends in love/01.png; ColorGuideActivity.onGuideDone logs the
                // "love" completion for it only when the guide step is a LoveGuideStep.
                String image = PathManager.getFolder("love") + "/01.png";
                extras.put(GuideBeginActivity.KEY_GUIDE_IMAGE, image);
                startActivity(new Intent(this, ColorGuideActivity.class));
                finish();
            }
        );
    }

    @Override
    public void injectComponent(ActivityComponent activityComponent) {
        if (activityComponent == null) {
            throw new NullPointerException();
        } else {
            CommonUtils.checkType(activityComponent, ActivityComponent.class);
            Map<String, Object> map = ((ComponentExtras) activityComponent).getExtras();
            CommonUtils.checkNotNull(map, "Cannot return null from a non-@Nullable component method");
            extras = map;
        }
    }
}

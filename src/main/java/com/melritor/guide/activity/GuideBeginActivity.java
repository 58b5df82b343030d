/*
 * Lets the user pick one of four starting pictures for the coloring tutorial. initView paints the
 * title with a horizontal gradient, gives each picture layout a ConsumeTouchListener and starts
 * the ad manager. A tap on a picture builds its path from PathManager, logs FirstPic_click with a
 * matching label and stores the path in extras under KEY_GUIDE_IMAGE. It then starts
 * ColorGuideActivity, which reads that key, and finishes this screen.
 */
package com.melritor.guide.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.no.color.R;
import com.melritor.base.BaseMyActivity;
import com.melritor.ui.view.ActivityComponent;
import com.obdatra.app.lib.promote.Analytics;
import com.melritor.ui.view.CommonUtils;
import com.melritor.ui.view.ComponentExtras;
import com.melritor.ui.view.ConsumeTouchListener;
import com.melritor.http.PathManager;

import java.util.Map;

import app.adsmanager.CommonAdUmManager;

public class GuideBeginActivity extends BaseMyActivity {
    public TextView mTitle;

    public LinearLayout[] mGuides;

    /**
     * ColorGuideActivity.initView removes this key to get its image, and WelcomeActivity writes it
     * too.
     */
    public static final String KEY_GUIDE_IMAGE = "guide_image";
    /**
     * Filled by injectComponent, which must run before any tap, since onClick writes into it.
     */
    public Map<String, Object> extras;

    @Override
    public int getLayoutId() {
        return R.layout.activity_guide_begin;

    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void initView() {
        // The gradient width is estimated as text size times character count. For example, a 40 px
        // size and 10 characters give 400 px.
        float width = mTitle.getPaint().getTextSize() * mTitle.getText().length();
        // Pink changes to purple between 0 and 55% of that width. Past the last stop, and past the
        // width under CLAMP, the purple holds.
        Shader mShader = new LinearGradient(0, 0, width, 0,
                new int[]{Color.parseColor("#FF1EB2"), Color.parseColor("#440EDE")},
                new float[]{0.0f, 0.55f}, Shader.TileMode.CLAMP);
        mTitle.getPaint().setShader(mShader);
        mTitle.invalidate();

        for (LinearLayout l : mGuides) {
            l.setOnTouchListener(new ConsumeTouchListener());
        }

        CommonAdUmManager.Companion.getInstance().initAd(GuideBeginActivity.this, R.drawable.img_prompt_logo, null);
    }

    public void onClick(View v) {

        String image = "";
        // Each case pairs a picture path with the label that ColorGuideActivity.onGuideDone later
        // logs for the same path suffix.
        switch (v.getId()) {
            case R.id.guide_begin_dog:
                image = PathManager.getFolder("cartoon") + "/26.png";
                Analytics.logEvent("FirstPic_click","unicorn");
                break;
            case R.id.guide_begin_face:
                image = PathManager.getFolder("cute") + "/24.png";
                Analytics.logEvent("FirstPic_click","smile");
                break;
            case R.id.guide_begin_love:
                image = PathManager.getFolder("love") + "/01.png";
                Analytics.logEvent("FirstPic_click","love");
                break;
            case R.id.guide_begin_star:
                image = PathManager.getFolder("love") + "/16.png";
                Analytics.logEvent("FirstPic_click","star");
                break;
        }
        // The path is stored before ColorGuideActivity starts, because that screen reads the key
        // in its initView.
        extras.put(KEY_GUIDE_IMAGE, image);
        startActivity(new Intent(this, ColorGuideActivity.class));
        finish();
    }

    /**
     * Same checks as ColorGuideActivity.injectComponent, except that only the extras map is needed
     * here.
     */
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

/*
 * Shows the share screen for a finished jigsaw picture. initData passes the binding, this
 * activity, fileName (which JigsawShareActivityAutoBundle.bindIntentData fills from the
 * "mFileName" extra) and networkService to ColorActivityShareFun. It then lowers the top view and
 * starts the background rotation, which onDestroy stops.
 */
package com.melritor.ui.activity;

import android.content.res.Resources;
import android.os.Bundle;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.telbelix.vick.base.java_databinding.BaseVbActivity;
import com.melritor.databinding.ActivityJigsawColorShareBinding;
import com.melritor.utils.ColorActivityShareFun;
import app.util3.DebugLog;
import com.obdatra.app.lib.promote.Analytics;
import com.melritor.base.BasePresenter;

import app.cache2.Cache2;
import app.lock.LockFunctionManager;
import app.mvp.BaseView;
import app.task2.UserTaskManager;

public class JigsawShareActivity extends BaseVbActivity<BasePresenter, ActivityJigsawColorShareBinding>
        implements BaseView {

    public String fileName;
    public UserTaskManager networkService;
    public LockFunctionManager lockFunctionManager;
    public Cache2<String, Object> cache;

    @Override
    public boolean useAutoBundle() {
        return true;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Returning here also skips starting the rotation, so onDestroy checks binding the same
        // way.
        if (binding == null) return;
        DebugLog.logWithTag("zjx", "mFileName = " + fileName);
        new ColorActivityShareFun(binding, this, fileName, networkService);
        Resources res = getResources();
        int screenHeight = res.getDisplayMetrics().heightPixels;
        // Push the top view down by a tenth of the screen height
        ConstraintLayout.LayoutParams topLayoutParams =
                (ConstraintLayout.LayoutParams) binding.top.getLayoutParams();
        // The cast truncates toward zero: a 1920 px screen gives 192 px, and 1925 px gives 192.5,
        // stored as 192.
        topLayoutParams.topMargin = (int) (((double) screenHeight) * 0.1);
        binding.top.setLayoutParams(topLayoutParams);
        binding.jigsawShareBg.startRotate();
    }

    @Override
    public void onDestroy() {
        if (binding != null) binding.jigsawShareBg.stopRotate();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sent on every return to the foreground, not only on first opening.
        Analytics.sendEvent("analytics_ji6");
    }
}

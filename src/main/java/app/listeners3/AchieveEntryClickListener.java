/*
 * Handles a tap on the achievements entry of the my-works page. It writes a debug line and logs a
 * "badge" analytics value, then asks the shared activity stack to start the achievements screen.
 */
package app.listeners3;

import android.view.View;

import com.melritor.ui.activity.NewAchieveActivity;

import app.navigation.ActivityStack;
import app.util3.DebugLog;
import com.obdatra.app.lib.promote.Analytics;

/**
 * 我的作品页成就入口点击监听。
 * 点击后打开成就列表页面。
 */
public final class AchieveEntryClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        DebugLog.logWithTag("zjx", "myArtworkAchieveContainer click");
        Analytics.logEventValue("mywork_click", "badge");
        ActivityStack.Holder.INSTANCE.startActivityOf(NewAchieveActivity.class);
    }
}

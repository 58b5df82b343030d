/*
 * Lets the user pick light or dark mode, or follow the system on Android 10 and later, using an
 * int stored under "night_mode_state_sp". initView reads that value and the current night state to
 * set the checks and the switch, and keeps the night state in isNightMode. When a configuration
 * change flips the night state away from that kept value, stored files are cleared and the
 * activity restarts. On destroy, the final stored choice is reported to analytics.
 */
package com.melritor.ui.activity;

import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import app.listeners.LightModeClickListener;
import app.listeners.ClickDispatcher2;
import app.listeners.DarkModeClickListener;
import app.listeners.DiyClickListener;

import com.telbelix.vick.base.java_databinding.BaseVbActivity;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.databinding.ActivittNightModeSelectLayoutBinding;

import app.util3.NightModeUtil;
import app.util3.DebugLog;

import com.melritor.base.BasePresenter;
import base.BaseTranslucentActivity;
import com.obdatra.app.lib.promote.Analytics;

public class NightModeSelectActivity extends BaseVbActivity<BasePresenter, ActivittNightModeSelectLayoutBinding>
    implements BaseTranslucentActivity {

  /**
   * Night state captured in initView and compared against each later configuration change; it is
   * not updated there.
   */
  public boolean isNightMode;

  @Override
  public final void initView(Bundle savedInstanceState) {
    if (binding == null) {
      return;
    }
    SharedPreferences sp = getSharedPreferences("night_mode_state_sp", MODE_PRIVATE);
    // A missing value defaults to 1, and the click listeners receive the value read at this
    // moment.
    int nightMode = sp.getInt("night_mode_state_sp", 1);

    binding.lightModeLayout.setOnClickListener(new LightModeClickListener(this, nightMode));
    binding.darkModeLayout.setOnClickListener(new DarkModeClickListener(this, nightMode));
    isNightMode = NightModeUtil.isNightMode(this);
    // The checks reflect the actual current night state, not the stored value, so with the system
    // option on they show what the system chose.
    binding.lightModeCheck.setSelected(!isNightMode);
    binding.darkModeCheck.setSelected(isNightMode);

    // Following the system theme is offered only from Android 10 (Q), so older devices hide the
    // row.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
      binding.followSystemLayout.setVisibility(View.GONE);
    } else {
      // -1 means the mode follows the system
      binding.followSystemSwitch.setCheckedImmediatelyNoEvent(nightMode == -1);
      binding.followSystemSwitch.setOnClickListener(new ClickDispatcher2(this, 1));
    }
    binding.backButton.setOnClickListener(new DiyClickListener(this, 0));
  }

  @Override
  public final void onConfigurationChanged(@NonNull Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
    // Masks the night bits of uiMode; only UI_MODE_NIGHT_YES counts as dark, so an undefined night
    // mode counts as light.
    int nightMode = newConfig.uiMode & Configuration.UI_MODE_NIGHT_MASK;
    boolean curIsNightMode = nightMode == Configuration.UI_MODE_NIGHT_YES;
    DebugLog.logMessage("darkMode  " + isNightMode + "  isDark " + curIsNightMode);
    // Work happens only on a real flip relative to isNightMode, so other changes such as rotation
    // do nothing here.
    if (isNightMode != curIsNightMode) {
      DataBaseManager.getInstance().deleteAllFile();
      DebugLog.restart(this);
    }
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    SharedPreferences sp = getSharedPreferences("night_mode_state_sp", MODE_PRIVATE);
    int nightMode = sp.getInt("night_mode_state_sp", 1);
    // Value 2 is reported as "light", and any other value besides -1, including the default 1, is
    // reported as "night".
    if (nightMode == -1) {
      Analytics.logEvent("night_followSystem", "on");
    } else {
      Analytics.logEvent("night_followSystem", "off");
      if (nightMode == 2) {
        Analytics.logEvent("night_choose", "light");
      } else {
        Analytics.logEvent("night_choose", "night");
      }
    }
  }
}

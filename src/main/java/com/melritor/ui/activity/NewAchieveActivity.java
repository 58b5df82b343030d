/*
 * Shows the achievement screen: a tabbed pager of achievement fragments, a header with the count
 * of incomplete badges, and a help button. injectDependencies fills the presenter, pagerAdapter,
 * taskHolder and achieveData from the application component. initView reads these without null
 * checks, so that injection must have run first. initView also shows an update dialog once,
 * tracked by a stored flag, and passes the current user's task to each daily task.
 * updateTabTypefaces keeps the selected tab's title in a medium font and the others in regular.
 */
package com.melritor.ui.activity;

import com.no.color.R;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.resources.PremiumUtils;

import app.listeners.ClickListener;
import app.listeners.DrawDialogClickListener;
import app.listeners.NavClickListener;

import com.afollestad.materialdialogs.MaterialDialog;
import com.telbelix.vick.base.java_databinding.BaseVbActivity;
import com.melritor.databinding.ActivityNewAchieveLayoutBinding;
import com.melritor.presenter.NavigationPageAdapter;
import com.melritor.task.subtask.common.ITask;
import com.melritor.task.subtask.common.UserTask;
import com.gardebex.ad_common.view.CustomTextView;

import app.achievement.AchieveState;

import app.di.ApplicationComponent;

import app.util3.TabPrefs;
import app.util3.LifecycleExtensionsKt;

import app.factory.AchieveModule;
import app.factory.AchieveFragmentListProvider;
import app.factory.AchieveFragmentPagerFactory;

import app.common.DialogHelper;
import app.common.FontProvider;

import app.task2.UserTaskManager;

import com.melritor.base.BasePresenter;
import base.BackPressInterceptor;

import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

public class NewAchieveActivity
    extends BaseVbActivity<BasePresenter, ActivityNewAchieveLayoutBinding>
    implements BackPressInterceptor {

  public static final int INITIAL_INDEX = 0;

  public FragmentPagerAdapter pagerAdapter;

  public UserTaskManager taskHolder;
  public AchieveState achieveData;

  /**
   * Formats the string resource textRes with unCompleteData and colors the first place that value
   * appears in the result. For a format "Won %s badges" and "3", the text is "Won 3 badges",
   * indexOf gives 4 and the span covers 4 to 5. On Android N and later, the configuration's first
   * locale is used for formatting. Any exception, such as a value not found (an index of -1 makes
   * setSpan throw), falls back to a fixed English sentence.
   */
  public static void setBadgeCountText(
      BaseVbActivity baseVbActivity,
      CustomTextView textView,
      String unCompleteData,
      int textRes) {
    String fullText = baseVbActivity.getString(textRes);
    try {
      String formattedText = null;
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        formattedText =
            String.format(
                baseVbActivity.getResources().getConfiguration().getLocales().get(0), fullText, unCompleteData);
      } else {
        formattedText = String.format(fullText, unCompleteData);
      }
      SpannableStringBuilder sb = new SpannableStringBuilder(formattedText);
      ForegroundColorSpan foregroundColorSpan =
          new ForegroundColorSpan(Color.parseColor("#FFC600"));
      int indexOf = formattedText.indexOf(unCompleteData);
      sb.setSpan(
          foregroundColorSpan,
          indexOf,
          unCompleteData.length() + indexOf,
          Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
      textView.setText(sb);
    } catch (Exception e) {
      textView.setText("You have won " + unCompleteData + " badges");
    }
  }

  @Override
  public final void initView(Bundle savedInstanceState) {
    if (binding == null) {
      return;
    }

    // countIncomplete is turned into a String so setBadgeCountText can both format it and search
    // for it in the formatted text.
    setBadgeCountText(this, binding.badgeCountText, String.valueOf(achieveData.countIncomplete()), R.string.achieve_badges_count);
    binding.backButton.setOnClickListener(new ClickListener(this, 2));
    binding.viewPager.setAdapter(pagerAdapter);
    binding.tabLayout.setViewPager(binding.viewPager);

    binding.viewPager.addOnPageChangeListener(
        new NavigationPageAdapter() {
          @Override
          public final void onPageSelected(int position) {
            // The callback can fire after binding is gone, so it rechecks before restyling the
            // tabs.
            if (binding == null) {
              return;
            }
            updateTabTypefaces(position);
          }
        });

    binding.helpButton.setOnClickListener(new NavClickListener(0));

    // The update dialog is shown only once
    boolean isFirstUpdateAchieve =
        TabPrefs.getInstance().store.getSharedPreferences().getBoolean("user_old_achieve_data_update", false);
    if (!isFirstUpdateAchieve) {
      TabPrefs tabPrefs = TabPrefs.getInstance();
      tabPrefs.store.enqueue(Boolean.TRUE, "user_old_achieve_data_update");
      MaterialDialog dialog =
          DialogHelper.createWidthDialog(
              this, R.layout.achieve_update_layout, com.no.color.R.drawable.explore_daily_circle_bg,
              (int) (0.7861111F * getResources().getDisplayMetrics().widthPixels));
      View view = dialog.getCustomView();
      // getCustomView may return null, and then the dialog is shown without the close listener.
      if (view != null) {
        view.findViewById(R.id.achieve_close).setOnClickListener(new DrawDialogClickListener(dialog, 1));
      }
      dialog.show();
    }

    // Styles the starting tab directly instead of waiting for a page-change callback.
    updateTabTypefaces(INITIAL_INDEX);
    UserTask userTask = taskHolder.userTask;
    // Each daily task is passed its owning UserTask; nothing runs when there is no user task or
    // its day list is empty.
    if (userTask != null && LifecycleExtensionsKt.isNotEmpty(userTask.mDayTasks)) {
      for (ITask task : taskHolder.userTask.mDayTasks) {
        task.taskBrowseAchieve(taskHolder.userTask);
      }
    }
  }

  @Override
  public final void injectDependencies() {
    // The application component held here supplies the presenter, the task holder and the
    // achievement state.
    ApplicationComponent component = PremiumUtils.adManager;
    FragmentManager supportFragmentManager = getSupportFragmentManager();
    AchieveModule module = new AchieveModule();
    // DoubleCheck.provider caches the first value it creates, so the fragment list and the pager
    // adapter are each built once per provider; InstanceFactory hands back the activity's support
    // FragmentManager.
    Provider listProvider = DoubleCheck.provider(new AchieveFragmentListProvider(module));
    Provider fragmentManagerFactory = InstanceFactory.create(supportFragmentManager);
    Provider pagerAdapterProvider =
        DoubleCheck.provider(new AchieveFragmentPagerFactory(module, listProvider, fragmentManagerFactory));
    presenter = (BasePresenter) component.appModule.presenter();
    pagerAdapter = (FragmentPagerAdapter) pagerAdapterProvider.get();
    taskHolder = component.networkProvider.get();
    achieveData = component.viewModelFactoryBuilder.get();
  }

  /**
   * Walks every tab, setting the medium typeface on the tab at position and the regular typeface
   * on all others, so a previous selection loses the medium font; a position outside the tab range
   * leaves every tab regular.
   */
  public final void updateTabTypefaces(int position) {
    if (binding == null) {
      return;
    }
    int tabCount = binding.tabLayout.getTabCount();
    for (int i = 0; i < tabCount; i++) {
      TextView tabTitleView = binding.tabLayout.getTitleView(i);
      if (i == position) {
        tabTitleView.setTypeface(FontProvider.getMediumTypeface(this));
      } else {
        tabTitleView.setTypeface(FontProvider.getRegularTypeface(this));
      }
    }
  }
}

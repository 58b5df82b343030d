/*
 * Hosts a two-tab premium screen with a VIP page at index 0 and a store page at index 1, styling
 * the two tab titles so the selected one stands out. injectDependencies must run before initData,
 * because it builds the presenter and the pager adapter that initData attaches. initData wires the
 * pager to the tab layout and styles the titles. A page listener then restyles the titles and
 * resizes the pager on every page change. When opened with the mine-coin flag, the screen jumps to
 * the store tab after a short delay. Leaving the screen as a premium user broadcasts a global
 * change event.
 */
package com.melritor.ui.activity;

import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.telbelix.vick.base.java_databinding.BaseVbActivity;
import com.telbelix.vick.integration.EventBusManager;
import com.no.color.R;
import com.melritor.databinding.ActivityNewPremiumLayoutBinding;
import com.melritor.ui.view.ViewPagerForScrollView;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.obdatra.app.lib.promote.Analytics;
import app.resources.PremiumUtils;
import app.ui.click.EventPoster;
import app.common.FontProvider;
import ui.span.IconSpan;
import javax.inject.Provider;
import app.di.ApplicationComponent;
import app.factory.PremiumFragmentPagerFactory;
import app.factory.PremiumFragmentListProvider;
import com.melritor.base.BasePresenter;
import app.mvp.BaseView;
import app.factory.PremiumModule;
import dagger.internal.DoubleCheck;
import app.util3.LifecycleExtensionsKt;
import base.BackPressInterceptor;
import app.util3.NightModeUtil;
import dagger.internal.InstanceFactory;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

public class NewPremiumActivity extends
    BaseVbActivity<BasePresenter, ActivityNewPremiumLayoutBinding>
        implements BaseView, BackPressInterceptor {
  /**
   * Index of the VIP tab. updateTabStyles compares the selected position with it, so page 0 gets
   * the VIP styling and any other page gets the store styling.
   */
  public static final int vipTabIndex;
  static {
    vipTabIndex = 0;
  }

  /**
   * Set by injectDependencies and attached to the pager in initData. It stays null until
   * injectDependencies has run.
   */
  public FragmentPagerAdapter pagerAdapter;
  /**
   * Set from the "isFromMineCoin" intent extra by NewPremiumActivityAutoBundle.bindIntentData.
   * When true, initData switches to tab 1 after 500 ms.
   */
  public boolean fromMineCoin;

  @Override
  public final boolean useAutoBundle() {
    return true;
  }

  @Override
  public final void initData(Bundle savedInstanceState) {
    if (binding == null) {
      return;
    }
    // pagerAdapter comes from injectDependencies, so that must have run before this.
    binding.viewPager.setAdapter(pagerAdapter);
    binding.tabLayout.setViewPager(binding.viewPager);
    // Size the pager to the first page
    ViewPagerForScrollView viewPager = binding.viewPager;
    // The size check keeps currentPage within the page views the pager holds. With no views
    // registered, the pager is left alone.
    if (viewPager.views.size() > 0) {
      viewPager.currentPage = 0;
      viewPager.requestLayout();
    }
    // The two titles are fetched once and captured by the page listener, so every later restyle
    // works on these same two views.
    TextView firstTitle = binding.tabLayout.getTitleView(0);
    TextView secondTitle = binding.tabLayout.getTitleView(1);

    // Styling page 0 up front also logs a "vip" tab event, because updateTabStyles logs on every
    // call.
    updateTabStyles(firstTitle, secondTitle, 0);
    binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrollStateChanged(int state) {
      }

      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
      }

      @Override
      public void onPageSelected(int position) {
        if (binding != null) {
          updateTabStyles(firstTitle, secondTitle, position);
          ViewPagerForScrollView selectedPager = binding.viewPager;
          // Only positions that have a registered page view move currentPage. For example,
          // selecting position 1 with one view registered restyles the tabs but does not resize
          // the pager.
          if (selectedPager.views.size() > position) {
            selectedPager.currentPage = position;
            selectedPager.requestLayout();
          }
        } else {
          return;
        }
      }
    });

    binding.close.setOnClickListener(view -> onClose(view));

    if (fromMineCoin) {
      // The DESTROY binding drops the delayed jump if the activity is destroyed first. The binding
      // null check covers the time between teardown and disposal.
      Observable.timer(500, TimeUnit.MILLISECONDS)
          .compose(LifecycleExtensionsKt.bindActivityEvent(this, ActivityEvent.DESTROY))
          .observeOn(AndroidSchedulers.mainThread())
          .doOnNext(aLong -> {
            if (binding != null) {
              binding.viewPager.setCurrentItem(1);
            }
          })
          .subscribe();
    }
  }

  /**
   * The selected title gets 24sp medium text at full opacity and the other gets 20sp regular text
   * at 0.7 alpha. Icon drawables and gradient colors follow night mode, and both titles end with
   * the same gradient.
   */
  public final void updateTabStyles(TextView firstTitle, TextView secondTitle, int selectedIndex) {
    String startColor1, endColor1;
    int selectIconId, unSelectIconId;
    boolean isDarkTheme = NightModeUtil.isNightMode(this);
    if (isDarkTheme) {
      selectIconId = R.drawable.promotion_vip_logo_select_bg_dark;
      unSelectIconId = R.drawable.promotion_vip_logo_un_select_bg_dark;
      startColor1 = "#D66598";
      endColor1 = "#A04ECF";
    } else {
      selectIconId = R.drawable.promotion_vip_logo_select_bg;
      unSelectIconId = R.drawable.promotion_vip_logo_un_select_bg;
      startColor1 = "#F774AF";
      endColor1 = "#BA5CF0";
    }
    secondTitle.setText(R.string.promotion_store);
    if (selectedIndex == vipTabIndex) {
      Analytics.logEvent("premium_enter_tab", "vip");
      // The placeholder "[icon]" is six characters long, so the IconSpan over 0..6 replaces it
      // with the drawable. The color span covers only the text appended after it, 6..11 for "
      // VIP".
      SpannableStringBuilder builderSelect = new SpannableStringBuilder("[icon]");
      IconSpan dollarIconSpan =
          new IconSpan(PremiumUtils.context, selectIconId, 16, 0);
      int start = builderSelect.length();
      builderSelect.setSpan(dollarIconSpan, 0, start,
          Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
      builderSelect.append("  VIP");
      builderSelect.setSpan(new ForegroundColorSpan(Color.parseColor("#F52F89")), start,
          builderSelect.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
      firstTitle.setText(builderSelect);
      firstTitle.setTextSize(24);
      firstTitle.setTypeface(FontProvider.getMediumTypeface(this));
      firstTitle.setAlpha(1);

      secondTitle.setTextSize(20);
      secondTitle.setTextColor(Color.parseColor("#F24F72"));
      secondTitle.setTypeface(FontProvider.getRegularTypeface(this));
      secondTitle.setAlpha(0.7f);
    } else {
      Analytics.logEvent("premium_enter_tab", "store");
      // Same construction as the VIP branch, but with the unselected icon at size 17 and three
      // spaces before "VIP", so the color span runs 6..12.
      SpannableStringBuilder builderSelect = new SpannableStringBuilder("[icon]");
      IconSpan dollarIconSpan =
          new IconSpan(PremiumUtils.context, unSelectIconId, 17, 0);
      int start = builderSelect.length();
      builderSelect.setSpan(dollarIconSpan, 0, start,
          Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
      builderSelect.append("   VIP");
      builderSelect.setSpan(new ForegroundColorSpan(Color.parseColor("#F24F72")), start, builderSelect.length(),
          Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
      firstTitle.setText(builderSelect);
      firstTitle.setTextSize(20);
      firstTitle.setTypeface(FontProvider.getRegularTypeface(this));
      firstTitle.setAlpha(0.7f);

      secondTitle.setTextSize(24);
      secondTitle.setTextColor(Color.parseColor("#F52F89"));
      secondTitle.setTypeface(FontProvider.getMediumTypeface(this));
      secondTitle.setAlpha(1);
    }
    // Must run after the text and size are set, since the gradient width is computed from the
    // current text size and length.
    applyGradientText(firstTitle, startColor1, endColor1);
    applyGradientText(secondTitle, startColor1, endColor1);
  }

  // Paints the text with a horizontal gradient spanning roughly its width
  public static void applyGradientText(TextView textView, String startColor, String endColor) {
    textView.setGravity(Gravity.TOP | Gravity.START);
    // The width is estimated as text size times character count rather than measured. For example,
    // a 60px size on the 12-character store-state title gives 720px.
    float textWidth = textView.getPaint().getTextSize() * textView.getText().length();
    int[] colors = new int[2];
    colors[0] = Color.parseColor(startColor);
    colors[1] = Color.parseColor(endColor);
    // The end color is reached at 55% of that width, and CLAMP holds it for the rest of the text.
    float[] positions = new float[]{0, 0.55f};
    LinearGradient linearGradient = new LinearGradient(0, 0, textWidth, 0, colors, positions,
        Shader.TileMode.CLAMP);
    textView.getPaint().setShader(linearGradient);
    textView.invalidate();
  }

  // Builds the presenter and the pager adapter for the tabs
  @Override
  public final void injectDependencies() {
    // DoubleCheck makes each wrapped provider build its value once and return that same instance
    // on later get() calls. InstanceFactory returns the given fragment manager.
    ApplicationComponent premiumComponent = PremiumUtils.adManager;
    FragmentManager supportFragmentManager = getSupportFragmentManager();
    PremiumModule premiumModule = new PremiumModule();
    Provider fragmentManagerFactory = InstanceFactory.create(supportFragmentManager);
    Provider fragmentsProvider =
        DoubleCheck.provider(new PremiumFragmentListProvider(premiumModule));
    Provider adapterProvider = DoubleCheck.provider(
        new PremiumFragmentPagerFactory(premiumModule, fragmentManagerFactory, fragmentsProvider));
    this.presenter = (BasePresenter) premiumComponent.appModule.presenter();
    pagerAdapter = (FragmentPagerAdapter) adapterProvider.get();
  }

  public void onClose(View view) {
    finish();
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();

    // "global_change" is posted only when the user is premium on leaving, so other screens refresh.
    if (PremiumUtils.isPremium()) {
      EventPoster.post("global_change", null, EventBusManager.Companion.getInstance());
    }
  }

}

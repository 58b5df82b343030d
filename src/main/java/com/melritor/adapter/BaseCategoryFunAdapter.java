/*
 * Binds artwork grid rows by showing the loading GIF, hiding the favourite mark and adding a
 * touch-scale effect. It then loads the artwork through BitmapUtils, shows the new tag when
 * isNewTag says so, and sets up long-press and click handling. A "notify" payload refreshes only
 * the tag and artwork. Clicks go to the static onItemClick. For a signed-out user at the fifth
 * finished picture, it may open a one-time login page; otherwise it throttles the click and passes
 * it to clickListener. It posts CLICK_NEW_TAG_ITEM when the callback handles a new item.
 */
package com.melritor.adapter;

import com.no.color.R;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import app.achievement.AchieveState;
import app.adsmanager.CommonAdUmManager;
import app.artwork.transform.BitmapUtils;
import app.colorcluster.KeyValueHolder;
import app.common.PreferenceHelpersKt;
import app.navigation.ActivityStack;
import com.obdatra.app.lib.promote.Analytics;
import app.util3.LongPressUtils;
import app.util3.Utils;

import com.chad.library.adapter.base.BaseViewHolder;
import com.telbelix.vick.integration.EventBusManager;
import com.melritor.mvp.presenter.BaseLoginPresenter;
import com.melritor.ui.fragment.MineFragment;

import guide.GuideLogUtils;

import ui.touch.TouchScaleListener;

import java.util.List;

public abstract class BaseCategoryFunAdapter extends BaseCategoryAdapter {

  public final AchieveState countHelper;

  public BaseCategoryFunAdapter(int layoutResId, AchieveState countHelper, List<String> data) {
    super(layoutResId, data);
    this.countHelper = countHelper;
  }

  public BaseCategoryFunAdapter(int layoutResId, AchieveState countHelper) {
    super(layoutResId);
    this.countHelper = countHelper;
  }

  @SuppressLint("SetTextI18n")
  @Override
  public void convert(@NonNull BaseViewHolder helper, String item) {
    loadLoadingImage(helper);
    // Hides the favourite mark on every bind, so a recycled row does not keep it.
    helper.setGone(R.id.collect_love, false);
    helper.getView(R.id.item_container).setOnTouchListener( new TouchScaleListener());
    // Clears the row root's long-click listener left from an earlier bind; long press for the
    // container is set up again in bindArtwork.
    helper.itemView.setOnLongClickListener(null);
    ImageView loadingView = helper.getView(R.id.item_loading);
    bindArtwork(helper, item, loadingView);
  }

  public boolean bindArtwork(BaseViewHolder helper, String item, ImageView loadingView) {
    ImageView mImageView = helper.getView(R.id.item_artwork);
    // The old drawable is cleared first, so a recycled row does not show the previous item's
    // artwork while the new one loads.
    mImageView.setImageDrawable(null);
    mImageView.setVisibility(View.VISIBLE);

    // The load result is returned to callers; convert ignores it.
    Boolean resourceLoaded = BitmapUtils.loadArtwork(item, mImageView, loadingView);
    // setGone here toggles visibility, so the new tag shows only when isNewTag returns true.
    helper.setGone(R.id.item_tag_new, isNewTag(item));
    // The listener captures the item and holder, and the position is read at click time through
    // getAdapterPosition.
    View.OnClickListener clickListener = v -> onItemClick(BaseCategoryFunAdapter.this, item, helper, v);

    LongPressUtils.setupLongPressForHolder(helper, R.id.item_container, item, false, false);

    helper.getView(R.id.item_container).setOnClickListener(clickListener);
    return resourceLoaded;
  }

  public abstract boolean isNewTag(String item);

  @Override
  public void convertPayloads(@NonNull BaseViewHolder helper, String item, List<Object> payloads) {
    // Only the first payload is read, so the list must not be empty; any other first payload
    // leaves the row unchanged and no full bind runs.
    if ("notify".equals(payloads.get(0).toString())) {
      helper.setGone(R.id.item_tag_new, isNewTag(item));
      // The loading view is hidden and artwork is reloaded with no loading view to manage.
      helper.setVisible(R.id.item_loading, false);
      ImageView mImageView = helper.getView(R.id.item_artwork);
      mImageView.setVisibility(View.VISIBLE);
      BitmapUtils.loadArtwork(item, mImageView, null);
    }
  }

  public static void onItemClick(BaseCategoryFunAdapter adapter, String item, BaseViewHolder helper, View v) {
    if (adapter.clickListener == null) {
      return;
    }

    int imageCount = adapter.countHelper.getGrowthArtistCount();
    GuideLogUtils.logPage(imageCount, "finishCount = ", "dev");
    // on the fifth finished picture a signed-out user may be asked to log in once
    if (imageCount == 5 &&
        CommonAdUmManager.Companion.getInstance().isLoginGuideEnabled()) {
      // The prompt needs no cached profile, "show_first" still true (the default) and
      // "first_login" false. "show_first" is written false before the activity check, so the
      // prompt is tried at most once.
      if (BaseLoginPresenter.loadCachedProfile() == null &&
          PreferenceHelpersKt.getBoolean(adapter.mContext, "show_first", true) &&
          !PreferenceHelpersKt.getBoolean(adapter.mContext, "first_login", false)) {
        PreferenceHelpersKt.putBoolean(adapter.mContext, "show_first", false);

        Activity currentActivity = ActivityStack.Holder.INSTANCE.getCurrentActivity();
        // The login page opens only on a live current activity; either way the click is consumed
        // by the return below.
        if (currentActivity != null && !currentActivity.isDestroyed() && !currentActivity.isFinishing()) {
          String source = "clickpic";
          Analytics.logEventWithSource("login_popup", source);
          MineFragment.openLoginPage(currentActivity, source, source);
        }
        return;
      }
    }

    // Throttling applies only after the login branch, so a prompted click never reaches the
    // callback.
    if (!Utils.isClickAllowed(v)) {
      return;
    }

    // onItemAction's result gates the event, which is posted only when the callback handled the
    // item and the item is still new.
    if (adapter.clickListener.onItemAction(item, adapter, helper.getAdapterPosition(), true) && adapter.isNewTag(item)) {
      //新增图案点击，发送事件关闭tag hint
      EventBusManager.Companion.getInstance().post(new KeyValueHolder("CLICK_NEW_TAG_ITEM", item));
    }
  }
}

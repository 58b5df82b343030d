/*
 * Base for adapters whose rows hold an AchievementProvider and a nested grid of badges. Both grid
 * spacings are converted from dp to pixels once per instance using the application's display
 * density. setupBadgeGrid removes the grid's first decoration and, for a non-empty list, installs
 * the subclass's sub-adapter, a three-column BadgeGridLayoutManager and a divider.
 * BaseBadgesSubAdapter binds each Badge through view getters supplied by subclasses and skips any
 * getter that returns null. It loads three images and the title, and shows a Lottie marker until
 * the badge's task is fully claimed.
 */
package com.melritor.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import achieve.AchieveRewardBase;

import app.achievement3.AchievementProvider;
import app.ads2.MultiTaskHandler;
import app.artwork.transform.GrayscaleBitmapTransform;
import app.glide2.GlideRequests;
import app.resources.PremiumUtils;
import app.util3.LifecycleExtensionsKt;

import badge.Badge;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.telbelix.vick.base.java_databinding.BaseVbAdapter;
import com.telbelix.vick.base.java_databinding.BaseVbHolder;
import com.telbelix.vick.widget.GridDividerItemDecoration;
import com.gardebex.ad_common.view.CustomTextView;

import java.util.List;

public abstract class BaseBadgesAdapter<T extends AchievementProvider, VB extends ViewBinding> extends BaseVbAdapter<T, VB> {

  /**
   * This is a dp to px conversion with rounding: at density 2.75, 5 * 2.75 + 0.5 = 14.25, which
   * gives 14 px; the 7 dp spacing gives 19.75, which gives 19 px.
   */
  public final int smallSpacing = (int) (5 * MultiTaskHandler.displayMetricsOf(PremiumUtils.application, "context").density + 0.5f);
  public final int largeSpacing = (int) (7 * MultiTaskHandler.displayMetricsOf(PremiumUtils.application, "context").density + 0.5f);

  public BaseBadgesAdapter(List<T> list) {
    // Layout id 0 is passed for every subclass.
    super(0, list);
  }

  public abstract <Data extends Badge> RecyclerView.Adapter createSubAdapter(List<Data> badges);

  public final <Data extends Badge> void setupBadgeGrid(RecyclerView recyclerView, List<Data> badges) {

    // The old decoration is removed before a new one is added, so a recycled row does not stack
    // dividers. For an empty list only this removal happens, and the grid keeps whatever adapter
    // it had.
    if (recyclerView.getItemDecorationCount() > 0) {
      recyclerView.removeItemDecorationAt(0);
    }
    if (LifecycleExtensionsKt.isNotEmpty(badges)) {
      recyclerView.setAdapter(createSubAdapter(badges));
      // A new three-column layout manager is attached on every bind.
      recyclerView.setLayoutManager(new BadgeGridLayoutManager(recyclerView.getContext(), 3));

      recyclerView.addItemDecoration(
          new GridDividerItemDecoration(
              1,
              3,
              smallSpacing,
              smallSpacing,
              largeSpacing,
              largeSpacing,
              0, 0,
              0,
              0
          )
      );
    }
  }

  public static abstract class BaseBadgesSubAdapter<T extends Badge, VB extends ViewBinding> extends BaseVbAdapter<T, VB> {
    @Override
    public void convert(@NonNull BaseVbHolder<VB> holder, T item) {
      VB viewBinding = holder.viewBinding;
      if (viewBinding == null) {
        return;
      }
      // Unlocked badges are loaded through Glide with GrayscaleBitmapTransform, and the background
      // is requested as a bitmap. Otherwise the same three resource ids are set directly, without
      // a transform.
      if (item.isUnlocked()) {
        ImageView badgeImage = getBadgeImage(viewBinding);
        if (badgeImage != null) {
          ((GlideRequests) Glide.with(holder.itemView.getContext()))
              .asBitmapRequest()
              .load(item.getBadgeBgId())
              .transform(new GrayscaleBitmapTransform(holder.itemView.getContext()))
              .into(badgeImage);
        }
        ImageView secondImage = getSecondImage(viewBinding);
        if (secondImage != null) {
          ((GlideRequests) Glide.with(holder.itemView.getContext()))
              .loadResource(item.getBadgeInsetId())
              .transform(new GrayscaleBitmapTransform(holder.itemView.getContext()))
              .into(secondImage);
        }
        ImageView thirdImage = getThirdImage(viewBinding);
        if (thirdImage != null) {
          ((GlideRequests) Glide.with(holder.itemView.getContext()))
              .loadResource(item.getBadgeLevel())
              .transform(new GrayscaleBitmapTransform(holder.itemView.getContext()))
              .into(thirdImage);
        }
      } else {
        ImageView badgeImage = getBadgeImage(viewBinding);
        if (badgeImage != null) {
          badgeImage.setImageResource(item.getBadgeBgId());
        }
        ImageView secondImage = getSecondImage(viewBinding);
        if (secondImage != null) {
          secondImage.setImageResource(item.getBadgeInsetId());
        }
        ImageView thirdImage = getThirdImage(viewBinding);
        if (thirdImage != null) {
          thirdImage.setImageResource(item.getBadgeLevel());
        }
      }
      // The title is set in both branches, from getDisplayName.
      TextView title = getTitleView(viewBinding);
      if (title != null) {
        title.setText(item.getDisplayName());
      }
      View lottie = getLottieView(viewBinding);
      if (lottie != null) {
        // The task must be an AchieveRewardBase or the cast throws; the marker is hidden once the
        // task is fully claimed and shown otherwise.
        if (((AchieveRewardBase) item.getTask()).isFullyClaimed()) {
          lottie.setVisibility(View.GONE);
        } else {
          lottie.setVisibility(View.VISIBLE);
        }
      }
    }

    public BaseBadgesSubAdapter() {
      super();
    }

    public BaseBadgesSubAdapter(int layoutResId, List list) {
      super(layoutResId, list);
    }

    /**
     * Each getter may return null to make convert skip that view.
     */
    public abstract LottieAnimationView getLottieView(VB viewBinding);

    public abstract ImageView getBadgeImage(VB viewBinding);

    /**
     * Unlike the other getters, this one takes a plain ViewBinding, so implementations cast it to
     * their own binding type.
     */
    public abstract CustomTextView getTitleView(ViewBinding viewBinding);

    public abstract ImageView getSecondImage(VB viewBinding);

    public abstract ImageView getThirdImage(VB viewBinding);
  }
}

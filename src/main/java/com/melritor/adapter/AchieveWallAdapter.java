/*
 * Binds each achievement group row by setting its subtitle from a string resource id and handing
 * the group's badges to the base setupBadgeGrid, which builds a three-column grid around a fresh
 * AchieveWallItemSubAdapter obtained through createSubAdapter. The nested adapter relies on the
 * base sub-adapter to load badge artwork and names, and supplies only the background, inset and
 * name views. It returns null for the Lottie and third-image slots, so the base skips those steps,
 * and it then hides the extra badge view on every bind.
 */
package com.melritor.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.achievement3.AchievementProvider;

import badge.Badge;

import com.airbnb.lottie.LottieAnimationView;
import com.telbelix.vick.base.java_databinding.BaseVbHolder;
import com.melritor.databinding.AdapterAchieveWallItemLayoutBinding;
import com.melritor.databinding.AdapterChallengeBadgesSubItemLayoutBinding;
import com.gardebex.ad_common.view.CustomTextView;

import java.util.List;

public class AchieveWallAdapter extends BaseBadgesAdapter<AchievementProvider, AdapterAchieveWallItemLayoutBinding> {
  @Override
  public final void convert(@NonNull BaseVbHolder<AdapterAchieveWallItemLayoutBinding> helper, AchievementProvider item) {
    AdapterAchieveWallItemLayoutBinding binding = helper.viewBinding;
    if (binding != null) {
      // getTitle yields a resource id, so setText(int) resolves a string resource instead of
      // printing the number.
      int titleRes = item.getTitle();
      binding.achieveWallSubTitle.setText(titleRes);

      List<Badge> achievements = item.getAchievements();
      // setupBadgeGrid calls back into createSubAdapter below, and it installs the grid only when
      // the badge list passes isNotEmpty.
      setupBadgeGrid(helper.viewBinding.achieveWallSubRecycleView, achievements);
    }
  }

  @Override
  public final RecyclerView.Adapter createSubAdapter(List list) {
    // A new sub-adapter is built for every bind, so each recycled row's grid holds only the list
    // of the group bound to it.
    return new AchieveWallItemSubAdapter(0, list);
  }

  public AchieveWallAdapter() {
    super(null);
  }

  public AchieveWallAdapter(List<AchievementProvider> list) {
    super(list);
  }

  public static class AchieveWallItemSubAdapter
      extends BaseBadgesSubAdapter<Badge, AdapterChallengeBadgesSubItemLayoutBinding> {
    @Override
    public final void convert(@NonNull BaseVbHolder<AdapterChallengeBadgesSubItemLayoutBinding> holder, Badge item) {
      // The base binding runs first and itself returns early on a null binding, so images and
      // title are set before the extra view is hidden.
      super.convert(holder, item);
      AdapterChallengeBadgesSubItemLayoutBinding viewBinding = holder.viewBinding;
      if (viewBinding == null) {
        return;
      }
      viewBinding.badgeExtra.setVisibility(View.GONE);
    }

    @Override
    public final LottieAnimationView getLottieView(AdapterChallengeBadgesSubItemLayoutBinding binding) {
      // Returning null makes the base skip the Lottie visibility step, so the task's claim state
      // is never consulted on this wall.
      return null;
    }

    @Override
    public final ImageView getBadgeImage(AdapterChallengeBadgesSubItemLayoutBinding binding) {
      return binding.badgeBg;
    }

    @Override
    public final CustomTextView getTitleView(ViewBinding binding) {
      // The base declares this getter with a plain ViewBinding, so the cast is needed; any other
      // binding type would throw ClassCastException.
      return ((AdapterChallengeBadgesSubItemLayoutBinding) binding).badgeName;
    }

    @Override
    public final ImageView getSecondImage(AdapterChallengeBadgesSubItemLayoutBinding binding) {
      return binding.badgeInset;
    }

    @Override
    public final ImageView getThirdImage(AdapterChallengeBadgesSubItemLayoutBinding binding) {
      // With no third image, the base never loads the badge level artwork for wall items.
      return null;
    }

    public AchieveWallItemSubAdapter() {
      super();
    }

    public AchieveWallItemSubAdapter(int layoutResId, List list) {
      super(layoutResId, list);
    }
  }
}

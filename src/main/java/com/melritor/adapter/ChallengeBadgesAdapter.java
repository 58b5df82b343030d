package com.melritor.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.achievement3.AchievementProvider;
import badge.Badge;

import com.airbnb.lottie.LottieAnimationView;
import com.gardebex.ad_common.view.CustomTextView;
import com.melritor.databinding.AdapterAchieveWallItemLayoutBinding;
import com.melritor.databinding.AdapterChallengeBadgesSubItemLayoutBinding;
import com.telbelix.vick.base.java_databinding.BaseVbHolder;

import java.util.List;

/**
 * Challenge achievements: one row per group (title and a three-column badge grid).
 */
public class ChallengeBadgesAdapter extends BaseBadgesAdapter<AchievementProvider, AdapterAchieveWallItemLayoutBinding> {

  public ChallengeBadgesAdapter(List<AchievementProvider> list) {
    super(list);
  }

  @Override
  public final void convert(@NonNull BaseVbHolder<AdapterAchieveWallItemLayoutBinding> helper, AchievementProvider item) {
    AdapterAchieveWallItemLayoutBinding binding = helper.viewBinding;
    if (binding != null) {
      binding.achieveWallSubTitle.setText(item.getTitle());
      setupBadgeGrid(binding.achieveWallSubRecycleView, item.getAchievements());
    }
  }

  @Override
  public final RecyclerView.Adapter createSubAdapter(List list) {
    return new ChallengeSubBadgesAdapter(0, list);
  }

  public static class ChallengeSubBadgesAdapter
      extends BaseBadgesSubAdapter<Badge, AdapterChallengeBadgesSubItemLayoutBinding> {

    public ChallengeSubBadgesAdapter(int layoutResId, List list) {
      super(layoutResId, list);
    }

    @Override
    public final LottieAnimationView getLottieView(AdapterChallengeBadgesSubItemLayoutBinding binding) {
      return null;
    }

    @Override
    public final ImageView getBadgeImage(AdapterChallengeBadgesSubItemLayoutBinding binding) {
      return binding.badgeBg;
    }

    @Override
    public final CustomTextView getTitleView(ViewBinding binding) {
      return ((AdapterChallengeBadgesSubItemLayoutBinding) binding).badgeName;
    }

    @Override
    public final ImageView getSecondImage(AdapterChallengeBadgesSubItemLayoutBinding binding) {
      return binding.badgeInset;
    }

    @Override
    public final ImageView getThirdImage(AdapterChallengeBadgesSubItemLayoutBinding binding) {
      return null;
    }
  }
}

package com.melritor.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.achievement3.AchievementGroup;
import app.achievement3.AchievementProvider;
import app.ui.click.BadgeClickListener;
import badge.GrowthBadge;
import badge.Badge;

import com.airbnb.lottie.LottieAnimationView;
import com.gardebex.ad_common.view.CustomTextView;
import com.melritor.databinding.AdapterAchieveWallItemLayoutBinding;
import com.melritor.databinding.AdapterChallengeBadgesSubItemLayoutBinding;
import com.telbelix.vick.base.java_databinding.BaseVbHolder;

import java.util.List;

/**
 * Growth achievements: one row per group (title and a three-column badge grid); a tap on a growth
 * badge opens its detail screen.
 */
public class GrowthBadgesAdapter extends BaseBadgesAdapter<AchievementProvider, AdapterAchieveWallItemLayoutBinding> {

  public GrowthBadgesAdapter(List<AchievementProvider> list) {
    super(list);
  }

  @Override
  public final void convert(@NonNull BaseVbHolder<AdapterAchieveWallItemLayoutBinding> helper, AchievementProvider item) {
    AdapterAchieveWallItemLayoutBinding binding = helper.viewBinding;
    if (binding != null) {
      // Each row is one category group (novice, explore, expert): its own title and badges.
      AchievementGroup group = (AchievementGroup) item;
      binding.achieveWallSubTitle.setText(group.getCategoryTitle());
      setupBadgeGrid(binding.achieveWallSubRecycleView, group.getCategoryAchievements());
    }
  }

  @Override
  public final RecyclerView.Adapter createSubAdapter(List list) {
    return new GrowthSubBadgesAdapter(0, list);
  }

  public static class GrowthSubBadgesAdapter
      extends BaseBadgesSubAdapter<Badge, AdapterChallengeBadgesSubItemLayoutBinding> {

    // Time of the last badge tap that opened the detail screen (taps within 1.5 s are ignored).
    public long lastClickTime;

    @Override
    public final void convert(@NonNull BaseVbHolder<AdapterChallengeBadgesSubItemLayoutBinding> holder, Badge item) {
      super.convert(holder, item);
      if (item instanceof GrowthBadge) {
        holder.itemView.setOnClickListener(new BadgeClickListener(0, this, item));
      }
    }

    public GrowthSubBadgesAdapter(int layoutResId, List list) {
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

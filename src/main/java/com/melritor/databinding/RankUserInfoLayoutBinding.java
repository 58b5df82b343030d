package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.no.color.R;

/**
 * Binds R.layout.rank_user_info_layout: the views its callers use, rooted at a ConstraintLayout.
 */
public final class RankUserInfoLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView rankNumber;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final View selfTag;

  @NonNull
  public final TextView badgeNum;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final ImageView rankMedal;

  @NonNull
  public final TextView imageNum;

  public RankUserInfoLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView rankNumber,
      @NonNull ImageView avatar,
      @NonNull View selfTag,
      @NonNull TextView badgeNum,
      @NonNull TextView nickName,
      @NonNull ImageView rankMedal,
      @NonNull TextView imageNum) {
    this.rootView = rootView;
    this.rankNumber = rankNumber;
    this.avatar = avatar;
    this.selfTag = selfTag;
    this.badgeNum = badgeNum;
    this.nickName = nickName;
    this.rankMedal = rankMedal;
    this.imageNum = imageNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RankUserInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RankUserInfoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.rank_user_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RankUserInfoLayoutBinding bind(@NonNull View rootView) {
    // The first view not found ends the lookups; its id name goes into the message.
    int id;
    missingId: {
      id = R.id.rank_number;
      TextView rankNumber = ViewBindings.findChildViewById(rootView, id);
      if (rankNumber == null) {
        break missingId;
      }

      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.self_tag;
      View selfTag = ViewBindings.findChildViewById(rootView, id);
      if (selfTag == null) {
        break missingId;
      }

      id = R.id.badge_num;
      TextView badgeNum = ViewBindings.findChildViewById(rootView, id);
      if (badgeNum == null) {
        break missingId;
      }

      id = R.id.nick_name;
      TextView nickName = ViewBindings.findChildViewById(rootView, id);
      if (nickName == null) {
        break missingId;
      }

      id = R.id.rank_medal;
      ImageView rankMedal = ViewBindings.findChildViewById(rootView, id);
      if (rankMedal == null) {
        break missingId;
      }

      id = R.id.image_num;
      TextView imageNum = ViewBindings.findChildViewById(rootView, id);
      if (imageNum == null) {
        break missingId;
      }

      return new RankUserInfoLayoutBinding((ConstraintLayout) rootView, rankNumber, avatar, selfTag, badgeNum, nickName, rankMedal, imageNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the fragment_mine_old_head_tool layout, so callers reach
 * them as fields instead of repeated id lookups. Both inflate overloads produce the root view and
 * hand it to bind. bind looks up each required id in a fixed order, fails on the first one it
 * cannot find, and passes the found views to the constructor. Several ids are only checked for
 * presence and get no field, so the layout must still contain them for bind to succeed. The object
 * holds nothing beyond these final references, each assigned once in the constructor.
 */
package com.melritor.databinding;

import com.no.color.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import com.melritor.ui.view.StatusBarView;
import com.gardebex.ad_common.view.CustomTextView;

/**
 * Every field is final, marked non-null and set only by the constructor, so a binding never
 * changes which views it points to after creation.
 */
public final class FragmentMineOldHeadToolBinding implements ViewBinding {
  /**
   * Top-level view of the inflated layout; bind casts the view it receives to ConstraintLayout, so
   * a layout with a different root type fails with ClassCastException inside bind.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The remaining fields follow the constructor's parameter order, which is alphabetical by field
   * name, and each one corresponds to an id that bind requires.
   */
  @NonNull
  public final LinearLayout clArtworkInvited;

  @NonNull
  public final FrameLayout inviteEnter;

  @NonNull
  public final ImageView inviteEnterRedPoint;

  @NonNull
  public final ImageView ivToLogin;

  @NonNull
  public final LinearLayout llTipCaseCoin;

  @NonNull
  public final LinearLayout llToolCoin;

  @NonNull
  public final LinearLayout llToolTip;

  @NonNull
  public final ImageView minePremium;

  @NonNull
  public final ImageView mineSetting;

  @NonNull
  public final ConstraintLayout myArtworkAchieveContainer;

  @NonNull
  public final ProgressBar myArtworkAchieveProgress;

  /**
   * Typed as CustomTextView, so the view at this id must be that class or a subclass; the generic
   * lookup in bind assigns without a checked cast, and a type mismatch surfaces there as
   * ClassCastException.
   */
  @NonNull
  public final CustomTextView myArtworkAchieveProgressText;

  @NonNull
  public final TextView myArtworkBomb;

  @NonNull
  public final TextView myArtworkBucket;

  @NonNull
  public final ImageView myArtworkCoin;

  @NonNull
  public final TextView myArtworkCoinCount;

  @NonNull
  public final FrameLayout myArtworkHeadContainer;

  @NonNull
  public final TextView myArtworkInvited;

  @NonNull
  public final ProgressBar myArtworkProgress;

  @NonNull
  public final ConstraintLayout myArtworkProgressContainer;

  @NonNull
  public final CustomTextView myArtworkProgressText;

  @NonNull
  public final TextView myArtworkTip;

  @NonNull
  public final LinearLayout myArtworkToolContainer;

  @NonNull
  public final ImageView myArtworkUserHead;

  @NonNull
  public final TextView myArtworkUserName;

  @NonNull
  public final LinearLayout myArtworkUserNameContainer;

  @NonNull
  public final ImageView myArtworkUserVip;

  @NonNull
  public final TextView myArtworkWand;

  @NonNull
  public final FrameLayout rankEnter;

  @NonNull
  public final TextView tvTipCaseCoin;

  /**
   * Assigns the arguments without any checks; bind is the path that ensures each argument was
   * actually found, so code calling this directly must supply non-null views itself.
   */
  public FragmentMineOldHeadToolBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout clArtworkInvited, @NonNull FrameLayout inviteEnter,
      @NonNull ImageView inviteEnterRedPoint, @NonNull ImageView ivToLogin,
      @NonNull LinearLayout llTipCaseCoin, @NonNull LinearLayout llToolCoin,
      @NonNull LinearLayout llToolTip, @NonNull ImageView minePremium,
      @NonNull ImageView mineSetting, @NonNull ConstraintLayout myArtworkAchieveContainer,
      @NonNull ProgressBar myArtworkAchieveProgress,
      @NonNull CustomTextView myArtworkAchieveProgressText, @NonNull TextView myArtworkBomb,
      @NonNull TextView myArtworkBucket, @NonNull ImageView myArtworkCoin,
      @NonNull TextView myArtworkCoinCount, @NonNull FrameLayout myArtworkHeadContainer,
      @NonNull TextView myArtworkInvited, @NonNull ProgressBar myArtworkProgress,
      @NonNull ConstraintLayout myArtworkProgressContainer,
      @NonNull CustomTextView myArtworkProgressText, @NonNull TextView myArtworkTip,
      @NonNull LinearLayout myArtworkToolContainer, @NonNull ImageView myArtworkUserHead,
      @NonNull TextView myArtworkUserName, @NonNull LinearLayout myArtworkUserNameContainer,
      @NonNull ImageView myArtworkUserVip, @NonNull TextView myArtworkWand,
      @NonNull FrameLayout rankEnter, @NonNull TextView tvTipCaseCoin) {
    this.rootView = rootView;
    this.clArtworkInvited = clArtworkInvited;
    this.inviteEnter = inviteEnter;
    this.inviteEnterRedPoint = inviteEnterRedPoint;
    this.ivToLogin = ivToLogin;
    this.llTipCaseCoin = llTipCaseCoin;
    this.llToolCoin = llToolCoin;
    this.llToolTip = llToolTip;
    this.minePremium = minePremium;
    this.mineSetting = mineSetting;
    this.myArtworkAchieveContainer = myArtworkAchieveContainer;
    this.myArtworkAchieveProgress = myArtworkAchieveProgress;
    this.myArtworkAchieveProgressText = myArtworkAchieveProgressText;
    this.myArtworkBomb = myArtworkBomb;
    this.myArtworkBucket = myArtworkBucket;
    this.myArtworkCoin = myArtworkCoin;
    this.myArtworkCoinCount = myArtworkCoinCount;
    this.myArtworkHeadContainer = myArtworkHeadContainer;
    this.myArtworkInvited = myArtworkInvited;
    this.myArtworkProgress = myArtworkProgress;
    this.myArtworkProgressContainer = myArtworkProgressContainer;
    this.myArtworkProgressText = myArtworkProgressText;
    this.myArtworkTip = myArtworkTip;
    this.myArtworkToolContainer = myArtworkToolContainer;
    this.myArtworkUserHead = myArtworkUserHead;
    this.myArtworkUserName = myArtworkUserName;
    this.myArtworkUserNameContainer = myArtworkUserNameContainer;
    this.myArtworkUserVip = myArtworkUserVip;
    this.myArtworkWand = myArtworkWand;
    this.rankEnter = rankEnter;
    this.tvTipCaseCoin = tvTipCaseCoin;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the same ConstraintLayout instance on every call, widened to View to meet the
    // ViewBinding contract.
    return rootView;
  }

  @NonNull
  public static FragmentMineOldHeadToolBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout_ attributes get no LayoutParams from a
    // container and nothing is attached; the caller places the returned root later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineOldHeadToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false, even when a parent is given, still lets the parent build
    // LayoutParams for root, and inflate returns root itself; with true it would return the
    // parent, and bind would then search from the wrong view.
    View root = inflater.inflate(R.layout.fragment_mine_old_head_tool, parent, false);
    // Attaching is done by hand after inflation, which requires a non-null parent whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // The freshly inflated root goes through the same checks as any view passed to bind directly.
    return bind(root);
  }

  @NonNull
  public static FragmentMineOldHeadToolBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup, so after a break it holds the id of the first view
    // that was not found.
    int id;
    // The labeled block lets every failed check jump with one break to the single error path after
    // the block, skipping the constructor call.
    missingId: {
      id = R.id.cl_artwork_invited;
      LinearLayout clArtworkInvited = ViewBindings.findChildViewById(rootView, id);
      if (clArtworkInvited == null) {
        break missingId;
      }

      // cl_mine_info and headLine are looked up only to require that they exist; no field keeps
      // them.
      id = R.id.cl_mine_info;
      ConstraintLayout clMineInfo = ViewBindings.findChildViewById(rootView, id);
      if (clMineInfo == null) {
        break missingId;
      }

      id = R.id.headLine;
      LinearLayout headLine = ViewBindings.findChildViewById(rootView, id);
      if (headLine == null) {
        break missingId;
      }

      // For example, if invite_enter is absent, the lookups above it have already succeeded, id
      // equals R.id.invite_enter when the break runs, and the exception message names that id.
      id = R.id.invite_enter;
      FrameLayout inviteEnter = ViewBindings.findChildViewById(rootView, id);
      if (inviteEnter == null) {
        break missingId;
      }

      id = R.id.invite_enter_red_point;
      ImageView inviteEnterRedPoint = ViewBindings.findChildViewById(rootView, id);
      if (inviteEnterRedPoint == null) {
        break missingId;
      }

      id = R.id.ivToLogin;
      ImageView ivToLogin = ViewBindings.findChildViewById(rootView, id);
      if (ivToLogin == null) {
        break missingId;
      }

      id = R.id.llTipCaseCoin;
      LinearLayout llTipCaseCoin = ViewBindings.findChildViewById(rootView, id);
      if (llTipCaseCoin == null) {
        break missingId;
      }

      // llToolBomb and llToolBucket, like llToolWand below, must be present for bind to succeed,
      // but the constructor does not receive them.
      id = R.id.llToolBomb;
      LinearLayout llToolBomb = ViewBindings.findChildViewById(rootView, id);
      if (llToolBomb == null) {
        break missingId;
      }

      id = R.id.llToolBucket;
      LinearLayout llToolBucket = ViewBindings.findChildViewById(rootView, id);
      if (llToolBucket == null) {
        break missingId;
      }

      id = R.id.llToolCoin;
      LinearLayout llToolCoin = ViewBindings.findChildViewById(rootView, id);
      if (llToolCoin == null) {
        break missingId;
      }

      id = R.id.llToolTip;
      LinearLayout llToolTip = ViewBindings.findChildViewById(rootView, id);
      if (llToolTip == null) {
        break missingId;
      }

      id = R.id.llToolWand;
      LinearLayout llToolWand = ViewBindings.findChildViewById(rootView, id);
      if (llToolWand == null) {
        break missingId;
      }

      id = R.id.mine_premium;
      ImageView minePremium = ViewBindings.findChildViewById(rootView, id);
      if (minePremium == null) {
        break missingId;
      }

      id = R.id.mine_setting;
      ImageView mineSetting = ViewBindings.findChildViewById(rootView, id);
      if (mineSetting == null) {
        break missingId;
      }

      id = R.id.my_artwork_achieve_container;
      ConstraintLayout myArtworkAchieveContainer = ViewBindings.findChildViewById(rootView, id);
      if (myArtworkAchieveContainer == null) {
        break missingId;
      }

      // The logo lookups here and at my_artwork_progress_logo, like my_artwork_user_head_bg, only
      // enforce presence and are not stored.
      id = R.id.my_artwork_achieve_logo;
      ImageView myArtworkAchieveLogo = ViewBindings.findChildViewById(rootView, id);
      if (myArtworkAchieveLogo == null) {
        break missingId;
      }

      id = R.id.my_artwork_achieve_progress;
      ProgressBar myArtworkAchieveProgress = ViewBindings.findChildViewById(rootView, id);
      if (myArtworkAchieveProgress == null) {
        break missingId;
      }

      id = R.id.my_artwork_achieve_progress_text;
      CustomTextView myArtworkAchieveProgressText = ViewBindings.findChildViewById(rootView, id);
      if (myArtworkAchieveProgressText == null) {
        break missingId;
      }

      id = R.id.my_artwork_bomb;
      TextView myArtworkBomb = ViewBindings.findChildViewById(rootView, id);
      if (myArtworkBomb == null) {
        break missingId;
      }

      id = R.id.my_artwork_bucket;
      TextView myArtworkBucket = ViewBindings.findChildViewById(rootView, id);
      if (myArtworkBucket == null) {
        break missingId;
      }

      id = R.id.my_artwork_coin;
      ImageView myArtworkCoin = ViewBindings.findChildViewById(rootView, id);
      if (myArtworkCoin == null) {
        break missingId;
      }

      id = R.id.my_artwork_coin_count;
      TextView myArtworkCoinCount = ViewBindings.findChildViewById(rootView, id);
      if (myArtworkCoinCount == null) {
        break missingId;
      }

      id = R.id.my_artwork_head_container;
      FrameLayout myArtworkHeadContainer = ViewBindings.findChildViewById(rootView, id);
      if (myArtworkHeadContainer == null) {
        break missingId;
      }

      id = R.id.my_artwork_invited;
      TextView myArtworkInvited = ViewBindings.findChildViewById(rootView, id);
      if (myArtworkInvited == null) {
        break missingId;
      }

      id = R.id.my_artwork_progress;
      ProgressBar myArtworkProgress = ViewBindings.findChildViewById(rootView, id);
      if (myArtworkProgress == null) {
        break missingId;
      }

      id = R.id.my_artwork_progress_container;
      ConstraintLayout myArtworkProgressContainer = ViewBindings.findChildViewById(rootView, id);
      if (myArtworkProgressContainer == null) {
        break missingId;
      }

      id = R.id.my_artwork_progress_logo;
      ImageView myArtworkProgressLogo = ViewBindings.findChildViewById(rootView, id);
      if (myArtworkProgressLogo == null) {
        break missingId;
      }

      id = R.id.my_artwork_progress_text;
      CustomTextView myArtworkProgressText = ViewBindings.findChildViewById(rootView, id);
      if (myArtworkProgressText == null) {
        break missingId;
      }

      id = R.id.my_artwork_tip;
      TextView myArtworkTip = ViewBindings.findChildViewById(rootView, id);
      if (myArtworkTip == null) {
        break missingId;
      }

      id = R.id.my_artwork_tool_container;
      LinearLayout myArtworkToolContainer = ViewBindings.findChildViewById(rootView, id);
      if (myArtworkToolContainer == null) {
        break missingId;
      }

      id = R.id.my_artwork_user_head;
      ImageView myArtworkUserHead = ViewBindings.findChildViewById(rootView, id);
      if (myArtworkUserHead == null) {
        break missingId;
      }

      id = R.id.my_artwork_user_head_bg;
      ImageView myArtworkUserHeadBg = ViewBindings.findChildViewById(rootView, id);
      if (myArtworkUserHeadBg == null) {
        break missingId;
      }

      id = R.id.my_artwork_user_name;
      TextView myArtworkUserName = ViewBindings.findChildViewById(rootView, id);
      if (myArtworkUserName == null) {
        break missingId;
      }

      id = R.id.my_artwork_user_name_container;
      LinearLayout myArtworkUserNameContainer = ViewBindings.findChildViewById(rootView, id);
      if (myArtworkUserNameContainer == null) {
        break missingId;
      }

      id = R.id.my_artwork_user_vip;
      ImageView myArtworkUserVip = ViewBindings.findChildViewById(rootView, id);
      if (myArtworkUserVip == null) {
        break missingId;
      }

      id = R.id.my_artwork_wand;
      TextView myArtworkWand = ViewBindings.findChildViewById(rootView, id);
      if (myArtworkWand == null) {
        break missingId;
      }

      id = R.id.rankEnter;
      FrameLayout rankEnter = ViewBindings.findChildViewById(rootView, id);
      if (rankEnter == null) {
        break missingId;
      }

      // The three Space views and statusBarView below are required by the checks but are not
      // passed to the constructor.
      id = R.id.spaceTool1;
      Space spaceTool1 = ViewBindings.findChildViewById(rootView, id);
      if (spaceTool1 == null) {
        break missingId;
      }

      id = R.id.spaceTool2;
      Space spaceTool2 = ViewBindings.findChildViewById(rootView, id);
      if (spaceTool2 == null) {
        break missingId;
      }

      id = R.id.spaceTool3;
      Space spaceTool3 = ViewBindings.findChildViewById(rootView, id);
      if (spaceTool3 == null) {
        break missingId;
      }

      id = R.id.statusBarView;
      StatusBarView statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.tvTipCaseCoin;
      TextView tvTipCaseCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvTipCaseCoin == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The arguments must match the
      // constructor's parameter order exactly, because many neighbouring parameters share a type
      // and a swap between them would still compile.
      return new FragmentMineOldHeadToolBinding((ConstraintLayout) rootView, clArtworkInvited,
          inviteEnter, inviteEnterRedPoint, ivToLogin, llTipCaseCoin, llToolCoin, llToolTip,
          minePremium, mineSetting, myArtworkAchieveContainer, myArtworkAchieveProgress,
          myArtworkAchieveProgressText, myArtworkBomb, myArtworkBucket, myArtworkCoin,
          myArtworkCoinCount, myArtworkHeadContainer, myArtworkInvited, myArtworkProgress,
          myArtworkProgressContainer, myArtworkProgressText, myArtworkTip, myArtworkToolContainer,
          myArtworkUserHead, myArtworkUserName, myArtworkUserNameContainer, myArtworkUserVip,
          myArtworkWand, rankEnter, tvTipCaseCoin);
    }
    // getResourceName turns the numeric id into its full package:type/entry name so the message is
    // readable; it throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so code that wraps inflate or bind must catch that type to
    // handle a layout lacking a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

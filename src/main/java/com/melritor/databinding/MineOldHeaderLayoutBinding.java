package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.no.color.R;

/**
 * Binds R.layout.mine_old_header_layout, the user header of the old mine page; the page reads its
 * views under fields named after their view ids.
 */
public final class MineOldHeaderLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View mineOldEntryB;

  @NonNull
  public final View mineOldBadgeD;

  @NonNull
  public final View mineOldLoginTip;

  @NonNull
  public final View mineOldUserLayout;

  @NonNull
  public final View mineOldLoginLayout;

  @NonNull
  public final View mineOldVipBadge;

  @NonNull
  public final View minePremium;

  @NonNull
  public final View mineSetting;

  @NonNull
  public final View mineOldAchieveLayout;

  @NonNull
  public final ProgressBar mineOldAchieveProgress;

  @NonNull
  public final TextView mineOldAchieveText;

  @NonNull
  public final TextView mineOldBombText;

  @NonNull
  public final TextView mineOldBucketText;

  @NonNull
  public final ImageView mineOldHeadEdit;

  @NonNull
  public final TextView mineOldCoinText;

  @NonNull
  public final View mineOldTownEntry;

  @NonNull
  public final TextView mineOldInvitedText;

  @NonNull
  public final ProgressBar mineOldArtProgress;

  @NonNull
  public final View mineOldArtLayout;

  @NonNull
  public final TextView mineOldArtText;

  @NonNull
  public final TextView mineOldHintText;

  @NonNull
  public final View mineOldStoreEntry;

  @NonNull
  public final ImageView mineOldHead;

  @NonNull
  public final TextView mineOldUserName;

  @NonNull
  public final View mineOldActionEntry;

  @NonNull
  public final View mineOldRedDot;

  @NonNull
  public final TextView mineOldWandText;

  @NonNull
  public final View mineOldEntryD;

  @NonNull
  public final TextView mineOldHeaderCoinText;

  public MineOldHeaderLayoutBinding(@NonNull LinearLayout rootView, @NonNull View mineOldEntryB, @NonNull View mineOldBadgeD, @NonNull View mineOldLoginTip, @NonNull View mineOldUserLayout, @NonNull View mineOldLoginLayout, @NonNull View mineOldVipBadge, @NonNull View minePremium, @NonNull View mineSetting, @NonNull View mineOldAchieveLayout, @NonNull ProgressBar mineOldAchieveProgress, @NonNull TextView mineOldAchieveText, @NonNull TextView mineOldBombText, @NonNull TextView mineOldBucketText, @NonNull ImageView mineOldHeadEdit, @NonNull TextView mineOldCoinText, @NonNull View mineOldTownEntry, @NonNull TextView mineOldInvitedText, @NonNull ProgressBar mineOldArtProgress, @NonNull View mineOldArtLayout, @NonNull TextView mineOldArtText, @NonNull TextView mineOldHintText, @NonNull View mineOldStoreEntry, @NonNull ImageView mineOldHead, @NonNull TextView mineOldUserName, @NonNull View mineOldActionEntry, @NonNull View mineOldRedDot, @NonNull TextView mineOldWandText, @NonNull View mineOldEntryD, @NonNull TextView mineOldHeaderCoinText) {
    this.rootView = rootView;
    this.mineOldEntryB = mineOldEntryB;
    this.mineOldBadgeD = mineOldBadgeD;
    this.mineOldLoginTip = mineOldLoginTip;
    this.mineOldUserLayout = mineOldUserLayout;
    this.mineOldLoginLayout = mineOldLoginLayout;
    this.mineOldVipBadge = mineOldVipBadge;
    this.minePremium = minePremium;
    this.mineSetting = mineSetting;
    this.mineOldAchieveLayout = mineOldAchieveLayout;
    this.mineOldAchieveProgress = mineOldAchieveProgress;
    this.mineOldAchieveText = mineOldAchieveText;
    this.mineOldBombText = mineOldBombText;
    this.mineOldBucketText = mineOldBucketText;
    this.mineOldHeadEdit = mineOldHeadEdit;
    this.mineOldCoinText = mineOldCoinText;
    this.mineOldTownEntry = mineOldTownEntry;
    this.mineOldInvitedText = mineOldInvitedText;
    this.mineOldArtProgress = mineOldArtProgress;
    this.mineOldArtLayout = mineOldArtLayout;
    this.mineOldArtText = mineOldArtText;
    this.mineOldHintText = mineOldHintText;
    this.mineOldStoreEntry = mineOldStoreEntry;
    this.mineOldHead = mineOldHead;
    this.mineOldUserName = mineOldUserName;
    this.mineOldActionEntry = mineOldActionEntry;
    this.mineOldRedDot = mineOldRedDot;
    this.mineOldWandText = mineOldWandText;
    this.mineOldEntryD = mineOldEntryD;
    this.mineOldHeaderCoinText = mineOldHeaderCoinText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineOldHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.mine_old_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineOldHeaderLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mine_old_entry_b;
      View mineOldEntryB = ViewBindings.findChildViewById(rootView, id);
      if (mineOldEntryB == null) {
        break missingId;
      }

      id = R.id.mine_old_badge_d;
      View mineOldBadgeD = ViewBindings.findChildViewById(rootView, id);
      if (mineOldBadgeD == null) {
        break missingId;
      }

      id = R.id.mine_old_login_tip;
      View mineOldLoginTip = ViewBindings.findChildViewById(rootView, id);
      if (mineOldLoginTip == null) {
        break missingId;
      }

      id = R.id.mine_old_user_layout;
      View mineOldUserLayout = ViewBindings.findChildViewById(rootView, id);
      if (mineOldUserLayout == null) {
        break missingId;
      }

      id = R.id.mine_old_login_layout;
      View mineOldLoginLayout = ViewBindings.findChildViewById(rootView, id);
      if (mineOldLoginLayout == null) {
        break missingId;
      }

      id = R.id.mine_old_vip_badge;
      View mineOldVipBadge = ViewBindings.findChildViewById(rootView, id);
      if (mineOldVipBadge == null) {
        break missingId;
      }

      id = R.id.mine_premium;
      View minePremium = ViewBindings.findChildViewById(rootView, id);
      if (minePremium == null) {
        break missingId;
      }

      id = R.id.mine_setting;
      View mineSetting = ViewBindings.findChildViewById(rootView, id);
      if (mineSetting == null) {
        break missingId;
      }

      id = R.id.mine_old_achieve_layout;
      View mineOldAchieveLayout = ViewBindings.findChildViewById(rootView, id);
      if (mineOldAchieveLayout == null) {
        break missingId;
      }

      id = R.id.mine_old_achieve_progress;
      ProgressBar mineOldAchieveProgress = ViewBindings.findChildViewById(rootView, id);
      if (mineOldAchieveProgress == null) {
        break missingId;
      }

      id = R.id.mine_old_achieve_text;
      TextView mineOldAchieveText = ViewBindings.findChildViewById(rootView, id);
      if (mineOldAchieveText == null) {
        break missingId;
      }

      id = R.id.mine_old_bomb_text;
      TextView mineOldBombText = ViewBindings.findChildViewById(rootView, id);
      if (mineOldBombText == null) {
        break missingId;
      }

      id = R.id.mine_old_bucket_text;
      TextView mineOldBucketText = ViewBindings.findChildViewById(rootView, id);
      if (mineOldBucketText == null) {
        break missingId;
      }

      id = R.id.mine_old_head_edit;
      ImageView mineOldHeadEdit = ViewBindings.findChildViewById(rootView, id);
      if (mineOldHeadEdit == null) {
        break missingId;
      }

      id = R.id.mine_old_coin_text;
      TextView mineOldCoinText = ViewBindings.findChildViewById(rootView, id);
      if (mineOldCoinText == null) {
        break missingId;
      }

      id = R.id.mine_old_town_entry;
      View mineOldTownEntry = ViewBindings.findChildViewById(rootView, id);
      if (mineOldTownEntry == null) {
        break missingId;
      }

      id = R.id.mine_old_invited_text;
      TextView mineOldInvitedText = ViewBindings.findChildViewById(rootView, id);
      if (mineOldInvitedText == null) {
        break missingId;
      }

      id = R.id.mine_old_art_progress;
      ProgressBar mineOldArtProgress = ViewBindings.findChildViewById(rootView, id);
      if (mineOldArtProgress == null) {
        break missingId;
      }

      id = R.id.mine_old_art_layout;
      View mineOldArtLayout = ViewBindings.findChildViewById(rootView, id);
      if (mineOldArtLayout == null) {
        break missingId;
      }

      id = R.id.mine_old_art_text;
      TextView mineOldArtText = ViewBindings.findChildViewById(rootView, id);
      if (mineOldArtText == null) {
        break missingId;
      }

      id = R.id.mine_old_hint_text;
      TextView mineOldHintText = ViewBindings.findChildViewById(rootView, id);
      if (mineOldHintText == null) {
        break missingId;
      }

      id = R.id.mine_old_store_entry;
      View mineOldStoreEntry = ViewBindings.findChildViewById(rootView, id);
      if (mineOldStoreEntry == null) {
        break missingId;
      }

      id = R.id.mine_old_head;
      ImageView mineOldHead = ViewBindings.findChildViewById(rootView, id);
      if (mineOldHead == null) {
        break missingId;
      }

      id = R.id.mine_old_user_name;
      TextView mineOldUserName = ViewBindings.findChildViewById(rootView, id);
      if (mineOldUserName == null) {
        break missingId;
      }

      id = R.id.mine_old_action_entry;
      View mineOldActionEntry = ViewBindings.findChildViewById(rootView, id);
      if (mineOldActionEntry == null) {
        break missingId;
      }

      id = R.id.mine_old_red_dot;
      View mineOldRedDot = ViewBindings.findChildViewById(rootView, id);
      if (mineOldRedDot == null) {
        break missingId;
      }

      id = R.id.mine_old_wand_text;
      TextView mineOldWandText = ViewBindings.findChildViewById(rootView, id);
      if (mineOldWandText == null) {
        break missingId;
      }

      id = R.id.mine_old_entry_d;
      View mineOldEntryD = ViewBindings.findChildViewById(rootView, id);
      if (mineOldEntryD == null) {
        break missingId;
      }

      id = R.id.mine_old_header_coin_text;
      TextView mineOldHeaderCoinText = ViewBindings.findChildViewById(rootView, id);
      if (mineOldHeaderCoinText == null) {
        break missingId;
      }

      return new MineOldHeaderLayoutBinding((LinearLayout) rootView, mineOldEntryB, mineOldBadgeD, mineOldLoginTip, mineOldUserLayout, mineOldLoginLayout, mineOldVipBadge, minePremium, mineSetting, mineOldAchieveLayout, mineOldAchieveProgress, mineOldAchieveText, mineOldBombText, mineOldBucketText, mineOldHeadEdit, mineOldCoinText, mineOldTownEntry, mineOldInvitedText, mineOldArtProgress, mineOldArtLayout, mineOldArtText, mineOldHintText, mineOldStoreEntry, mineOldHead, mineOldUserName, mineOldActionEntry, mineOldRedDot, mineOldWandText, mineOldEntryD, mineOldHeaderCoinText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.gardebex.ad_common.view.CustomTextView;
import com.kyleduo.switchbutton.SwitchButton;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.no.color.R;

/**
 * Binds R.layout.activity_setting_new_layout: the views its callers use, rooted at a ConstraintLayout.
 * The settings screen reads the views under fields named after their view ids.
 */
public final class ActivitySettingNewLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout aboutLayout;

  @NonNull
  public final LinearLayout accountDeleteLayout;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView backupTime;

  @NonNull
  public final CustomTextView logoutButton;

  @NonNull
  public final SwitchButton colorMusic;

  @NonNull
  public final SwitchButton fingerBomb;

  @NonNull
  public final LinearLayout contactLayout;

  @NonNull
  public final LinearLayout llHideComplete;

  @NonNull
  public final TextView nightModeText;

  @NonNull
  public final RecyclerView musicRecycler;

  @NonNull
  public final LinearLayout settingFaq;

  @NonNull
  public final LinearLayout settingFeedback;

  @NonNull
  public final LinearLayout settingHidden;

  @NonNull
  public final LinearLayout settingHowToColor;

  @NonNull
  public final LinearLayout settingInvitedCode;

  @NonNull
  public final LinearLayout settingLanguage;

  @NonNull
  public final LinearLayout settingNightMode;

  @NonNull
  public final LinearLayout settingPremiumVip;

  @NonNull
  public final LinearLayout settingPrivacy;

  @NonNull
  public final LinearLayout settingRemoveAd;

  @NonNull
  public final SwitchButton settingSliding;

  @NonNull
  public final LinearLayout settingUserLogin;

  @NonNull
  public final SwitchButton signWithShare;

  @NonNull
  public final SwitchButton switchDoubleClick;

  @NonNull
  public final SwitchButton switchHighlight;

  @NonNull
  public final SwitchButton switchMoveTwoFingersMove;

  @NonNull
  public final SwitchButton switchPaintWrong;

  @NonNull
  public final SwitchButton switchPreview;

  @NonNull
  public final SwitchButton switchVibrate;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final ImageView tvUserIdCopy;

  @NonNull
  public final LinearLayout userIdLayout;

  public ActivitySettingNewLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout aboutLayout, @NonNull LinearLayout accountDeleteLayout, @NonNull ImageView backButton, @NonNull TextView backupTime, @NonNull CustomTextView logoutButton, @NonNull SwitchButton colorMusic, @NonNull SwitchButton fingerBomb, @NonNull LinearLayout contactLayout, @NonNull LinearLayout llHideComplete, @NonNull TextView nightModeText, @NonNull RecyclerView musicRecycler, @NonNull LinearLayout settingFaq, @NonNull LinearLayout settingFeedback, @NonNull LinearLayout settingHidden, @NonNull LinearLayout settingHowToColor, @NonNull LinearLayout settingInvitedCode, @NonNull LinearLayout settingLanguage, @NonNull LinearLayout settingNightMode, @NonNull LinearLayout settingPremiumVip, @NonNull LinearLayout settingPrivacy, @NonNull LinearLayout settingRemoveAd, @NonNull SwitchButton settingSliding, @NonNull LinearLayout settingUserLogin, @NonNull SwitchButton signWithShare, @NonNull SwitchButton switchDoubleClick, @NonNull SwitchButton switchHighlight, @NonNull SwitchButton switchMoveTwoFingersMove, @NonNull SwitchButton switchPaintWrong, @NonNull SwitchButton switchPreview, @NonNull SwitchButton switchVibrate, @NonNull TextView title, @NonNull TextView tvUserId, @NonNull ImageView tvUserIdCopy, @NonNull LinearLayout userIdLayout) {
    this.rootView = rootView;
    this.aboutLayout = aboutLayout;
    this.accountDeleteLayout = accountDeleteLayout;
    this.backButton = backButton;
    this.backupTime = backupTime;
    this.logoutButton = logoutButton;
    this.colorMusic = colorMusic;
    this.fingerBomb = fingerBomb;
    this.contactLayout = contactLayout;
    this.llHideComplete = llHideComplete;
    this.nightModeText = nightModeText;
    this.musicRecycler = musicRecycler;
    this.settingFaq = settingFaq;
    this.settingFeedback = settingFeedback;
    this.settingHidden = settingHidden;
    this.settingHowToColor = settingHowToColor;
    this.settingInvitedCode = settingInvitedCode;
    this.settingLanguage = settingLanguage;
    this.settingNightMode = settingNightMode;
    this.settingPremiumVip = settingPremiumVip;
    this.settingPrivacy = settingPrivacy;
    this.settingRemoveAd = settingRemoveAd;
    this.settingSliding = settingSliding;
    this.settingUserLogin = settingUserLogin;
    this.signWithShare = signWithShare;
    this.switchDoubleClick = switchDoubleClick;
    this.switchHighlight = switchHighlight;
    this.switchMoveTwoFingersMove = switchMoveTwoFingersMove;
    this.switchPaintWrong = switchPaintWrong;
    this.switchPreview = switchPreview;
    this.switchVibrate = switchVibrate;
    this.title = title;
    this.tvUserId = tvUserId;
    this.tvUserIdCopy = tvUserIdCopy;
    this.userIdLayout = userIdLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingNewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingNewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_setting_new_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingNewLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.about_layout;
      LinearLayout aboutLayout = ViewBindings.findChildViewById(rootView, id);
      if (aboutLayout == null) {
        break missingId;
      }

      id = R.id.account_delete_layout;
      LinearLayout accountDeleteLayout = ViewBindings.findChildViewById(rootView, id);
      if (accountDeleteLayout == null) {
        break missingId;
      }

      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.backup_time;
      TextView backupTime = ViewBindings.findChildViewById(rootView, id);
      if (backupTime == null) {
        break missingId;
      }

      id = R.id.logout_button;
      CustomTextView logoutButton = ViewBindings.findChildViewById(rootView, id);
      if (logoutButton == null) {
        break missingId;
      }

      id = R.id.color_music;
      SwitchButton colorMusic = ViewBindings.findChildViewById(rootView, id);
      if (colorMusic == null) {
        break missingId;
      }

      id = R.id.fingerBomb;
      SwitchButton fingerBomb = ViewBindings.findChildViewById(rootView, id);
      if (fingerBomb == null) {
        break missingId;
      }

      id = R.id.contact_layout;
      LinearLayout contactLayout = ViewBindings.findChildViewById(rootView, id);
      if (contactLayout == null) {
        break missingId;
      }

      id = R.id.llHideComplete;
      LinearLayout llHideComplete = ViewBindings.findChildViewById(rootView, id);
      if (llHideComplete == null) {
        break missingId;
      }

      id = R.id.night_mode_text;
      TextView nightModeText = ViewBindings.findChildViewById(rootView, id);
      if (nightModeText == null) {
        break missingId;
      }

      id = R.id.music_recycler;
      RecyclerView musicRecycler = ViewBindings.findChildViewById(rootView, id);
      if (musicRecycler == null) {
        break missingId;
      }

      id = R.id.setting_faq;
      LinearLayout settingFaq = ViewBindings.findChildViewById(rootView, id);
      if (settingFaq == null) {
        break missingId;
      }

      id = R.id.setting_feedback;
      LinearLayout settingFeedback = ViewBindings.findChildViewById(rootView, id);
      if (settingFeedback == null) {
        break missingId;
      }

      id = R.id.setting_hidden;
      LinearLayout settingHidden = ViewBindings.findChildViewById(rootView, id);
      if (settingHidden == null) {
        break missingId;
      }

      id = R.id.setting_how_to_color;
      LinearLayout settingHowToColor = ViewBindings.findChildViewById(rootView, id);
      if (settingHowToColor == null) {
        break missingId;
      }

      id = R.id.setting_invited_code;
      LinearLayout settingInvitedCode = ViewBindings.findChildViewById(rootView, id);
      if (settingInvitedCode == null) {
        break missingId;
      }

      id = R.id.setting_language;
      LinearLayout settingLanguage = ViewBindings.findChildViewById(rootView, id);
      if (settingLanguage == null) {
        break missingId;
      }

      id = R.id.setting_night_mode;
      LinearLayout settingNightMode = ViewBindings.findChildViewById(rootView, id);
      if (settingNightMode == null) {
        break missingId;
      }

      id = R.id.setting_premium_vip;
      LinearLayout settingPremiumVip = ViewBindings.findChildViewById(rootView, id);
      if (settingPremiumVip == null) {
        break missingId;
      }

      id = R.id.setting_privacy;
      LinearLayout settingPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (settingPrivacy == null) {
        break missingId;
      }

      id = R.id.setting_remove_ad;
      LinearLayout settingRemoveAd = ViewBindings.findChildViewById(rootView, id);
      if (settingRemoveAd == null) {
        break missingId;
      }

      id = R.id.setting_sliding;
      SwitchButton settingSliding = ViewBindings.findChildViewById(rootView, id);
      if (settingSliding == null) {
        break missingId;
      }

      id = R.id.setting_user_login;
      LinearLayout settingUserLogin = ViewBindings.findChildViewById(rootView, id);
      if (settingUserLogin == null) {
        break missingId;
      }

      id = R.id.sign_with_share;
      SwitchButton signWithShare = ViewBindings.findChildViewById(rootView, id);
      if (signWithShare == null) {
        break missingId;
      }

      id = R.id.switchDoubleClick;
      SwitchButton switchDoubleClick = ViewBindings.findChildViewById(rootView, id);
      if (switchDoubleClick == null) {
        break missingId;
      }

      id = R.id.switchHighlight;
      SwitchButton switchHighlight = ViewBindings.findChildViewById(rootView, id);
      if (switchHighlight == null) {
        break missingId;
      }

      id = R.id.switch_move_two_fingers_move;
      SwitchButton switchMoveTwoFingersMove = ViewBindings.findChildViewById(rootView, id);
      if (switchMoveTwoFingersMove == null) {
        break missingId;
      }

      id = R.id.switchPaintWrong;
      SwitchButton switchPaintWrong = ViewBindings.findChildViewById(rootView, id);
      if (switchPaintWrong == null) {
        break missingId;
      }

      id = R.id.switchPreview;
      SwitchButton switchPreview = ViewBindings.findChildViewById(rootView, id);
      if (switchPreview == null) {
        break missingId;
      }

      id = R.id.switchVibrate;
      SwitchButton switchVibrate = ViewBindings.findChildViewById(rootView, id);
      if (switchVibrate == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_user_id;
      TextView tvUserId = ViewBindings.findChildViewById(rootView, id);
      if (tvUserId == null) {
        break missingId;
      }

      id = R.id.tv_user_id_copy;
      ImageView tvUserIdCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvUserIdCopy == null) {
        break missingId;
      }

      id = R.id.user_id_layout;
      LinearLayout userIdLayout = ViewBindings.findChildViewById(rootView, id);
      if (userIdLayout == null) {
        break missingId;
      }

      return new ActivitySettingNewLayoutBinding((ConstraintLayout) rootView, aboutLayout, accountDeleteLayout, backButton, backupTime, logoutButton, colorMusic, fingerBomb, contactLayout, llHideComplete, nightModeText, musicRecycler, settingFaq, settingFeedback, settingHidden, settingHowToColor, settingInvitedCode, settingLanguage, settingNightMode, settingPremiumVip, settingPrivacy, settingRemoveAd, settingSliding, settingUserLogin, signWithShare, switchDoubleClick, switchHighlight, switchMoveTwoFingersMove, switchPaintWrong, switchPreview, switchVibrate, title, tvUserId, tvUserIdCopy, userIdLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

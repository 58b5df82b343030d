package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.no.color.R;

/**
 * Binds R.layout.activity_new_post_layout: the views its callers use, rooted at a ConstraintLayout.
 */
public final class ActivityNewPostLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View tvShare;

  @NonNull
  public final TextView tvTagNumTips;

  @NonNull
  public final View tvPostTag0;

  @NonNull
  public final RecyclerView llPostTagsList;

  @NonNull
  public final FrameLayout llPostTagGroup1;

  @NonNull
  public final FrameLayout llPostTagGroup2;

  @NonNull
  public final TextView tvPostTag1;

  @NonNull
  public final TextView tvPostTag2;

  @NonNull
  public final TextView tvPostTag3;

  @NonNull
  public final View llSharingState;

  @NonNull
  public final View tvState;

  @NonNull
  public final View ivState;

  @NonNull
  public final View ivLoading;

  @NonNull
  public final View ivBack;

  @NonNull
  public final View viewToAddTag;

  @NonNull
  public final ImageView ivPostPic;

  @NonNull
  public final ImageView ivJigsawPic1;

  @NonNull
  public final ImageView ivJigsawPic2;

  @NonNull
  public final ImageView ivJigsawPic3;

  @NonNull
  public final ImageView ivJigsawPic4;

  public ActivityNewPostLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull View tvShare,
      @NonNull TextView tvTagNumTips,
      @NonNull View tvPostTag0,
      @NonNull RecyclerView llPostTagsList,
      @NonNull FrameLayout llPostTagGroup1,
      @NonNull FrameLayout llPostTagGroup2,
      @NonNull TextView tvPostTag1,
      @NonNull TextView tvPostTag2,
      @NonNull TextView tvPostTag3,
      @NonNull View llSharingState,
      @NonNull View tvState,
      @NonNull View ivState,
      @NonNull View ivLoading,
      @NonNull View ivBack,
      @NonNull View viewToAddTag,
      @NonNull ImageView ivPostPic,
      @NonNull ImageView ivJigsawPic1,
      @NonNull ImageView ivJigsawPic2,
      @NonNull ImageView ivJigsawPic3,
      @NonNull ImageView ivJigsawPic4) {
    this.rootView = rootView;
    this.tvShare = tvShare;
    this.tvTagNumTips = tvTagNumTips;
    this.tvPostTag0 = tvPostTag0;
    this.llPostTagsList = llPostTagsList;
    this.llPostTagGroup1 = llPostTagGroup1;
    this.llPostTagGroup2 = llPostTagGroup2;
    this.tvPostTag1 = tvPostTag1;
    this.tvPostTag2 = tvPostTag2;
    this.tvPostTag3 = tvPostTag3;
    this.llSharingState = llSharingState;
    this.tvState = tvState;
    this.ivState = ivState;
    this.ivLoading = ivLoading;
    this.ivBack = ivBack;
    this.viewToAddTag = viewToAddTag;
    this.ivPostPic = ivPostPic;
    this.ivJigsawPic1 = ivJigsawPic1;
    this.ivJigsawPic2 = ivJigsawPic2;
    this.ivJigsawPic3 = ivJigsawPic3;
    this.ivJigsawPic4 = ivJigsawPic4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewPostLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewPostLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_new_post_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewPostLayoutBinding bind(@NonNull View rootView) {
    // The first view not found ends the lookups; its id name goes into the message.
    int id;
    missingId: {
      id = R.id.tvShare;
      View tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_tag_num_tips;
      TextView tvTagNumTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTagNumTips == null) {
        break missingId;
      }

      id = R.id.tv_post_tag0;
      View tvPostTag0 = ViewBindings.findChildViewById(rootView, id);
      if (tvPostTag0 == null) {
        break missingId;
      }

      id = R.id.ll_post_tags_list;
      RecyclerView llPostTagsList = ViewBindings.findChildViewById(rootView, id);
      if (llPostTagsList == null) {
        break missingId;
      }

      id = R.id.ll_post_tag_group1;
      FrameLayout llPostTagGroup1 = ViewBindings.findChildViewById(rootView, id);
      if (llPostTagGroup1 == null) {
        break missingId;
      }

      id = R.id.ll_post_tag_group2;
      FrameLayout llPostTagGroup2 = ViewBindings.findChildViewById(rootView, id);
      if (llPostTagGroup2 == null) {
        break missingId;
      }

      id = R.id.tv_post_tag1;
      TextView tvPostTag1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPostTag1 == null) {
        break missingId;
      }

      id = R.id.tv_post_tag2;
      TextView tvPostTag2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPostTag2 == null) {
        break missingId;
      }

      id = R.id.tv_post_tag3;
      TextView tvPostTag3 = ViewBindings.findChildViewById(rootView, id);
      if (tvPostTag3 == null) {
        break missingId;
      }

      id = R.id.ll_sharing_state;
      View llSharingState = ViewBindings.findChildViewById(rootView, id);
      if (llSharingState == null) {
        break missingId;
      }

      id = R.id.tv_state;
      View tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.iv_state;
      View ivState = ViewBindings.findChildViewById(rootView, id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.iv_loading;
      View ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.ivBack;
      View ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.viewToAddTag;
      View viewToAddTag = ViewBindings.findChildViewById(rootView, id);
      if (viewToAddTag == null) {
        break missingId;
      }

      id = R.id.iv_post_pic;
      ImageView ivPostPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPostPic == null) {
        break missingId;
      }

      id = R.id.iv_jigsaw_pic1;
      ImageView ivJigsawPic1 = ViewBindings.findChildViewById(rootView, id);
      if (ivJigsawPic1 == null) {
        break missingId;
      }

      id = R.id.iv_jigsaw_pic2;
      ImageView ivJigsawPic2 = ViewBindings.findChildViewById(rootView, id);
      if (ivJigsawPic2 == null) {
        break missingId;
      }

      id = R.id.iv_jigsaw_pic3;
      ImageView ivJigsawPic3 = ViewBindings.findChildViewById(rootView, id);
      if (ivJigsawPic3 == null) {
        break missingId;
      }

      id = R.id.iv_jigsaw_pic4;
      ImageView ivJigsawPic4 = ViewBindings.findChildViewById(rootView, id);
      if (ivJigsawPic4 == null) {
        break missingId;
      }

      return new ActivityNewPostLayoutBinding((ConstraintLayout) rootView, tvShare, tvTagNumTips, tvPostTag0, llPostTagsList, llPostTagGroup1, llPostTagGroup2, tvPostTag1, tvPostTag2, tvPostTag3, llSharingState, tvState, ivState, ivLoading, ivBack, viewToAddTag, ivPostPic, ivJigsawPic1, ivJigsawPic2, ivJigsawPic3, ivJigsawPic4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

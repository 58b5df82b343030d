package com.melritor.viewModel;

import app.artwork.transform.CommunityUserUpload;

/**
 * Static setters for the upload and like fields declared on UserInfoViewModel.
 * UserInfoViewModel_Factory calls them after the base-class fields are set.
 */
public final class UserInfoViewModel_MembersInjector {

  public static void injectMUserUpload(UserInfoViewModel instance,
      CommunityUserUpload mUserUpload) {
    instance.mUserUpload = mUserUpload;
  }

  public static void injectLikeOrUnLike(UserInfoViewModel instance,
      PostLikeOrUnLike likeOrUnLike) {
    instance.likeOrUnLike = likeOrUnLike;
  }
}

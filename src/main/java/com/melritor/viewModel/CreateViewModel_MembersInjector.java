package com.melritor.viewModel;

import app.artwork.transform.CommunityUserUpload;

/**
 * Static setters for the upload and like dependencies declared on CreateViewModel.
 * CreateViewModel_Factory calls them after the inherited fields are set.
 */
public final class CreateViewModel_MembersInjector {

  public static void injectMUserUpload(CreateViewModel instance, CommunityUserUpload mUserUpload) {
    instance.mUserUpload = mUserUpload;
  }

  public static void injectPostLikeOrUnLike(CreateViewModel instance,
      PostLikeOrUnLike postLikeOrUnLike) {
    instance.postLikeOrUnLike = postLikeOrUnLike;
  }
}

package com.melritor.viewModel;

/**
 * Sets the like handler on a CommunityDetailViewModel.
 */
public final class CommunityDetailViewModel_MembersInjector {

  public static void injectLikeOrUnLike(CommunityDetailViewModel instance,
      PostLikeOrUnLike likeOrUnLike) {
    instance.likeOrUnLike = likeOrUnLike;
  }
}

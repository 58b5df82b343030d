package com.melritor.viewModel;

/**
 * Sets the like handler on a SearchViewModel.
 */
public final class SearchViewModel_MembersInjector {

  public static void injectLikeOrUnLike(SearchViewModel instance,
      PostLikeOrUnLike likeOrUnLike) {
    instance.likeOrUnLike = likeOrUnLike;
  }
}

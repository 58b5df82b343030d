package com.melritor.viewModel;

import app.cache2.Cache2;
import app.lock.LockFunctionManager;
import app.artwork.transform.CommunityUserUpload;
import com.melritor.ui.activity.CreamExtends;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates a CreateViewModel and fills five fields from the providers in the order they are
 * declared. The first three are inherited from CreateXmlFunViewModel and are set through its
 * injector. The last two belong to CreateViewModel and are set through its own injector. Each
 * get() asks every provider for a value again.
 */
public final class CreateViewModel_Factory implements Factory<CreateViewModel> {
  public final Provider<CreamExtends> mCreamExtendsProvider;

  public final Provider<Cache2<String, Object>> mCacheProvider;

  public final Provider<LockFunctionManager> mNewLockFunctionProvider;

  public final Provider<CommunityUserUpload> mUserUploadProvider;

  public final Provider<PostLikeOrUnLike> postLikeOrUnLikeProvider;

  public CreateViewModel_Factory(Provider<CreamExtends> mCreamExtendsProvider,
      Provider<Cache2<String, Object>> mCacheProvider,
      Provider<LockFunctionManager> mNewLockFunctionProvider,
      Provider<CommunityUserUpload> mUserUploadProvider,
      Provider<PostLikeOrUnLike> postLikeOrUnLikeProvider) {
    this.mCreamExtendsProvider = mCreamExtendsProvider;
    this.mCacheProvider = mCacheProvider;
    this.mNewLockFunctionProvider = mNewLockFunctionProvider;
    this.mUserUploadProvider = mUserUploadProvider;
    this.postLikeOrUnLikeProvider = postLikeOrUnLikeProvider;
  }

  @Override
  public CreateViewModel get() {
    CreateViewModel instance = newInstance();
    // Passing a CreateViewModel here means it must be a subtype of CreateXmlFunViewModel.
    CreateXmlFunViewModel_MembersInjector.injectMCreamExtends(instance, mCreamExtendsProvider.get());
    CreateXmlFunViewModel_MembersInjector.injectMCache(instance, mCacheProvider.get());
    CreateXmlFunViewModel_MembersInjector.injectMNewLockFunction(instance, mNewLockFunctionProvider.get());
    CreateViewModel_MembersInjector.injectMUserUpload(instance, mUserUploadProvider.get());
    CreateViewModel_MembersInjector.injectPostLikeOrUnLike(instance, postLikeOrUnLikeProvider.get());
    return instance;
  }

  /**
   * Does the same as the constructor and keeps the five providers in the same order.
   */
  public static CreateViewModel_Factory create(
      Provider<CreamExtends> mCreamExtendsProvider,
      Provider<Cache2<String, Object>> mCacheProvider,
      Provider<LockFunctionManager> mNewLockFunctionProvider,
      Provider<CommunityUserUpload> mUserUploadProvider,
      Provider<PostLikeOrUnLike> postLikeOrUnLikeProvider) {
    return new CreateViewModel_Factory(mCreamExtendsProvider, mCacheProvider, mNewLockFunctionProvider, mUserUploadProvider, postLikeOrUnLikeProvider);
  }

  /**
   * Returns an instance whose fields are all still unset.
   */
  public static CreateViewModel newInstance() {
    return new CreateViewModel();
  }
}

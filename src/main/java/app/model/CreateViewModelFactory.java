/*
 * Builds a CreateViewModel for dependency injection, one new instance per get call. Four
 * dependencies come from providers given to the constructor, and a fifth, the photo picker helper,
 * is built on the spot. The provider-backed values are read on each call and not stored.
 */
package app.model;

import app.achieve.AchieveBadgeHelper;
import app.artwork.transform.CommunityUserUpload;
import app.cache2.Cache2;
import app.di.ApplicationComponent;
import app.factory.CollectionOrObjectProvider;
import app.listeners.PhotoPickerHelper;
import app.lock.LockFunctionManager;

import melranix.BlackUserModel;


import com.melritor.viewModel.CreateViewModel;
import com.melritor.viewModel.PostLikeOrUnLike;

public final class CreateViewModelFactory implements dagger.internal.Factory {
    public final javax.inject.Provider postLikeProvider;
    public final ApplicationComponent.CacheProvider cacheProvider;
    public final javax.inject.Provider<LockFunctionManager> lockFunctionProvider;
    /**
     * Supplies the CommunityUserUpload that get assigns to mUserUpload.
     */
    public final CollectionOrObjectProvider userUploadProvider;
    public final javax.inject.Provider<BlackUserModel> blackUserModelProvider;

    public CreateViewModelFactory(ApplicationComponent.CacheProvider cacheProvider, javax.inject.Provider<LockFunctionManager> lockFunctionProvider, CollectionOrObjectProvider userUploadProvider, javax.inject.Provider<BlackUserModel> blackUserModelProvider, javax.inject.Provider postLikeProvider) {
        this.cacheProvider = cacheProvider;
        this.lockFunctionProvider = lockFunctionProvider;
        this.userUploadProvider = userUploadProvider;
        this.blackUserModelProvider = blackUserModelProvider;
        this.postLikeProvider = postLikeProvider;
    }

    @Override
    public final Object get() {
        CreateViewModel model = new CreateViewModel();
        // A new PhotoPickerHelper is built for each model instead of coming from a provider, so no
        // two models from this factory share one.
        AchieveBadgeHelper.setModelTool(model, new PhotoPickerHelper());
        // The first three dependencies go in through AchieveBadgeHelper, and upload, black-user
        // and post-like are set on its fields.
        AchieveBadgeHelper.setModelCallback(model, (Cache2) this.cacheProvider.get());
        AchieveBadgeHelper.setModelLockFunction(model, this.lockFunctionProvider.get());
        // The upload and post-like providers return untyped values, so these casts fail with
        // ClassCastException if either returns another type.
        model.mUserUpload = (CommunityUserUpload) this.userUploadProvider.get();
        model.mBlackUserModel = this.blackUserModelProvider.get();
        model.postLikeOrUnLike = (PostLikeOrUnLike) this.postLikeProvider.get();
        return model;
    }
}

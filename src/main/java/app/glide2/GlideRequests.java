/*
 * Narrows Glide's RequestManager so that every request chain yields GlideRequestBuilder instead of
 * the plain RequestBuilder. The override of as() is the single place where builders are made.
 * Glide's asBitmap, asDrawable, asFile, asGif, download and load all reach it, which is why each
 * downcast of a super result holds. The extra methods (asBitmapRequest, asGifRequest,
 * loadResource, loadObject, loadString) repeat existing calls under other names. setRequestOptions
 * makes sure the stored defaults are GlideOptions.
 */
package app.glide2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.net.URL;

public final class GlideRequests extends RequestManager {
    @CheckResult
    @NonNull
    public final GlideRequestBuilder<Bitmap> asBitmapRequest() {
        // Same path as asBitmap(): super builds through the overridden as(), so the cast to
        // GlideRequestBuilder holds.
        return (GlideRequestBuilder) super.asBitmap();
    }

    @Override
    @NonNull
    public final RequestManager addDefaultRequestListener(RequestListener listener) {
        // RequestManager returns itself from this call, so the cast to GlideRequests cannot fail.
        return (GlideRequests) super.addDefaultRequestListener(listener);
    }

    @Override
    @NonNull
    public final synchronized RequestManager applyDefaultRequestOptions(
            @NonNull RequestOptions options) {
        // Kept synchronized, like the super method, because it changes the default options other
        // threads read.
        return (GlideRequests) super.applyDefaultRequestOptions(options);
    }

    @Override
    @NonNull
    @CheckResult
    public final <ResourceType> RequestBuilder<ResourceType> as(
            @NonNull Class<ResourceType> resourceType) {
        // Each typed entry point funnels into this factory. Returning a subclass here is what lets
        // every other method downcast its super result.
        return new GlideRequestBuilder<>(glide, this, resourceType, context);
    }

    @Override
    @NonNull
    @CheckResult
    public final GlideRequestBuilder<Bitmap> asBitmap() {
        // Glide's asBitmap() calls as(Bitmap.class) and then applies bitmap-decoding options, so
        // the object is the builder made above.
        return (GlideRequestBuilder) super.asBitmap();
    }

    @Override
    @NonNull
    @CheckResult
    public final GlideRequestBuilder<Drawable> asDrawable() {
        // load(...) calls that take a model also start here, via asDrawable(), before the model is
        // set.
        return (GlideRequestBuilder) super.asDrawable();
    }

    @Override
    @NonNull
    @CheckResult
    public final GlideRequestBuilder<File> asFile() {
        // Used by download and downloadOnly through Glide's downloadOnly path, ending in
        // as(File.class).
        return (GlideRequestBuilder) super.asFile();
    }

    @Override
    @NonNull
    @CheckResult
    public final GlideRequestBuilder<GifDrawable> asGif() {
        // Glide applies its GIF-decoding options after as(GifDrawable.class). A request for a
        // non-GIF image through this builder fails to load instead of falling back.
        return (GlideRequestBuilder) super.asGif();
    }

    @NonNull
    @CheckResult
    public final GlideRequestBuilder<GifDrawable> asGifRequest() {
        // Same as asGif(), under a name that overrides nothing.
        return (GlideRequestBuilder) super.asGif();
    }

    @NonNull
    @CheckResult
    public final GlideRequestBuilder<Drawable> loadResource(@Nullable @DrawableRes @RawRes Integer resourceId) {
        // Same as load(Integer); a null id passes through to Glide, which handles it as a null
        // model.
        return (GlideRequestBuilder) super.load(resourceId);
    }

    @NonNull
    @CheckResult
    public final GlideRequestBuilder<Drawable> loadObject(@Nullable Object model) {
        // Same as load(Object): the model type is resolved by Glide's registry when the load runs.
        return (GlideRequestBuilder) super.load(model);
    }

    @Override
    @NonNull
    @CheckResult
    public final GlideRequestBuilder<File> download(@Nullable Object model) {
        // Glide routes this through downloadOnly().load(model), so the result yields a File once
        // loaded.
        return (GlideRequestBuilder) super.download(model);
    }

    @Override
    @NonNull
    @CheckResult
    public final GlideRequestBuilder<File> downloadOnly() {
        // Result loads to a File; Glide applies download-only options here.
        return (GlideRequestBuilder) super.downloadOnly();
    }

    @NonNull
    @CheckResult
    public final GlideRequestBuilder<Drawable> loadString(@Nullable String string) {
        // Same as load(String), for callers that avoid the overloads.
        return (GlideRequestBuilder) super.load(string);
    }

    @Override
    @NonNull
    @CheckResult
    public final GlideRequestBuilder<Drawable> load(@Nullable Bitmap bitmap) {
        // Glide skips its disk cache for an in-memory Bitmap model.
        return (GlideRequestBuilder) super.load(bitmap);
    }

    @Override
    @NonNull
    public final synchronized RequestManager setDefaultRequestOptions(
            @NonNull RequestOptions options) {
        // Unlike applyDefaultRequestOptions, this replaces the defaults instead of merging into
        // them, and both end in setRequestOptions below.
        return (GlideRequests) super.setDefaultRequestOptions(options);
    }

    @Override
    public final void setRequestOptions(@NonNull RequestOptions toSet) {
        // A GlideOptions is stored as given. Any other RequestOptions is copied into a new
        // GlideOptions first, so later GlideOptions-typed use of the defaults sees the custom
        // type.
        if (toSet instanceof GlideOptions) {
            super.setRequestOptions(toSet);
        } else {
            super.setRequestOptions(new GlideOptions().applyOptions(toSet));
        }
    }


    @Override
    @NonNull
    @CheckResult
    public final GlideRequestBuilder<Drawable> load(@Nullable Drawable drawable) {
        // Glide disables disk caching for a Drawable model, as it is already in memory.
        return (GlideRequestBuilder) super.load(drawable);
    }

    @Override
    @NonNull
    @CheckResult
    public final GlideRequestBuilder<Drawable> load(@Nullable String string) {
        // A string may be a URL, a file path or a content Uri; Glide picks the loader from the
        // registered model loaders.
        return (GlideRequestBuilder) super.load(string);
    }

    @Override
    @NonNull
    @CheckResult
    public final GlideRequestBuilder<Drawable> load(@Nullable Uri uri) {
        // Resolved through Glide's Uri loaders, such as content: and file: schemes.
        return (GlideRequestBuilder) super.load(uri);
    }

    @Override
    @NonNull
    @CheckResult
    public final GlideRequestBuilder<Drawable> load(@Nullable File file) {
        // Loads from the local file.
        return (GlideRequestBuilder) super.load(file);
    }

    @Override
    @NonNull
    @CheckResult
    public final GlideRequestBuilder<Drawable> load(
            @Nullable @DrawableRes @RawRes Integer resourceId) {
        // Glide also applies signature options tied to the app's resources for resource ids.
        return (GlideRequestBuilder) super.load(resourceId);
    }

    @Override
    @Deprecated
    @CheckResult
    public final GlideRequestBuilder<Drawable> load(@Nullable URL url) {
        // Deprecated in RequestManager; String or Uri overloads reach the same loaders.
        return (GlideRequestBuilder) super.load(url);
    }

    @Override
    @NonNull
    @CheckResult
    public final GlideRequestBuilder<Drawable> load(@Nullable byte[] model) {
        // Glide skips the disk cache for raw bytes, since they are already local.
        return (GlideRequestBuilder) super.load(model);
    }

    @Override
    @NonNull
    @CheckResult
    public final GlideRequestBuilder<Drawable> load(@Nullable Object model) {
        // Catch-all: any model type with a registered loader works; others fail at load time.
        return (GlideRequestBuilder) super.load(model);
    }

    /**
     * Glide's generated module normally builds this through its RequestManager factory, passing
     * these four arguments on unchanged.
     */
    public GlideRequests(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }
}

/*
 * Registers with Glide a loader, built by ArtworkModelLoaderFactory, that turns UserTextHolder
 * models into Bitmaps.
 */
package app.listeners2;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import app.artwork.transform.ArtworkModelLoaderFactory;
import app.artwork.transform.UserTextHolder;
import app.glide.BaseGlideModule;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;

public final class AppGlideModule extends BaseGlideModule {
    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        // prepend places this loader ahead of any loaders already registered for the same model
        // and resource types, so it is tried first.
        registry.prepend(UserTextHolder.class, Bitmap.class, new ArtworkModelLoaderFactory());
    }
}

/*
 * Glide factory that builds a fresh ArtworkModelLoader on each build call and ignores the
 * multi-loader factory it is passed. Teardown has nothing to release.
 */
package app.artwork.transform;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

public final class ArtworkModelLoaderFactory implements ModelLoaderFactory<UserTextHolder, Bitmap> {

    @Override
    public void teardown() {
    }

    @NonNull
    @Override
    public ModelLoader<UserTextHolder, Bitmap> build(@NonNull MultiModelLoaderFactory unused) {
        // Each new loader fetches the HTTP client from the application again.
        return new ArtworkModelLoader();
    }
}

/*
 * Glide model loader that turns a UserTextHolder into a Bitmap load. Each load is keyed on the
 * holder's text and fetched by an ImgDataFetcher that shares one OkHttpClient.
 */
package app.artwork.transform;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.signature.ObjectKey;
import com.telbelix.vick.base.BaseApplication;
import com.melritor.tools.ImgDataFetcher;

import okhttp3.OkHttpClient;

public final class ArtworkModelLoader implements ModelLoader<UserTextHolder, Bitmap> {

    public final OkHttpClient httpClient;

    public ArtworkModelLoader() {
        // The client comes from the application component when the loader is built, so the
        // application instance must already exist by then.
        httpClient = BaseApplication.Companion.getInstance().appDelegate.appComponent.okHttpClient();
    }

    @Override
    public @Nullable ModelLoader.LoadData<Bitmap> buildLoadData(@NonNull UserTextHolder userTextHolder,
                                                          int width,
                                                          int height,
                                                          @NonNull Options options) {
        // The key is the text alone, so holders with equal text share cached results. Width,
        // height and options are ignored.
        return new LoadData<>(new ObjectKey(userTextHolder.text), new ImgDataFetcher(userTextHolder, httpClient));
    }

    @Override
    public boolean handles(@NonNull UserTextHolder userTextHolder) {
        // Every holder is accepted.
        return true;
    }
}

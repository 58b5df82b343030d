package app.glide2;

import androidx.annotation.NonNull;

import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * The request options that GlideRequests stores as its defaults.
 */
public final class GlideOptions extends RequestOptions {
    /**
     * Copies every option set on other into these options and returns them.
     */
    @NonNull
    public GlideOptions applyOptions(@NonNull BaseRequestOptions<?> other) {
        return (GlideOptions) super.apply(other);
    }
}

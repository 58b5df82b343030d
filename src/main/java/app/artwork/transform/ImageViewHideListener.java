/*
 * Glide request listener that sets the given image view to GONE once a drawable is ready, and only
 * prints the exception after a failure. Both callbacks return false, so Glide still delivers the
 * result or the error to the target.
 */
package app.artwork.transform;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public final class ImageViewHideListener implements RequestListener<Drawable> {

    public final ImageView imageView;

    public ImageViewHideListener(ImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target target, boolean isFirstResource) {
        if (e != null) e.printStackTrace();
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        // A null image view is allowed; the callback then changes nothing.
        if (imageView != null) {
            imageView.setVisibility(View.GONE);
        }
        return false;
    }
}

/*
 * Glide listener that sets any given view, such as a loading indicator, to GONE once the drawable
 * is ready. On failure it only prints the exception, so the view stays as it was.
 */
package app.artwork.transform;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public final class ViewHideListener implements RequestListener<Drawable> {

    public final View view;

    public ViewHideListener(View view) {
        this.view = view;
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target target, boolean isFirstResource) {
        if (e != null) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        if (view != null) {
            view.setVisibility(View.GONE);
        }
        // Returning false lets Glide still set the resource on its target.
        return false;
    }
}

package app.observable;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import app.util3.DebugLog;

/**
 * Watches the load of one picture: a failed load is logged with the picture's path. Both
 * callbacks return false, so Glide still handles the result as usual.
 */
public final class ImagePathListener implements RequestListener {
    public final String path;

    public ImagePathListener(String path) {
        this.path = path;
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target target, boolean isFirstResource) {
        DebugLog.logException("", "image load failed " + path, e);
        return false;
    }

    @Override
    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        return false;
    }
}

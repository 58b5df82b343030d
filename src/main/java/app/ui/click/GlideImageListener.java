/*
 * Glide listener that hides a package item's loading view once its image is ready. After a failed
 * load the loading view stays visible. Both callbacks return false, so Glide still does its
 * default handling of the target.
 */
package app.ui.click;

import android.view.View;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.telbelix.vick.base.java_databinding.BaseVbHolder;
import com.melritor.databinding.AdapterPackageItemLayoutBinding;

public final class GlideImageListener implements RequestListener {
    public final BaseVbHolder holder;

    public GlideImageListener(BaseVbHolder holder) {
        this.holder = holder;
    }

    @Override
    public final boolean onLoadFailed(@Nullable GlideException glideException, Object model, Target target, boolean isFirstResource) {
        return false;
    }

    @Override
    public final boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        ((AdapterPackageItemLayoutBinding) this.holder.binding).loadingView.setVisibility(View.GONE);
        // The binding is cast to the package-item layout; a holder with another binding type
        // throws here.
        return false;
    }
}

/*
 * Glide request listener for the package unlock reward image that hides the loading view once the
 * image arrives. Both callbacks return false, so Glide still handles the result itself. On success
 * Glide sets the image on the target, and on failure it applies its own error handling.
 */
package app.share;

import android.graphics.Bitmap;
import android.view.View;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.melritor.databinding.DialogPackageUnLockRewardLayoutBinding;

public final class UnlockRewardImageListener implements RequestListener {
    public final DialogPackageUnLockRewardLayoutBinding binding;

    public UnlockRewardImageListener(DialogPackageUnLockRewardLayoutBinding dialogPackageUnLockRewardLayoutBinding) {
        this.binding = dialogPackageUnLockRewardLayoutBinding;
    }

    @Override
    public final boolean onLoadFailed(GlideException glideException, Object model, Target target, boolean isFirstResource) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(model, "model");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(target, "target");
        // On failure the loading view stays visible, because only a successful load hides it.
        return false;
    }

    @Override
    public final boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        // The cast throws ClassCastException if the request delivers something other than a
        // Bitmap.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Bitmap) resource, "resource");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(model, "model");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(target, "target");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dataSource, "dataSource");
        this.binding.loadingView.setVisibility(View.GONE);
        return false;
    }
}

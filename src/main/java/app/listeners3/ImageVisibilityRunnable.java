/*
 * A Runnable that shows or hides the watermark image on the color-share binding. Hiding uses
 * INVISIBLE rather than GONE, so the image keeps its layout space and nearby views do not shift.
 */
package app.listeners3;

import android.view.View;
import android.widget.ImageView;

import com.melritor.databinding.FragmentColorShareTwoBinding;

public final class ImageVisibilityRunnable implements Runnable {
    public final boolean visible;
    public final FragmentColorShareTwoBinding binding;

    public ImageVisibilityRunnable(boolean visible, FragmentColorShareTwoBinding binding) {
        this.visible = visible;
        this.binding = binding;
    }

    @Override
    public final void run() {
        boolean z = this.visible;
        ImageView imageView = this.binding.ivCnWaterMark;
        if (z) {
            imageView.setVisibility(View.VISIBLE);
        } else {
            imageView.setVisibility(View.INVISIBLE);
        }
    }
}

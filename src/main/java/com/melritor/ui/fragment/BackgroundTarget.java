/*
 * Glide target that puts a loaded bitmap into an ImageView's background rather than its image
 * content, with bitmap filtering turned off so scaled pixels stay sharp. Clearing the load does
 * nothing, so the last background stays in place.
 */
package com.melritor.ui.fragment;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.melritor.MyApp;

public final class BackgroundTarget extends CustomTarget {
    public final ImageView imageView;

    public BackgroundTarget(ImageView imageView) {
        super();
        this.imageView = imageView;
    }

    @Override
    public void onResourceReady(@NonNull Object resource, @Nullable Transition transition) {
        // The resource is cast to Bitmap, so any request feeding this target must be built with
        // asBitmap(), as loadImage in PremiumVipFragment does.
        BitmapDrawable background = new BitmapDrawable(MyApp.application.getResources(), (Bitmap) resource);
        background.setFilterBitmap(false);
        imageView.setBackground(background);
        imageView.invalidate();
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
    }
}

package com.melritor.ui.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.io.File;

/**
 * Loads a picture (a local artwork path or a url) into an image view. The loading view, when
 * given, shows until the picture is in or has failed.
 */
public final class ImageLoader {

    public static RequestManager with(Context context) {
        return Glide.with(context);
    }

    public static void load(Object model, ImageView view, @Nullable View loading) {
        if (view == null) {
            return;
        }
        if (loading != null) {
            loading.setVisibility(View.VISIBLE);
        }
        Glide.with(view).load(model).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object m, Target<Drawable> target, boolean isFirstResource) {
                if (loading != null) {
                    loading.setVisibility(View.GONE);
                }
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object m, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                if (loading != null) {
                    loading.setVisibility(View.GONE);
                }
                return false;
            }
        }).into(view);
    }

    public static void loadImage(Object model, ImageView view, @Nullable View loading) {
        load(model, view, loading);
    }

    public static void displayImage(Object model, ImageView view, @Nullable View loading) {
        load(model, view, loading);
    }

    /** Starts the load and tells whether the picture is there to load (its file exists). */
    public static boolean loadImageWithResult(String path, ImageView view, @Nullable View loading) {
        load(path, view, loading);
        return path != null && new File(path).exists();
    }
}

package com.melritor.ui.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.io.File;

import app.artwork.transform.ImageViewHideListener;
import app.artwork.transform.UserTextHolder;
import app.glide2.GlideRequests;
import app.observable.ImagePathListener;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * Shows the list pictures: the picture at a path (a file on the device, else a URL) goes into the
 * image view, and the loading view, when there is one, shows until the picture is there or has
 * failed.
 */
public final class ImageLoader {

    private ImageLoader() {
    }

    public static RequestManager with(Context context) {
        return Glide.with(context);
    }

    public static void load(String path, ImageView view, View loadingView) {
        if (view == null) {
            return;
        }
        if (loadingView != null) {
            loadingView.setVisibility(View.VISIBLE);
        }
        File file = path == null ? null : new File(path);
        RequestBuilder<Drawable> request = file != null && file.exists()
                ? Glide.with(view).load(file) : Glide.with(view).load(path);
        request.listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target,
                                        boolean isFirstResource) {
                hide(loadingView);
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
                                           DataSource dataSource, boolean isFirstResource) {
                hide(loadingView);
                return false;
            }
        }).into(view);
    }

    /** The same as load. */
    public static void loadImage(String path, ImageView view, View loadingView) {
        load(path, view, loadingView);
    }

    /** The same as load, for a view that is an image view. */
    public static void displayImage(String path, View view, View loadingView) {
        if (view instanceof ImageView) {
            load(path, (ImageView) view, loadingView);
        }
    }

    /**
     * Loads the picture when its file is on the device and says so; with no file the view is
     * cleared, the loading view hidden, and false returned.
     */
    public static boolean loadImageWithResult(String path, View view, View loadingView) {
        if (path != null && new File(path).exists()) {
            displayImage(path, view, loadingView);
            return true;
        }
        if (view instanceof ImageView) {
            ((ImageView) view).setImageDrawable(null);
        }
        hide(loadingView);
        return false;
    }

    /**
     * Draws a locked artwork: no disk cache and low priority, with the loading view shown until
     * the request ends.
     */
    public static void loadLockedArtwork(String path, ImageView view, ImageView loadingView) {
        if (loadingView != null) {
            loadingView.setVisibility(View.VISIBLE);
        }
        UserTextHolder holder = new UserTextHolder();
        holder.text = path;
        ((GlideRequests) Glide.with(view.getContext()))
                .loadObject(holder)
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .priority(Priority.LOW)
                .listener(new ImagePathListener(path))
                .addListener(new ImageViewHideListener(loadingView))
                .into(view);
    }

    private static void hide(View loadingView) {
        if (loadingView != null) {
            loadingView.setVisibility(View.GONE);
        }
    }
}

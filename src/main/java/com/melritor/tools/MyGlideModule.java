/*
 * Registers BitmapModelFactory with Glide so that an ImagePathModel can be loaded as a Bitmap.
 * Appending places this loader after any loaders already registered for the same model and data
 * classes.
 */
package com.melritor.tools;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import app.listeners2.AppGlideModule;
import com.melritor.ui.view.BitmapModelFactory;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.melritor.ui.view.ImagePathModel;

public class MyGlideModule extends AppGlideModule {
    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        BitmapModelFactory modelFactory = new BitmapModelFactory();
        registry.modelLoaderRegistry.append(ImagePathModel.class, Bitmap.class, modelFactory);
    }
}

package com.telbelix.vick.di.listener;

import android.content.Context;

import com.google.gson.GsonBuilder;

/**
 * Lets the app's configuration adjust the builder before ClientModule builds from it.
 */
public interface GsonConfiguration {
    void gsonConfiguration(Context context, GsonBuilder builder);
}

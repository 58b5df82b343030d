package com.telbelix.vick.di.listener;

import android.content.Context;

import okhttp3.OkHttpClient;

/**
 * Lets the app's configuration adjust the builder before ClientModule builds from it.
 */
public interface OkHttpConfiguration {
    void okHttpConfiguration(Context context, OkHttpClient.Builder builder);
}

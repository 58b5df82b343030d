package com.telbelix.vick.di.listener;

import android.content.Context;

import retrofit2.Retrofit;

/**
 * Lets the app's configuration adjust the builder before ClientModule builds from it.
 */
public interface RetrofitConfiguration {
    void retrofitConfiguration(Context context, Retrofit.Builder builder);
}

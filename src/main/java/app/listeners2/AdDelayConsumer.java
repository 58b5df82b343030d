/*
 * RxJava consumer that ignores the emitted item and calls showDelayedAd on the held ad manager for
 * the held activity.
 */
package app.listeners2;

import android.app.Activity;

import app.adsmanager.CommonAdUmManager;

import io.reactivex.functions.Consumer;

public class AdDelayConsumer implements Consumer {
    public final CommonAdUmManager adManager;
    public final Activity activity;

    public AdDelayConsumer(CommonAdUmManager adManager, Activity activity) {
        this.adManager = adManager;
        this.activity = activity;
    }

    @Override
    public void accept(Object it) {
        adManager.showDelayedAd(activity);
    }
}

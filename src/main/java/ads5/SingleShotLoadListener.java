/*
 * Adapts the load listener interface to an AdsInitCallback by forwarding only the first outcome.
 */
package ads5;

import ads.AdShowCallback;
import app.achieve.AchieveBadgeHelper;
import app.consent.AdsInitCallback;
import ads.AdLoadListener;

/**
 * 单次加载监听器。
 *
 * <p>
 * 用于适配外部传入的 {@link AdsInitCallback}：不管 SDK 内部加载回调被调用多少次，
 * 都只会通知外部一次成功或失败。
 * </p>
 */
public final class SingleShotLoadListener implements AdLoadListener {

    // delegate callback
    public final AdsInitCallback delegate;

    /**
     * Set by whichever outcome arrives first, so a success that follows a failure is ignored as
     * well.
     */
    public boolean loaded;

    public SingleShotLoadListener(AdsInitCallback delegate) {
        this.delegate = delegate;
        this.loaded = false;
    }

    @Override
    public void onAdLoaded(AdShowCallback result) {
        if (loaded) {
            return;
        }

        loaded = true;

        final AdsInitCallback callback = this.delegate;
        // With a null delegate the first outcome is still consumed and nothing is forwarded.
        if (callback != null) {
            // The loaded ad handle is passed on as it is.
            callback.onResult(result);
        }
    }

    @Override
    public void onAdFailed(AchieveBadgeHelper loadAdError) {
        if (loaded) {
            return;
        }

        loaded = true;

        final AdsInitCallback callback = this.delegate;
        if (callback != null) {
            callback.onError(loadAdError);
        }
    }

}

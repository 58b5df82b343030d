/*
 * Starts interstitial, banner and rewarded ad loads for the handler-based interface its base class
 * defines. Each load method builds a loader from the context, the request, config2 and the error
 * handler. It then attaches a listener wrapping the caller's handler and hands e_2.g a Runnable
 * that calls the loader's load. For interstitial and rewarded ads, that Runnable passes a load
 * listener which stores the loader in the inherited loadedAds under the request's placement id
 * once the ad loads. Banner loads pass no such listener.
 */
package ads.scar;

import android.content.Context;

import app.ads.core.ErrorHandler;
import app.ads.core.ScarAdLoaderBase;
import app.ads.loaders.BannerAdLoader;
import ads.russia.BannerListener;
import ads2.InterstitialAdLoader;
import ads.nopix.NopixAdManager.InterstitialListener;
import app.ads.loaders.RewardedAdLoader;
import app.ads.loaders.RewardedListener;
import app.lock.AdLoadListener;
import app.ads.request.AdRequest;
import app.data2.DataHolder;

import app.analytics.e_2;

import com.google.android.gms.ads.AdView;
import com.unity3d.services.ads.gmascar.handlers.ScarBannerAdHandler;
import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;
import com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler;
import com.unity3d.services.banners.BannerView;

public final class ScarAdLoader extends ScarAdLoaderBase {

    /**
     * Configuration passed to every loader this class creates; it is read when each load method
     * runs, so a later assignment does not reach loaders already built.
     */
    public DataHolder config2;

    public ScarAdLoader(ErrorHandler errorHandler) {
        super(errorHandler);
    }

    @Override
    public final void loadInterstitialAd(Context context, AdRequest request, ScarInterstitialAdHandler adHandler){
        final InterstitialAdLoader loader = new InterstitialAdLoader(context, request, config2, errorHandler);
        // The listener is attached before the task is handed to e_2.g, so it is already in place
        // when load runs.
        loader.listener = new InterstitialListener(adHandler, loader);
        e_2.g(new InterstitialLoadTask(this, loader, request));
    }

    @Override
    public final void loadBannerAd(Context context, BannerView bannerView, AdRequest request, int width, int height, ScarBannerAdHandler adHandler) {
        final BannerAdLoader loader = new BannerAdLoader(context, request, config2, errorHandler);
        loader.bannerView = bannerView;
        loader.width = width;
        loader.height = height;
        loader.adView = new AdView(context);
        loader.listener = new BannerListener(adHandler, loader);

        // Unlike the other two ad types, the banner task loads with a null listener, so this code
        // does not store a loaded banner in loadedAds.
        e_2.g(new BannerLoadTask(loader));
    }

    @Override
    public final void loadRewardedAd(Context context, AdRequest request, ScarRewardedAdHandler adHandler) {
        final RewardedAdLoader loader = new RewardedAdLoader(context, request, config2, errorHandler);
        loader.listener = new RewardedListener(adHandler, loader);
        e_2.g(new RewardedLoadTask(this, loader, request));
    }


    /**
     * Runs the rewarded load and, on success, registers the loader in the owning instance's
     * loadedAds under the request's placement id.
     */
    private final class RewardedLoadTask implements Runnable {

        private final RewardedAdLoader rewardedLoader;
        private final ScarAdLoader loader;
        private final AdRequest request;

        RewardedLoadTask(ScarAdLoader owner, RewardedAdLoader rewarededloader, AdRequest request) {
            this.loader = owner;
            this.rewardedLoader = rewarededloader;
            this.request = request;
        }

        public final void run() {
            rewardedLoader.load(new RewardedLoadListener(this));
        }



        private final class RewardedLoadListener implements AdLoadListener {

            private final RewardedLoadTask task;

            RewardedLoadListener(RewardedLoadTask task) {
                this.task = task;
            }

            public final void onAdLoaded() {
                // Keyed by placementId, so a second successful load for the same placement is
                // stored under the same key as the first.
                task.loader.loadedAds.put(task.request.placementId, task.rewardedLoader);
            }
        }
    }


    /**
     * Does the same as the rewarded task, but for interstitial loaders.
     */
    private final class InterstitialLoadTask implements Runnable {

        private final InterstitialAdLoader interstitialLoader;
        private final ScarAdLoader loader;
        private final AdRequest request;


        InterstitialLoadTask(ScarAdLoader loader,
                             InterstitialAdLoader interstitialLoader, AdRequest request) {

            this.loader = loader;
            this.interstitialLoader = interstitialLoader;
            this.request = request;
        }

        public final void run() {
            interstitialLoader.load(new InterstitialLoadListener(this));
        }


        private final class InterstitialLoadListener implements AdLoadListener {
            private final InterstitialLoadTask task;


            InterstitialLoadListener(InterstitialLoadTask task) {
                this.task = task;
            }


            public final void onAdLoaded() {
                task.loader.loadedAds.put(task.request.placementId, task.interstitialLoader);
            }
        }
    }


}

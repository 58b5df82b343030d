/*
 * Wraps a banner loader in a Runnable whose run starts the load with a null listener.
 */
package ads.scar;

import app.ads.loaders.BannerAdLoader;

public final class BannerLoadTask implements Runnable {
    public final BannerAdLoader loader;

    public BannerLoadTask(BannerAdLoader loader) {
        this.loader = loader;
    }

    public final void run() {
        loader.load(null);
    }
}

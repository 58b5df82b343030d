/*
 * Partial ScarAdLoader that holds the error handler and a thread-safe map of loaded ads for
 * subclasses, while the constructor leaves config and request null.
 */
package app.ads.core;

import java.util.concurrent.ConcurrentHashMap;

public abstract class ScarAdLoaderBase implements ScarAdLoader {
    public final ErrorHandler<AdError2> errorHandler;
    public gm.d config;
    public fm.a_2 request;

    public final ConcurrentHashMap loadedAds;

    public ScarAdLoaderBase(ErrorHandler<AdError2> errorHandler) {
        this.loadedAds = new ConcurrentHashMap();
        this.errorHandler = errorHandler;
    }
}

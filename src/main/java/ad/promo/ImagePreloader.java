/*
 * Runnable that downloads each URL in a set into the dptCache folder under the external cache
 * directory, skipping files already present. The cached name comes from
 * PromoBannerManager.cacheFileName, so the manager's isCached looks for the same files.
 */
package ad.promo;

import ads.AdSdkHolder;
import app.image.FileDownloader;

import java.io.File;
import java.util.HashSet;

/**
 * Task: Preload a set of image URLs into cache.
 */
public final class ImagePreloader implements Runnable {
    public final HashSet sourceUrls;
    public final PromoBannerManager manager;

    public ImagePreloader(PromoBannerManager manager, HashSet urls) {
        this.manager = manager;
        this.sourceUrls = urls;
    }

    @Override
    public void run() {
        if (sourceUrls != null) {
            // The try wraps the whole loop, so an exception on any URL, such as a missing external
            // cache directory, stops the remaining downloads.
            try {
                if (!sourceUrls.isEmpty()) {
                    for (Object url : sourceUrls) {
                        String urlStr = (String) url;
                        String fileName = PromoBannerManager.cacheFileName(urlStr);
                        String cacheDir = AdSdkHolder.INSTANCE.getContext()
                                .getExternalCacheDir().getAbsolutePath();
                        File dir = new File(cacheDir + File.separator + "dptCache");
                        if (!dir.exists()) dir.mkdir();
                        // The name is built from the full URL, so two URLs ending in the same file
                        // name still get separate files.
                        if (new File(dir, fileName).exists()) continue;
                        FileDownloader.downloadFile(urlStr, dir.getAbsolutePath(), fileName, new PreloadCallback());
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}

package ad.promo;

import app.image.FileDownloader;

/**
 * Stub callback used for image preloading — no-op.
 */
public final class PreloadCallback implements FileDownloader.DownloadCallback {
    /**
     * The completion is ignored; isCached() checks for the file later.
     */
    @Override
    public void onComplete() {
    }
}

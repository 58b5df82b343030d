package app.adsmanager;

/**
 * Told when a full-screen ad has been shown and when it is over (closed, failed or skipped).
 */
public interface AdCompletionCallback extends InterAdListener {
    /**
     * The ad is over; the caller's next step runs here.
     */
    void onComplete();

    /**
     * The ad appeared on screen.
     */
    void onAdShow();
}

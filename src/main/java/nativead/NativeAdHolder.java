package nativead;

/**
 * A loaded native ad for a list row: the network's ad object and the binder of the view that
 * shows it.
 */
public interface NativeAdHolder {
    Object getViewBinder();

    Object getAd();
}

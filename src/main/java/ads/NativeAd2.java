package ads;

/**
 * A loaded native ad as the lists see it: the network's ad object and the holder of the view it
 * is shown in.
 */
public interface NativeAd2 {
    Object getHolder();

    Object getAd();
}

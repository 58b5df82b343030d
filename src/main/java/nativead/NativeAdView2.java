package nativead;

import java.util.List;

/** The view a native ad slot shows, with the ads it holds. */
public interface NativeAdView2<T> {
    List<T> getItems();
}

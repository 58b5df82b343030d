/*
 * Load listener for native ads that also supplies a view for a loaded list of native ads, or null.
 */
package ads;

import androidx.annotation.Nullable;

import nativead.NativeAd2;
import nativead.NativeAdView2;

import java.util.List;

public interface AdNativeLoadListener<ad extends AdShowCallback> extends AdLoadListener<ad> {
    @Nullable NativeAdView2<?> getNativeAd(List<? extends NativeAd2> list);
}

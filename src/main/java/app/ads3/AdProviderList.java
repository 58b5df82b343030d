/*
 * Narrows the native load listener so that its loaded type is AdViewProvider.
 */
package app.ads3;

import ads.AdNativeLoadListener;

public interface AdProviderList extends AdNativeLoadListener<AdViewProvider> {
}

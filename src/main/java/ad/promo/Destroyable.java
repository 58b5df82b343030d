/*
 * Marks a native ad load listener for ItemsHolder results that must also be told when it is
 * destroyed.
 */
package ad.promo;

import ads.AdNativeLoadListener;

public interface Destroyable extends AdNativeLoadListener<ItemsHolder> {
    void onDestroy();
}

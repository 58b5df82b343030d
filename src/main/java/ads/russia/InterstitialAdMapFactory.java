/*
 * Lazy initializer that supplies the empty HashMap which RussiaAdServiceImpl.initSdk then fills
 * with interstitial AdState entries keyed by placement id.
 */
package ads.russia;

import java.util.HashMap;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class InterstitialAdMapFactory extends Lambda implements Function0 {

    public static final InterstitialAdMapFactory INSTANCE = new InterstitialAdMapFactory();

    InterstitialAdMapFactory() {
        super(0);
    }


    public final HashMap invoke() {
        return new HashMap();
    }
}

/*
 * Lazy initializer that creates the AdState for the enter interstitial placement the first time
 * RussiaAdServiceImpl reads enterInterstitialAd; every later read reuses that instance.
 */
package ads.russia;

import ads2.AdState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class EnterInterstitialAdFactory extends Lambda implements Function0 {

    public static final EnterInterstitialAdFactory INSTANCE = new EnterInterstitialAdFactory();

    EnterInterstitialAdFactory() {
        super(0);
    }

    public final AdState invoke() {
        return new AdState("U3D_RU_COLOR_INTERSTITIAL_ENTER_NEW");
    }
}

/*
 * Defers one of twelve calls chosen by an integer type, casting the two untyped arguments per
 * case. Eleven cases forward to static helpers in the AppLovin, InMobi and Vungle libraries. Case
 * 6 loads a persisted long into the ad switch config, then waits for configuration with a
 * StartCallback.
 */
package app.callbacks;

import android.content.Context;
import android.content.SharedPreferences;
import android.hardware.SensorEventListener;

import com.applovin.impl.c0_2;
import com.applovin.impl.h2_2;
import com.applovin.impl.l2;
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.impl.sdk.q_2;
import com.applovin.sdk.AppLovinBidTokenCollectionListener;
import com.inmobi.ads.AdMetaInfo;
import com.inmobi.media.E0;
import com.inmobi.media.N8;
import com.inmobi.media.b8_2;
import com.inmobi.media.e8;
import com.inmobi.media.y5_2;
import com.inmobi.media.ya_2;
import com.inmobi.sdk.InMobiSdk;
import com.inmobi.sdk.SdkInitializationListener;
import com.telbelix.vick.base.BaseApplication;
import com.vungle.ads.BaseAd;

import app.media.PreferenceUtils;

import app.consent.AdsManager;
import app.consent.StartCallback;

import adconfig.AdSwitch;

import un.VungleError;

public final class SdkInitRunnable implements Runnable {
    /**
     * Values 0 to 10 select their own branch; any other value runs InMobiSdk.c.
     */
    public final int type;
    public final Object first;
    public final Object second;

    public SdkInitRunnable(int type, Object first, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                c0_2.a((c0_2) this.first, (SensorEventListener) this.second);
                return;
            case 1:
                h2_2.a((h2_2) this.first, (Context) this.second);
                return;
            case 2:
                l2.o((AppLovinBidTokenCollectionListener) this.first, (String) this.second);
                return;
            case 3:
                com.applovin.impl.p1_2.f((com.applovin.impl.adview.g_2) this.first, (Runnable) this.second);
                return;
            case 4:
                com.applovin.impl.mediation.ads.MaxFullscreenAdImpl_2.f((MaxFullscreenAdImpl) this.first, (String) this.second);
                return;
            case 5:
                q_2.c((q_2) this.first, (String) this.second);
                return;
            case 6:
                AdsManager adsManager = (AdsManager) this.first;
                String prefKey = ((AdSwitch) adsManager.getConfig()).prefKey;
                long defaultValue = ((AdSwitch) adsManager.getConfig()).prefValue;
                BaseApplication baseApplication = (BaseApplication) this.second;
                SharedPreferences sharedPreferences = baseApplication.getSharedPreferences(PreferenceUtils.getPrefsName(baseApplication), 0);
                // A stored value wins over the config default; for example, default 5 and stored
                // 12 give 12, and an absent key keeps 5.
                long value = sharedPreferences.contains(prefKey) ? sharedPreferences.getLong(prefKey, defaultValue) : defaultValue;
                ((AdSwitch) adsManager.getConfig()).prefValue = value;
                // The StartCallback is registered only after prefValue has been updated, so it
                // sees the loaded value once configuration is ready.
                baseApplication.whenConfigReady(new StartCallback(adsManager, baseApplication));
                return;
            case 7:
                BaseAd.a((BaseAd) this.first, (VungleError) this.second);
                return;
            case 8:
                E0.c((E0) this.first, (ya_2) this.second);
                return;
            case 9:
                N8.a((b8_2) this.first, (e8) this.second);
                return;
            case 10:
                y5_2.B((y5_2) this.first, (AdMetaInfo) this.second);
                return;
            default:
                InMobiSdk.c((SdkInitializationListener) this.first, (String) this.second);
                return;
        }
    }
}

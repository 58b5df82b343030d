/*
 * Packs one of six deferred actions into a single Runnable, chosen by an integer type and fed by
 * two untyped arguments. run() casts first and second to whatever its branch expects, so the
 * caller must pair each type with matching objects or the cast throws ClassCastException. Most
 * cases forward to a static helper. Case 1 hands a promo item list to a one-shot listener. Case 4
 * decides whether ads are enabled from a stored random sample, then waits for configuration.
 */
package app.callbacks;

import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import com.applovin.impl.b8_2;
import com.applovin.impl.sdk.q_2;
import com.inmobi.media.E0;
import com.inmobi.media.ya_2;
import com.telbelix.vick.base.BaseApplication;

import ad.promo.PromoBannerManager;

import app.consent.AdsManager;
import app.consent.LaunchCallback;

import app.media.PreferenceUtils;

import app.compat2.StringConcatHelper;

import modifiers.AbTestHelper;

import adconfig.AdSwitch;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import ui.progress.ProgressDialog;

public final class AdLoadRunnable implements Runnable {
    /**
     * Values 0 to 4 select their own branch; any other value runs the default branch.
     */
    public final int type;
    public final Object first;
    public final Object second;

    public AdLoadRunnable(int type, Object first, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                b8_2.c((b8_2) this.first, (String) this.second);
                return;
            case 1:
                PromoBannerManager.TaskCallback taskCallback = (PromoBannerManager.TaskCallback) this.first;
                // A null listener means the list was already delivered or nobody is waiting, so
                // nothing happens.
                if (taskCallback.listener != null) {
                    ArrayList arrayList = (ArrayList) this.second;
                    // An empty list is reported as a failure rather than an empty success.
                    if (arrayList.isEmpty()) {
                        taskCallback.listener.onFailed();
                    } else {
                        taskCallback.listener.onLoaded(arrayList);
                    }
                    // Clearing the listener makes delivery one-shot, so a second run with the same
                    // callback does nothing.
                    taskCallback.listener = null;
                    return;
                }
                return;
            case 2:
                ((ProgressDialog) this.first).cancelButton.setText((String) this.second);
                return;
            case 3:
                q_2.e((q_2) this.first, (List) this.second);
                return;
            case 4:
                BaseApplication baseApplication = (BaseApplication) this.second;
                StringBuilder builder = new StringBuilder();
                AdsManager adsManager = (AdsManager) this.first;
                // The preference key is the config tag, an underscore and the version name; for
                // example, tag "ads" and version "2.1" give "ads_2.1".
                StringBuilder prefix = builder.append(((AdSwitch) adsManager.getConfig()).tag).append("_");
                String versionName;
                try {
                    PackageManager packageManager = baseApplication.getPackageManager();
                    versionName = packageManager.getPackageInfo(baseApplication.getPackageName(), 0).versionName;
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                    // An unresolvable package name does not abort; it leaves the key ending in a
                    // bare underscore.
                    versionName = "";
                }
                String sb = prefix.append(versionName).toString();
                // The sample is stored under the same key plus "_Random", so each app version
                // keeps its own sample.
                String concat = StringConcatHelper.concat(sb, "_Random");
                double ratio = ((AdSwitch) adsManager.getConfig()).ratio;
                AtomicBoolean enabled = adsManager.enabled;
                // A ratio of 1 or more enables ads without sampling or touching preferences.
                if (ratio < 1.0d) {
                    // When nothing is stored under the key, the saved ratio falls back to the
                    // current config ratio.
                    float savedRatio = PreferenceUtils.getFloat(baseApplication, sb, (float) ((AdSwitch) adsManager.getConfig()).ratio);
                    float randomValue = PreferenceUtils.getFloat(baseApplication, concat, -1.0f);
                    // roll a random value in [0, 1) once and keep it
                    if (randomValue < 0.0f || randomValue > 1.0f) {
                        // An absent sample reads as -1, which fails the range check and triggers
                        // this roll. nextInt(100) gives 0 to 99, so the stored sample is one of
                        // 0.00 to 0.99, and commit() writes it synchronously before the
                        // comparison.
                        randomValue = (((float) AbTestHelper.nextInt(100)) * 1.0f) / 100.0f;
                        SharedPreferences.Editor edit = baseApplication.getSharedPreferences(PreferenceUtils.getPrefsName(baseApplication), 0).edit();
                        edit.putFloat(concat, randomValue);
                        edit.commit();
                    }
                    // Ads are on when the sample does not exceed the ratio: with ratio 0.3, a
                    // sample of 0.25 enables them and a sample of 0.31 does not. Because the
                    // sample is stored, the outcome stays the same on later launches.
                    enabled.set(savedRatio >= randomValue);
                } else {
                    enabled.set(true);
                }
                // The callback receives both preference keys, so it can use the same entries once
                // configuration is ready.
                baseApplication.whenConfigReady(new LaunchCallback(adsManager, baseApplication, sb, concat));
                return;
            default:
                E0.b((E0) this.first, (ya_2) this.second);
                return;
        }
    }
}

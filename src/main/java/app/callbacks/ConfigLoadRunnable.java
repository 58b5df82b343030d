/*
 * Runs one of eight deferred actions chosen by an integer type, each acting on a single argument
 * cast inside run(). Case 1 is the main path. It reads a remote config string from Firebase,
 * caches the raw value in shared preferences, decrypts and parses it into promo items, then posts
 * the items through TaskExecutor as a CallbackRunnable2 of type 1, which notifies the callback's
 * listener. The other cases forward to static helpers, run a private Compose checker, or resume an
 * activity.
 */
package app.callbacks;

import android.app.Activity;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat;

import com.applovin.impl.b8_2;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.inmobi.media.N7;

import ads.AdLifecycle;
import ads.AdSdkHolder;

import ad.promo.PromoBannerManager;

import app.lifecycle2.TrackedApplication;

import app.media.ConfigCipher;
import app.media.PreferenceUtils;
import app.media.StringCipher;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import jo.MRAIDPresenter;

import com.obdatra.app.lib.executor.TaskExecutor;

import wn.a_2$a;

public final class ConfigLoadRunnable implements Runnable {
    public final int type;
    public final Object first;

    /**
     * The object comes before the type here, unlike the two-argument runnables in this package.
     */
    public ConfigLoadRunnable(Object first, int type) {
        this.type = type;
        this.first = first;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                b8_2.d((b8_2) this.first);
                return;
            case 1:
                PromoBannerManager.TaskCallback taskCallback = (PromoBannerManager.TaskCallback) this.first;
                // The lookup key comes from the shared ad SDK holder's settings.
                String str = AdSdkHolder.INSTANCE.getAdSettings().value;
                String configJson = FirebaseRemoteConfig.getInstance().getString(str);
                // no value under this key: derive the next key that starts with a letter and retry once
                if (TextUtils.isEmpty(configJson)) {
                    do {
                        // The loop repeats until the shifted key starts with a letter, so an empty
                        // string here makes charAt throw.
                        str = ConfigCipher.shift(str);
                    } while (!Character.isLetter(str.charAt(0)));
                    // Only one fallback key is tried; if it is also empty, the empty string goes
                    // on to caching and parsing.
                    configJson = FirebaseRemoteConfig.getInstance().getString(str);
                }
                String str2 = configJson;
                TrackedApplication trackedApplication = taskCallback.owner;
                SharedPreferences.Editor edit = trackedApplication.getSharedPreferences(PreferenceUtils.getPrefsName(trackedApplication), 0).edit();
                // The value is cached before decryption, so "config_json" holds the string exactly
                // as remote config returned it; commit() blocks until the write is done.
                edit.putString("config_json", str2);
                edit.commit();
                try {
                    String key = StringCipher.Decoder.key;
                    str2 = StringCipher.Decoder.decrypt(str2, key);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                ArrayList items = PromoBannerManager.parseItems(str2, trackedApplication);
                // The items are posted through the task executor, and CallbackRunnable2 case 1
                // delivers them, treating an empty list as a failure.
                TaskExecutor.getInstance().post(new CallbackRunnable2(1, taskCallback, items));
                return;
            case 2:
                MRAIDPresenter.c((MRAIDPresenter) this.first);
                return;
            case 3:
                // Compose's semantics-change check; the served class keeps it only as a private Runnable field.
                try {
                    // this.first must be an AndroidComposeViewAccessibilityDelegateCompat; if the
                    // field is missing or access is refused, the reflective error is rethrown as
                    // IllegalStateException.
                    java.lang.reflect.Field checker = AndroidComposeViewAccessibilityDelegateCompat.class.getDeclaredField("semanticsChangeChecker");
                    checker.setAccessible(true);
                    ((Runnable) checker.get(this.first)).run();
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
                return;
            case 4:
                ((AdLifecycle) ((Activity) this.first)).onResume2();
                return;
            case 5:
                N7.b((WeakReference) this.first);
                return;
            case 6:
                com.inmobi.media.y1_2.f((com.inmobi.media.y1_2) this.first);
                return;
            default:
                a_2$a.c((wn.a_2) this.first);
                return;
        }
    }
}

package app.tasks;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue;
import com.telbelix.vick.base.BaseApplication;

import adconfig.AdSwitch;
import app.consent.StartCallback;
import app.media.PreferenceUtils;

/**
 * Background work after the remote config is fetched, chosen by kind.
 */
public final class AppTaskRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public AppTaskRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        switch (kind) {
            case 5:
                // The remote value under the ad switch's prefKey becomes its prefValue and is kept
                // in the preferences, where SdkInitRunnable reads it at the next start. Without a
                // remote value nothing changes.
                AdSwitch adSwitch = (AdSwitch) ((StartCallback) first).manager.getConfig();
                BaseApplication application = (BaseApplication) second;
                String key = adSwitch.prefKey;
                if (TextUtils.isEmpty(key)) return;
                FirebaseRemoteConfigValue value = FirebaseRemoteConfig.getInstance().getValue(key);
                if (value.getSource() == FirebaseRemoteConfig.VALUE_SOURCE_STATIC) return;
                long remote;
                try {
                    remote = value.asLong();
                } catch (IllegalArgumentException e) {
                    return;
                }
                adSwitch.prefValue = remote;
                SharedPreferences.Editor editor = application.getSharedPreferences(PreferenceUtils.getPrefsName(application), 0).edit();
                editor.putLong(key, remote);
                editor.commit();
                return;
        }
    }
}

/*
 * Runs one of two deferred jobs, picked by kind, after casting the four stored slots to the types
 * that job expects. Kind 0 wraps a completion Runnable in a dynamic proxy of the listener
 * interface held on an s instance. It then builds query params from a product type and a product
 * list, and invokes the client's query method reflectively only when those params are non-null.
 * Any other kind reads a remote-config ratio for an ad switch, saves it to shared preferences,
 * compares it with a persisted random sample and sets the manager's enabled flag.
 */
package app.tasks3;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.telbelix.vick.base.BaseApplication;

import adconfig.AdSwitch;
import ads.AdManagerBase;
import app.consent.LaunchCallback;
import app.media.PreferenceUtils;
import java.io.Serializable;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import app.tasks3.InAppPurchaseUtils;
import app.tasks3.s;
import modifiers.AbTestHelper;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;

public final class ConfigUpdateRunnable implements Runnable {
	/**
	 * Selects the branch in run(): 0 runs the purchase query and every other value runs the ad
	 * ratio update.
	 */
	public final int kind;
	/**
	 * Holds an s for kind 0 and a LaunchCallback otherwise; a mismatch throws ClassCastException
	 * in run().
	 */
	public final Object target;
	/**
	 * Holds the completion Runnable for kind 0 and the BaseApplication otherwise.
	 */
	public final Object handler;
	/**
	 * Holds an IAPProductType for kind 0, and otherwise the preference key under which the ratio
	 * is saved.
	 */
	public final Object keyOrType;
	/**
	 * Holds the product ArrayList for kind 0, and otherwise the preference key of the stored
	 * sample.
	 */
	public final Serializable data;

	public ConfigUpdateRunnable(Object target, Object handler, Object keyOrType, Serializable data, int kind) {
		this.kind = kind;
		this.target = target;
		this.handler = handler;
		this.keyOrType = keyOrType;
		this.data = data;
	}

	@Override
	public final void run() {
		Serializable szData = this.data;
		Object keyOrType = this.keyOrType;
		Object handler = this.handler;
		Object thizz = this.target;
		boolean on = true;
		ArrayList products;
		Class listenerClass;
		Object params;
		Runnable completionHandler;
		s wrapper;
		switch (this.kind) {
		case 0:
			wrapper = (s) thizz;
			completionHandler = (Runnable) handler;
			InAppPurchaseUtils.IAPProductType productType = (InAppPurchaseUtils.IAPProductType) keyOrType;
			products = (ArrayList) szData;
			// When s.class is already flagged as crashing, the whole branch is skipped and the
			// completion handler is not wired up here.
			if (!CrashShieldHandler.isObjectCrashing(s.class)) {

				try {
					kotlin.jvm.internal.Intrinsics.checkNotNullParameter(wrapper, "this$0");
				} catch (Throwable e) {
					CrashShieldHandler.handleThrowable(e, s.class);
					// Breaking out of the switch ends run() without any query.
					break;
				}

				listenerClass = wrapper.p_2;

				try {
					kotlin.jvm.internal.Intrinsics.checkNotNullParameter(completionHandler, "$completionHandler");
					Object listener = Proxy.newProxyInstance(listenerClass.getClassLoader(), new Class[] { listenerClass },
							wrapper.new b_2(new Object[] { completionHandler }));
					params = wrapper.f(productType, products);
					// When f returns null, the query is skipped, so the proxy listener is created
					// but never handed to the client.
					if (params != null) {
						Class clientClass = wrapper.b;
						Method queryMethod = wrapper.C;
						Object client = wrapper.d();
						InAppPurchaseUtils.d(queryMethod, clientClass, client, params, listener);
					}
				} catch (Throwable e) {
					CrashShieldHandler.handleThrowable(e, s.class);
				}
			}
			break;
		default:
			AdManagerBase manager = ((LaunchCallback) thizz).manager;
			String interstitial_key = ((AdSwitch) manager.getConfig()).configKey;
			// Nothing is updated unless the switch has a config key.
			if (!TextUtils.isEmpty(interstitial_key)) {
				// The activated value, else the default one, else 0 (FirebaseRemoteConfig.getDouble).
				double doubleValue = FirebaseRemoteConfig.getInstance().getDouble(interstitial_key);

				// Narrowed to float; for example 0.35 becomes 0.35f, which is set on the switch
				// and saved under keyOrType.
				float ratio = (float) doubleValue;
				((AdSwitch) manager.getConfig()).ratio = ratio;
				BaseApplication application = (BaseApplication) handler;
				SharedPreferences.Editor editor = application.getSharedPreferences(PreferenceUtils.getPrefsName(application), 0)
						.edit();
				editor.putFloat((String) keyOrType, ratio);
				// commit() writes synchronously on whichever thread runs this.
				editor.commit();

				// a random sample in [0, 1) is stored once and reused
				String sampleKey = (String) szData;
				// The -1 default marks a missing sample, which fails the range check below and
				// forces a new draw.
				float sample = PreferenceUtils.getFloat(application, sampleKey, -1.0F);
				if (sample < 0.0F || sample > 1.0F) {
					// The drawn value is divided by 100, so a draw of 37 gives 0.37. It is
					// persisted, so later runs reuse the same bucket.
					sample = AbTestHelper.randomInt(100) * 1.0F / 100.0F;
					SharedPreferences.Editor sampleEditor = application.getSharedPreferences(PreferenceUtils.getPrefsName(application), 0)
							.edit();
					sampleEditor.putFloat(sampleKey, sample);
					sampleEditor.commit();
				}

				// enabled when the remote ratio reaches the stored sample
				manager.enabled.set(!(ratio >= sample) ? false : on);
			}
			break;
		}
	}
}

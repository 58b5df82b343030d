/*
 * Mix of small static helpers and two callback implementations: a function that forwards its
 * argument to a static AppLovinNativeAdImpl_2 method, and a Gson object constructor.
 */
package app.listeners;

import androidx.arch.core.util.Function;

import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;

import strings.StringDecoder;
import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.TimeUnit;

import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.internal.ObjectConstructor;

public final class LegacyHelpers implements Function, ObjectConstructor {
	public LegacyHelpers() {}

	/**
	 * The duration is converted to milliseconds before boxing, so 2 with TimeUnit.SECONDS is
	 * passed on as 2000L.
	 */
	public static com.applovin.impl.o4 toTimeoutValue(String str, long j, TimeUnit timeUnit) {

		return com.applovin.impl.o4.a(str, Long.valueOf(timeUnit.toMillis(j)));
	}

	public static String concatIntAndString(int i, String str) {

		return i + str;
	}

	public static void reportAndThrow(StringDecoder decoder, byte[] bArr, byte[] bArr2) {

		decoder.getClass();
		// Intrinsics.throwUninitializedPropertyAccessException always throws with the decoded
		// message, so this method never returns normally and the throw null after it is never
		// reached.
		Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(bArr, bArr2));
		throw null;
	}

	@Override
	public Object apply(Object obj) {

		return com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl_2.u((com.applovin.impl.y4_2) obj);
	}

	@Override
	public Object construct() {

		// Each call returns a new, empty map, so separate Gson deserializations never share an
		// instance.
		return new LinkedTreeMap<>();
	}

	public LegacyHelpers(int i) {}

}

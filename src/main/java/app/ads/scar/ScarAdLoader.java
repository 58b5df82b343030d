/*
 * Starts loads for rewarded, banner and interstitial ads. Each method builds a loader from the
 * context, the ad info, the adConfig field and the inherited d. It sets the loader's e field to a
 * wrapper holding both the caller's handler and the loader. It then hands e_2.g a Runnable that
 * calls the loader's b. Rewarded and interstitial loaders are put into the inherited b, keyed by
 * adInfo.a, once their onAdLoaded callback fires; banner loaders are not put there.
 */
package app.ads.scar;

import android.content.Context;

import app.analytics.e_2;

import com.google.android.gms.ads.AdView;
import com.unity3d.services.ads.gmascar.handlers.ScarBannerAdHandler;
import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;
import com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler;
import com.unity3d.services.banners.BannerView;

import fm.b_2;
import fm.c;

import ads3.a_2;

import jm.d;
import jm.f_2;
import jm.g_2;
import jm.h_2;

public final class ScarAdLoader extends dm.i_2 {

	/**
	 * Read at each load call and passed into each loader built then, so a value assigned later
	 * reaches only loaders created after it.
	 */
	public a_2 adConfig;

	public ScarAdLoader(dm.c errorHandler) {
		super(errorHandler);
	}

	@Override
	public final void a(Context context, final c adInfo, final ScarRewardedAdHandler handler) {
		final g_2 loader = new g_2(context, adInfo, adConfig, d);
		// The wrapper is attached before the Runnable is scheduled, so it is already in place when
		// b runs.
		loader.e = new h_2(handler, loader);
		e_2.g(new Runnable() {
			@Override
			public final void run() {
				loader.b(new b_2() {
					@Override
					public final void onAdLoaded() {
						// Reached only through onAdLoaded, so a rewarded loader enters b only
						// after its load reports that callback.
						ScarAdLoader.this.b.put(adInfo.a, loader);
					}
				});
			}
		});
	}
	
	@Override
	public final void b(Context context, final BannerView adContainer, final c adInfo, int width, int height, final ScarBannerAdHandler scarBannerAdHandler) {
		final jm.c loader = new jm.c(context, adInfo, adConfig, d);
		// The container and the requested size are stored on the loader before scheduling, since
		// BannerLoadTask passes nothing but null to b.
		loader.g = adContainer;
		loader.h = width;
		loader.i = height;
		loader.j = new AdView(context);
		loader.e = new d(scarBannerAdHandler, loader);
		// Unlike the other two formats, no callback is given here and the loader is not put into
		// b.
		e_2.g(new BannerLoadTask(loader));
	}
	
	@Override
	public final void c(Context context, final c adInfo, final ScarInterstitialAdHandler scarInterstitialAdHandler) {
		final jm.e_2 loader = new jm.e_2(context, adInfo, adConfig, d);
		loader.e = new f_2(scarInterstitialAdHandler, loader);
		e_2.g(new Runnable() {
			@Override
			public final void run() {
				loader.b(new b_2() {
					@Override
					public final void onAdLoaded() {
						ScarAdLoader.this.b.put(adInfo.a, loader);
					}
				});
			}
		});
	}
}

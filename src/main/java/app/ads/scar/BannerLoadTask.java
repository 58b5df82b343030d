/*
 * Runs the given loader's b with a null argument when run is called, so that call can be handed to
 * e_2.g as a Runnable.
 */
package app.ads.scar;

import jm.c;

public final class BannerLoadTask implements Runnable {

	public final c loader;
	
	public BannerLoadTask(c bannerAdLoader) {
		loader = bannerAdLoader;
	}
	
	@Override
	public final void run() {
		loader.b(null);
	}
}

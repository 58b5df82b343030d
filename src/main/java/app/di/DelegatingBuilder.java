/*
 * Plays two roles depending on what it holds. When built with the application component, it
 * injects the community search screen with a view model factory. When built with no arguments, it
 * holds a new ad switch builder if the ad SDK holder has a host, or null otherwise. Every
 * AdBuilder method forwards to the held object cast to AdBuilder and returns that call's result.
 * If nothing is held, the method returns null, so callers must handle null.
 */
package app.di;

import com.melritor.ui.compose_activity.community_search.CommunitySearchActivity;

import app.ads3.AdRequestConfig;
import com.google.android.gms.ads.AdListener;
import ads.AdBuilder;
import ads.AdSdkHolder;
import adconfig.AdSwitch;
import adswitch.AdSwitchConfig;
import dagger.android.AndroidInjector;
import ads5.InterstitialRequest;
import app.nativead.NativeAdRequest;
import app.openad.OpenAdManagerRequest;
import openad.OpenAdRequest;
import app.rewarded.RewardedAdRequest;

/**
 * Injects the community search screen, or forwards every builder call to a wrapped builder when one is held.
 */
public final class DelegatingBuilder implements AndroidInjector, AdBuilder {
  /**
   * Holds either an ApplicationComponent or a builder. inject needs the first; the builder methods
   * need an AdBuilder or null. A mismatched object fails with ClassCastException.
   */
  public final Object target;

  /**
   * Reads the view model factory from the component's provider on each call, so nothing is stored
   * in this wrapper.
   */
  @Override
  public void inject(Object arg1) {
    ((CommunitySearchActivity) arg1).viewModelFactory = ((ApplicationComponent) this.target).viewModelFactoryProvider.get();
  }

  @Override
  public AdBuilder reset() {
    // The returned value is the held builder's own result, so any further chained calls go to it,
    // not back through this wrapper.
    AdBuilder candidate = (AdBuilder) this.target;
    if (candidate != null) {
      return candidate.reset();
    }
    // With nothing held, every builder method ends like this. A chain such as
    // reset().setPriority(1) then throws NullPointerException on the second call.
    return null;
  }

  @Override
  public AdBuilder setPriority(int arg1) {
    AdBuilder candidate = (AdBuilder) this.target;
    if (candidate != null) {
      return candidate.setPriority(arg1);
    }
    return null;
  }

  @Override
  public AdSwitch build() {
    AdBuilder candidate = (AdBuilder) this.target;
    if (candidate != null) {
      // build also returns null, not an AdSwitch, when nothing is held, so no switch exists
      // without a host in the SDK holder.
      return candidate.build();
    }
    return null;
  }

  @Override
  public AdBuilder clear() {
    AdBuilder candidate = (AdBuilder) this.target;
    if (candidate != null) {
      return candidate.clear();
    }
    return null;
  }

  @Override
  public AdBuilder openAd(OpenAdRequest open) {
    AdBuilder candidate = (AdBuilder) this.target;
    if (candidate != null) {
      return candidate.openAd(open);
    }
    return null;
  }

  @Override
  public AdBuilder bannerAd(AdRequestConfig config) {
    AdBuilder candidate = (AdBuilder) this.target;
    if (candidate != null) {
      return candidate.bannerAd(config);
    }
    return null;
  }

  @Override
  public AdBuilder nativeAd(NativeAdRequest arg) {
    AdBuilder candidate = (AdBuilder) this.target;
    if (candidate != null) {
      return candidate.nativeAd(arg);
    }
    return null;
  }

  @Override
  public AdBuilder interstitialAd(InterstitialRequest ir) {
    AdBuilder candidate = (AdBuilder) this.target;
    if (candidate != null) {
      return candidate.interstitialAd(ir);
    }
    return null;
  }

  @Override
  public AdBuilder rewardedAd(RewardedAdRequest rv) {
    AdBuilder candidate = (AdBuilder) this.target;
    if (candidate != null) {
      return candidate.rewardedAd(rv);
    }
    return null;
  }

  @Override
  public AdBuilder loadTimeout(long arg) {
    AdBuilder candidate = (AdBuilder) this.target;
    if (candidate != null) {
      return candidate.loadTimeout(arg);
    }
    return null;
  }

  @Override
  public AdBuilder setListener(AdListener listener) {
    AdBuilder candidate = (AdBuilder) this.target;
    if (candidate != null) {
      return candidate.setListener(listener);
    }
    return null;
  }

  @Override
  public AdBuilder appOpenAd(OpenAdManagerRequest appOpen) {
    AdBuilder candidate = (AdBuilder) this.target;
    if (candidate != null) {
      return candidate.appOpenAd(appOpen);
    }
    return null;
  }

  @Override
  public AdBuilder showInterval(long interval) {
    AdBuilder candidate = (AdBuilder) this.target;
    if (candidate != null) {
      return candidate.showInterval(interval);
    }
    return null;
  }

  @Override
  public AdBuilder enablePreload() {
    AdBuilder candidate = (AdBuilder) this.target;
    if (candidate != null) {
      return candidate.enablePreload();
    }
    return null;
  }

  @Override
  public AdBuilder enableLifecycle() {
    AdBuilder candidate = (AdBuilder) this.target;
    if (candidate != null) {
      return candidate.enableLifecycle();
    }
    return null;
  }

  /**
   * ActivityFactory uses this constructor with the application component, which is what inject
   * needs.
   */
  public DelegatingBuilder(Object target) {
    super();
    this.target = target;
  }

  public DelegatingBuilder() {
    super();
    AdSwitchConfig.Builder builder;
    // Without an initialised SDK there is nothing to delegate to.
    if (AdSdkHolder.INSTANCE.host == null) {
      builder = null;
    } else {
      // The builder starts with timeout 6000, priority -1 and ratio 1.0. Every request, listener,
      // config, callback and extras field starts null.
      builder = new AdSwitchConfig.Builder();
      builder.timeout = 6000L;
      builder.listener = null;
      builder.openRequest = null;
      builder.nativeRequest = null;
      builder.interstitialRequest = null;
      builder.rewardedRequest = null;
      builder.adConfig = null;
      builder.callback = null;
      builder.extras = null;
      builder.priority = -1;
      builder.ratio = 1.0F;
    }
    this.target = builder;
  }
}

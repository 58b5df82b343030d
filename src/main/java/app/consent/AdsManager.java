package app.consent;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.adui.AdUiConfig;
import app.async.task.CleanupRunnable;
import app.banner.BannerConfig;
import app.callbacks.ConfigLoadRunnable;
import app.callbacks.AdLoadRunnable;
import app.callbacks.DispatchTask;
import app.callbacks.SdkInitRunnable;
import app.flow.DiyColorListener;
import app.lifecycle2.TrackedApplication;
import app.listeners.ConsentResultCallback;
import app.listeners.MultiActionListener;
import app.nativead.NativeAdRequest;
import com.obdatra.app.lib.executor.TaskExecutor;

import adconfig.AdActivityCallback;
import adconfig.AdSwitch;

import com.gardebex.ad_google.AdConfig;
import ads.AdLifecycle;
import ads.AdManagerBase;
import ads.AdMarker;
import ads.ObjectHolder;
import ads.fullscreen.FullScreenAdManager;

import callbacks.ResultCallback;

import com.google.android.gms.ads.MobileAds;
import com.telbelix.vick.base.BaseApplication;

import java.util.concurrent.atomic.AtomicBoolean;

/**
广告管理
 */
public final class AdsManager extends AdManagerBase {
   public static final AdsManager INSTANCE = new AdsManager();
   public final String tag = AdsManager.class.getSimpleName();
   /**
    * Set by setConfig; requestConsent checks it to decide whether initialize is handed to a
    * background ShowTask.
    */
   public final AtomicBoolean initStarted = new AtomicBoolean(false);
   /**
    * Keeps the activity-callback registration to at most once.
    */
   public final AtomicBoolean listenerAdded = new AtomicBoolean(false);
   public ConsentResultCallback callback = null;
   /**
    * Keeps the activity task to at most one post.
    */
   public final AtomicBoolean activityHandled = new AtomicBoolean(false);

   public static AdsManager getInstance() {
      return INSTANCE;
   }

   public final void initialize(TrackedApplication application, Activity activity, @Nullable MultiActionListener listener) {
      isAvailable();
      // loading flips to true once, so later calls skip SDK setup but may still run the activity
      // step below.
      if(!this.loading.getAndSet(true)) {
         // Only the main process initializes MobileAds; other processes complete the listener at
         // once with an empty holder.
         if(application.isMainProcess()) {
            getConfig();

            try {
               MobileAds.initialize(application.getApplicationContext(), new InitListener(this, listener));
            } catch (Exception e) {
               e.printStackTrace();
               if(TaskExecutor.getInstance().isMainThread()) {
                  listener.onResult(new ObjectHolder(null));
               } else {
                  TaskExecutor.getInstance().runOnMainThread(new CleanupRunnable(listener, 2));
               }
            }
         } else if(TaskExecutor.getInstance().isMainThread()) {
            listener.onResult(new ObjectHolder(null));
         } else {
            TaskExecutor.getInstance().runOnMainThread(new CleanupRunnable(listener, 2));
         }
      }

      // activityHandled makes the activity task post once, and only for an activity implementing
      // AdLifecycle.
      if(activity != null && activity instanceof AdLifecycle && !this.activityHandled.getAndSet(true)) {
         TaskExecutor.getInstance().runOnMainThread(new ConfigLoadRunnable(activity, 4));
      }
   }

   public final AdMarker setConfig(@NonNull TrackedApplication application, @NonNull AdConfig adConfigBuilder) {
      this.initStarted.set(true);
      // initStarted is already true when this throws for a config that is not an AdSwitch.
      if(!(adConfigBuilder instanceof AdSwitch)) {
         throw new IllegalArgumentException("adConfigBuilder must be AdConfigBuilder");
      } else {
         AdSwitch adSwitch = (AdSwitch)adConfigBuilder;
         BaseApplication baseApplication = (BaseApplication)application;
         this.application = baseApplication;
         this.config = adSwitch;
         if(!this.listenerAdded.getAndSet(true)) {
            AdActivityCallback activityCallback = new AdActivityCallback();
            application.activityCallbacks.add(activityCallback);
         }

         this.isAvailable();
         if(!this.listenerAdded.getAndSet(true)) {
            AdActivityCallback activityCallback = new AdActivityCallback();
            application.activityCallbacks.add(activityCallback);
         }

         TaskExecutor.getInstance().runInBackground(new AdLoadRunnable(4, this, baseApplication));
         this.isAvailable();
         TaskExecutor.getInstance().runInBackground(new SdkInitRunnable(6, this, baseApplication));
         // If initialize already ran, full-screen ads preload now; otherwise a background dispatch
         // task with a color listener is queued.
         if(this.loading.get()) {
            FullScreenAdManager.INSTANCE.preload(baseApplication, this.getUiConfig().fullScreenConfig);
         } else {
            DiyColorListener colorListener = new DiyColorListener(this, baseApplication);
            TaskExecutor.getInstance().runInBackground(new DispatchTask(this, baseApplication, colorListener, 2));
         }

         return this;
      }
   }

   /**
    * These getters cast the config to AdSwitch, the only type setConfig accepts.
    */
   public final AdUiConfig getUiConfig() {
      return ((AdSwitch)this.getConfig()).uiConfig;
   }

   public final NativeAdRequest getCallbacks() {
      return ((AdSwitch)this.getConfig()).nativeAdRequest;
   }

   public final BannerConfig getBannerConfig() {
      return ((AdSwitch)this.getConfig()).bannerConfig;
   }

   public final void requestConsent(TrackedApplication application, Activity activity, @Nullable ResultCallback resultCallback) {
      MultiActionListener actionListener = new MultiActionListener(resultCallback, 5);
      // After setConfig, a main-thread caller hands initialize to a background ShowTask, while
      // other threads run it directly. Before setConfig, initialize is run on the main thread.
      if(this.initStarted.get()) {
         if(TaskExecutor.getInstance().isMainThread()) {
            TaskExecutor.getInstance().runInBackground(new ShowTask(this, application, activity, actionListener));
         } else {
            this.initialize(application, activity, actionListener);
         }
      } else if(TaskExecutor.getInstance().isMainThread()) {
         this.initialize(application, activity, actionListener);
      } else {
         TaskExecutor.getInstance().runOnMainThread(() -> {
				initialize(application, activity, actionListener);
			});
      }
   }
}

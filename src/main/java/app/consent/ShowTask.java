/*
 * Runnable carrying one of two deferred jobs, with kind chosen by the constructor. Kind 0 calls
 * AdsManager.initialize with the stored application, activity and listener, which lets
 * requestConsent move that call off the main thread. Kind 1 closes a loading dialog and then shows
 * a full-screen ad on the activity held by a weak reference.
 */
package app.consent;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import app.adui.AdLoadingDialog;
import app.lifecycle2.TrackedApplication;
import app.listeners.MultiActionListener;

import ads.fullscreen.FullScreenAdListener;
import ads.fullscreen.FullScreenAdManager;
import ads.request.ShowRequest;

import java.lang.ref.WeakReference;

public final class ShowTask implements Runnable {
   public final int kind;
   public final Object closer;
   public final Object drawer;
   public final Object data;
   public final Object listener;

	public ShowTask(AdsManager adsManager, TrackedApplication application, Activity activity, MultiActionListener actionListener) {
        this.kind = 0;
        this.closer = adsManager;
        this.drawer = application;
        this.data = activity;
        this.listener = actionListener;
   }

	public ShowTask(FullScreenAdManager adManager, AdLoadingDialog loadingDialog, WeakReference activityRef, FullScreenAdListener adListener, ShowRequest request) {
        this.kind = 1;
        this.closer = adManager;
        this.drawer = loadingDialog;
        this.data = activityRef;
        this.listener = adListener;
   }

   @Override
   public final void run() {
      switch(this.kind) {
         case 0:
            AdsManager adsManager = (AdsManager)this.closer;
            TrackedApplication application = (TrackedApplication)this.drawer;
            Activity activity = (Activity)this.data;
            MultiActionListener actionListener = (MultiActionListener)this.listener;
            adsManager.initialize(application, activity, actionListener);
            return;
         case 1:
            AdLoadingDialog loadingDialog = (AdLoadingDialog)this.drawer;
            FullScreenAdManager adManager = (FullScreenAdManager)this.closer;
            try {
               Dialog dialog = loadingDialog.dialog;
               Context context = dialog.getContext();
               // A showing dialog is dismissed only when its context is non-null and not
               // restricted; otherwise it is only made cancelable by back press and outside touch.
               if(dialog.isShowing()) {
                  if(context != null && !context.isRestricted()) {
                     dialog.dismiss();
                  } else {
                     dialog.setCancelable(true);
                     dialog.setCanceledOnTouchOutside(true);
                  }
               }
            } catch (Exception e) {
               e.printStackTrace();
            }

            WeakReference activityRef = (WeakReference)this.data;
            // The weak reference lets the activity be collected while the task waits; a cleared
            // reference ends the task with no ad shown.
            if(activityRef.get() == null) {
               return;
            }

            adManager.show((Activity)activityRef.get(), loadingDialog, (FullScreenAdListener)this.listener);
      }
  }
}

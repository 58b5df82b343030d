/*
 * Stores two captured objects and implements three callbacks, each reading the pair as different
 * types. attachCompleter reads them as a Deferred and a value, onCancel as an Animator and an
 * Operation, and onFinish as a share presenter and activity. The field names describe only the
 * onFinish case.
 */
package viewtasks;

import android.animation.Animator;
import android.content.Intent;
import android.net.Uri;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.os.CancellationSignal;
import androidx.fragment.app.DefaultSpecialEffectsController;
import androidx.fragment.app.SpecialEffectsController;
import androidx.privacysandbox.ads.adservices.java.internal.CoroutineAdapterKt;

import kotlinx.coroutines.Deferred;

import com.melritor.mvp.presenter.BaseSharePresenter;
import com.melritor.ui.activity.BaseColorShareActivity;

import java.io.File;

import com.obdatra.app.lib.promote.Analytics;

import ui.progress.ProgressDialog;

public final class ShareFinishCallback implements CancellationSignal.OnCancelListener, ProgressDialog.FinishListener, CallbackToFutureAdapter.Resolver {
   public final Object presenter;
   public final Object activity;

   public ShareFinishCallback(Object presenter, Object activity) {
      this.presenter = presenter;
      this.activity = activity;
   }

   @Override
   public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
      // Returns whatever CoroutineAdapterKt.a produces; the adapter uses this value as the
      // future's debug tag.
      return CoroutineAdapterKt.a((Deferred)this.presenter, this.activity, completer);
   }

   @Override
   public void onCancel() {
      DefaultSpecialEffectsController.e((Animator)this.presenter, (SpecialEffectsController.Operation)this.activity);
   }

   @Override
   public void onFinish() {
      // The steps run in order: the broadcast, then onSaveFinished, then the analytics event
      // carrying getAnalyticsIndex as a string. getVideoFile must return a file, or
      // getAbsolutePath throws.
      BaseSharePresenter sharePresenter = (BaseSharePresenter)this.presenter;
      BaseColorShareActivity shareActivity = (BaseColorShareActivity)this.activity;
      File file = sharePresenter.getVideoFile();
      String path = file.getAbsolutePath();
      // Ask the media scanner to index the saved file.
      Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.parse("file://" + path));
      shareActivity.sendBroadcast(intent);
      shareActivity.onSaveFinished();
      Analytics.logEvent("save_video_frame", "" + sharePresenter.shareData.getAnalyticsIndex());
   }
}

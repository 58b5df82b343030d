/*
 * Runs cleanup when a dialog is dismissed, and the variant chooses how the target is read. Variant
 * 0 casts the target to an RxJava Disposable and disposes it unless it is already disposed. Any
 * other variant sets the update dialog manager's dialogShowing flag to false.
 */
package app.listeners3;

import android.content.DialogInterface;

import app.update.UpdateDialogManager;

import io.reactivex.disposables.Disposable;

public final class DisposeOnDismissListener implements DialogInterface.OnDismissListener {
   public final int variant;
   public final Object target;

   public DisposeOnDismissListener(Object target, int variant) {
      this.variant = variant;
      this.target = target;
   }

   @Override
   public final void onDismiss(DialogInterface dialog) {
      switch(this.variant) {
      case 0:
         Disposable disposable = (Disposable)this.target;
         if (!disposable.isDisposed()) {
            disposable.dispose();
         }
         return;
      default:
         ((UpdateDialogManager)this.target).dialogShowing.set(false);
      }
   }
}

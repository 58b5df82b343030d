/*
 * Completion listener for a Facebook web dialog that finishes the hosting activity of the stored
 * dialog fragment. It returns the dialog's result bundle as intent extras with RESULT_OK.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.facebook.internal.FacebookDialogFragment;

import com.facebook.FacebookException;

public final class FacebookDialogCompleteCallback implements com.facebook.internal.WebDialog.OnCompleteListener {
    public final Object fragment;

    public FacebookDialogCompleteCallback(Object fragment) {
        this.fragment = fragment;
    }

    @Override // com.facebook.internal.f0_2.b_2
    public final void onComplete(Bundle bundle, FacebookException facebookException) {
        FacebookDialogFragment this$0 = (FacebookDialogFragment) this.fragment;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
        Activity activity = this$0.getActivity();
        // If the fragment has no activity, nothing happens.
        if (activity != null) {
            Intent intent = new Intent();
            if (bundle == null) {
                // A null bundle becomes an empty one, so the result intent still gets an extras
                // bundle.
                bundle = new Bundle();
            }
            intent.putExtras(bundle);
            // The exception argument is not consulted here.
            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
        }
    }
}

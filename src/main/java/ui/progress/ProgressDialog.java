/*
 * Dialog without a title that shows percentage progress for a share activity through a bar capped
 * at 100, a text label and a cancel button. Touches outside the dialog do not close it.
 * setProgress sets the bar directly and posts the label change to the activity's UI thread, and
 * setMessage posts its text update the same way. Callers may attach a ShareAnimationTask and a
 * FinishListener, and invokeFinish calls the listener only if one is set.
 */
package ui.progress;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import app.artwork.transform.ShareAnimationTask;
import share.OnSubscribeSaveBitmap;

import app.listeners.MultiActionClickListener2;
import app.callbacks.AdLoadRunnable;

import com.no.color.R;
import com.melritor.ui.activity.BaseColorShareActivity;
import com.gardebex.ad_common.view.CustomTextView;

public final class ProgressDialog extends Dialog {

    public final BaseColorShareActivity activity;
    public final Button cancelButton;
    public final ProgressBar progressBar;
    public final CustomTextView progressText;
    public ShareAnimationTask animationTask;
    public ProgressDialog.FinishListener finishListener;
    /** Run when the user cancels the dialog with its button. */
    public Runnable cancelListener;


    public interface FinishListener {
        void onFinish();
    }


    /**
     * Reads the bar's value, so it reports the clamped value rather than what was last passed to
     * setProgress.
     */
    public final int getProgress() {
        return progressBar.getProgress();
    }


    public final void invokeFinish() {
        if (finishListener != null) {
            finishListener.onFinish();
        }
    }


    /**
     * Sets the bar and the label directly without posting, so it must run on the UI thread.
     */
    public final void resetProgress() {
        progressBar.setProgress(0);
        progressText.setText("0 %");
    }

    public final void setAnimationTask(ShareAnimationTask animationTask) {
        this.animationTask = animationTask;
    }


    public final void setFinishListener(ProgressDialog.FinishListener listener) {
        finishListener = listener;
    }


    /**
     * The label uses the raw value while the bar clamps to 0 to 100; setProgress(150), for
     * example, leaves the bar at 100 while the label reads "150 % ".
     */
    public final void setProgress(int progress) {
        progressBar.setProgress(progress);
        Activity host = this.activity;
        if (host != null) {
            host.runOnUiThread(new ProgressTextUpdater(this, progress));
        }

    }

// =============================================== Constructor ===================================================================================


    public ProgressDialog(@NonNull BaseColorShareActivity activity) {
        super(activity, 0);
        this.activity = activity;
        Window currentWindow = this.getWindow();

        // Feature 1 is Window.FEATURE_NO_TITLE, and it must be requested before setContentView
        // below or the window rejects it.
        currentWindow.requestFeature(1);

        View rootView = LayoutInflater.from(this.getContext()).inflate(R.layout.dialog_color_anim_progress, (ViewGroup) null);
        this.setContentView(rootView);

        this.cancelButton = rootView.findViewById(R.id.cancel);
        this.progressBar = rootView.findViewById(R.id.progressBar);
        this.progressBar.setMax(100);
        this.progressText = rootView.findViewById(R.id.tv_progress);
        this.setCanceledOnTouchOutside(false);

        this.cancelButton.setOnClickListener(new MultiActionClickListener2(this, 1));
    }

    public final void setMessage(final String text) {
        Activity host = this.activity;
        if (host != null) {
            host.runOnUiThread(new AdLoadRunnable(2, this, text));
        }
    }
}

package com.melritor.ui.view;

import android.os.AsyncTask;
import android.util.Log;
import android.view.View;

import com.melritor.mvp.kt_presenter.NewLoginTransferPresenter;
import com.melritor.mvp.model.LoginTransferModel;
import com.melritor.ui.activity.WifiTransformActivity;
import com.no.color.R;
import com.obdatra.app.lib.promote.Analytics;

import java.io.File;

/**
 * The receiver's import: restores the received zip as the account restore does (getDownloadParseFromZip, which
 * replaces this device's data with the sender's), then shows the end page, whose button restarts the app.
 */
public class ReceiveFileTask extends AsyncTask<Void, Void, Integer> {
    public final WifiTransformActivity activity;
    public final File tempFile;

    public ReceiveFileTask(WifiTransformActivity activity, File tempFile) {
        this.activity = activity;
        this.tempFile = tempFile;
    }

    @Override
    protected void onPreExecute() {
        activity.mTvReceivingProgress.setText(activity.getString(R.string.receiving_data) + " 100%");
        activity.mPbReceiving.setProgress(100);
    }

    @Override
    protected Integer doInBackground(Void... voids) {
        try {
            LoginTransferModel model = MigrateSendTask.backupModel();
            File dataDir = new File(activity.getCacheDir(), "wifi_receive");
            dataDir.mkdirs();
            Object result = NewLoginTransferPresenter.Companion.getDownloadParseFromZip(model, dataDir, tempFile, true, null)
                    .blockingFirst();
            return (Integer) result;
        } catch (Exception e) {
            Log.w(WifiDirectService.TAG, "import failed", e);
            return -1;
        }
    }

    @Override
    protected void onPostExecute(Integer result) {
        activity.mLayoutReceiving.setVisibility(View.GONE);
        if (result == 1) {
            activity.mLayoutReceiveComplete.setVisibility(View.VISIBLE);
            Analytics.sendEvent(activity, "migration", "receive_complete");
        } else {
            activity.mLayoutError.setVisibility(View.VISIBLE);
            activity.mTvErrorMsg.setText(R.string.connect_failed);
        }
    }
}

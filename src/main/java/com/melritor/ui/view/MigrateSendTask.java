package com.melritor.ui.view;

import android.os.AsyncTask;
import android.util.Log;
import android.view.View;

import app.animation.UploadModelEmitter;
import app.di.ApplicationComponent;
import app.di2.LoginTransferModelFactory;
import app.resources.PremiumUtils;

import com.melritor.mvp.model.LoginTransferModel;
import com.melritor.ui.activity.WifiTransformActivity;
import com.no.color.R;
import com.obdatra.app.lib.promote.Analytics;
import com.peak.salut.SalutDevice;

import io.reactivex.Observable;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.Locale;

/**
 * The host's send: packs the app's data as the account backup does (UploadModelEmitter: the user data and the
 * coloured, DIY and big pictures in one zip, built once a session at the screen's temp path) and sends it to
 * the receiver that registered: its size, then its bytes.
 */
public class MigrateSendTask extends AsyncTask<Void, Integer, Boolean> {
    public final WifiTransformActivity activity;
    public final SalutDevice device;

    public MigrateSendTask(WifiTransformActivity activity, SalutDevice device) {
        this.activity = activity;
        this.device = device;
    }

    /** The account backup's model, as the DI graph builds it for the backup screen: it packs and restores the data. */
    static LoginTransferModel backupModel() {
        ApplicationComponent component = PremiumUtils.adManager;
        return (LoginTransferModel) new LoginTransferModelFactory(component.viewModelFactoryBuilder,
                component.activityCallbacks, component.networkProvider, component.appComponentProvider).get();
    }

    @Override
    protected void onPreExecute() {
        activity.mLayoutWaitingReceiver.setVisibility(View.GONE);
        activity.mLayoutMigrating.setVisibility(View.VISIBLE);
        onProgressUpdate(0);
    }

    @Override
    protected Boolean doInBackground(Void... voids) {
        try {
            if (activity.tempDataHolder == null) {
                File zip = (File) Observable.create(new UploadModelEmitter(backupModel(), 2)).blockingFirst();
                File archive = new File(WifiTransformActivity.getTempFile(activity));
                if (!zip.renameTo(archive)) {
                    return false;
                }
                activity.tempDataHolder = new TempDataHolder(archive);
            }
            File archive = activity.tempDataHolder.file;
            long total = archive.length();
            try (Socket socket = new Socket(); InputStream in = new FileInputStream(archive)) {
                socket.connect(new InetSocketAddress(device.serviceAddress, device.servicePort), 10000);
                DataOutputStream out = new DataOutputStream(socket.getOutputStream());
                out.writeLong(total);
                byte[] buffer = new byte[8192];
                long sent = 0;
                int read;
                while (!isCancelled() && (read = in.read(buffer)) > 0) {
                    out.write(buffer, 0, read);
                    sent += read;
                    publishProgress((int) (sent * 99 / Math.max(total, 1)));
                }
                out.flush();
            }
            return !isCancelled();
        } catch (Exception e) {
            Log.w(WifiDirectService.TAG, "send failed", e);
            return false;
        }
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        activity.mTvMigratingProgress.setText(String.format(Locale.getDefault(), "%s %d%%",
                activity.getString(R.string.migrating_data), values[0]));
        activity.mPbMigrating.setProgress(values[0]);
    }

    @Override
    protected void onPostExecute(Boolean sent) {
        activity.mLayoutMigrating.setVisibility(View.GONE);
        if (sent) {
            activity.mLayoutMigrateComplete.setVisibility(View.VISIBLE);
            Analytics.sendEvent(activity, "migration", "migrate_complete");
        } else {
            activity.mLayoutError.setVisibility(View.VISIBLE);
            activity.mTvErrorMsg.setText(R.string.migrate_error_msg);
            Analytics.sendEvent(activity, "migration", "migrate_fail");
        }
    }
}

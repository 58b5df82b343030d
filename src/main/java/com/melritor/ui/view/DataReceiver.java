package com.melritor.ui.view;

import android.os.Handler;
import android.os.Looper;

import com.melritor.ui.activity.WifiTransformActivity;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The receiver's side of a transfer: reads the archive the host sends (its size, then its bytes) into the
 * screen's temp file, reports progress, and hands the complete file to the screen's import.
 */
public class DataReceiver {
    public final WifiTransformActivity context;
    public final ProgressListener progressListener;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public DataReceiver(WifiTransformActivity context, ProgressListener progressListener) {
        this.context = context;
        this.progressListener = progressListener;
    }

    /** Reads one archive from the host; throws when the stream ends before its size. */
    public void receive(InputStream stream) throws IOException {
        DataInputStream in = new DataInputStream(stream);
        int total = (int) in.readLong();
        File file = new File(WifiTransformActivity.getTempFile(context));
        byte[] buffer = new byte[8192];
        int transferred = 0;
        try (OutputStream out = new FileOutputStream(file)) {
            while (transferred < total) {
                int read = in.read(buffer, 0, Math.min(buffer.length, total - transferred));
                if (read < 0) {
                    throw new IOException("archive ended at " + transferred + " of " + total);
                }
                out.write(buffer, 0, read);
                transferred += read;
                final int done = transferred;
                handler.post(() -> progressListener.onProgress(done, total));
            }
        }
        handler.post(() -> WifiTransformActivity.startFileImport(context, file));
    }
}

package app.image;

import com.obdatra.app.lib.executor.TaskExecutor;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads a file into a folder in the background; the callback hears when it is complete.
 */
public final class FileDownloader {

    public interface DownloadCallback {
        void onComplete();
    }

    /**
     * Writes to a temporary file first, so a failed download leaves no partial file under the name.
     */
    public static void downloadFile(String url, String dirPath, String fileName, DownloadCallback callback) {
        TaskExecutor.getInstance().runInBackground(() -> {
            File target = new File(dirPath, fileName);
            File part = new File(dirPath, fileName + ".part");
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(part)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) != -1) out.write(buffer, 0, n);
                } finally {
                    connection.disconnect();
                }
                if (part.renameTo(target) && callback != null) callback.onComplete();
            } catch (Exception e) {
                part.delete();
                e.printStackTrace();
            }
        });
    }
}

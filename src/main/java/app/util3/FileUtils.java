/*
 * Groups file helpers: writing strings or bytes, copying streams, copying bundled assets into the
 * app's data folders, comparing bundled and stored data versions, checking private files for
 * content, requesting media scans and reading streams into bytes or UTF-8 text.
 * copyAssetsRecursively drives the asset copy. It calls copyStream for each file and runs the two
 * version checks for specially named data files, and those checks share the static updateAvailable
 * flag. Most helpers print I/O errors and return a fallback instead of throwing.
 */
package app.util3;

import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.text.TextUtils;

import app.data.DataFiles;
import app.resources.PremiumUtils;

import com.telbelix.vick.base.BaseApplication;
import com.melritor.bean.explore_daily_new_data.DailyNewBean.Version;
import com.melritor.bean.all_data.MainBean;
import com.melritor.bean.all_data.MainData;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class FileUtils {
    /**
     * Last result of either version check; each check overwrites it, and copyAssetsRecursively
     * reads it when deciding about main_daily_new_v3.
     */
    public static boolean updateAvailable = false;

    /**
     * Encodes with the platform default charset and replaces any existing content; errors are
     * printed, not thrown.
     */
    public static void writeString(File file, String content) {
        try {
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            fileOutputStream.write(content.getBytes());
            fileOutputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static void writeBytes(File file, byte[] bytes) {
        try {
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            fileOutputStream.write(bytes);
            fileOutputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies in 1 KB chunks and closes both streams only on reaching end of input; an IOException
     * during the copy passes to the caller.
     */
    public static void copyStream(InputStream result, FileOutputStream fileOutputStream) throws IOException {
        byte[] buf = new byte[1024];
        while (true) {
            int read = result.read(buf);
            if (-1 != read) {
                fileOutputStream.write(buf, 0, read);
            } else {
                try {
                    result.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                try {
                    fileOutputStream.close();
                    return;
                } catch (IOException e2) {
                    e2.printStackTrace();
                    return;
                }
            }
        }
    }

    /**
     * Copies each entry of the task asset folder into the list folder under the same name; a
     * failed file is printed and skipped, and the success log is written whenever the listing
     * itself succeeds.
     */
    public static void copyTaskAssets() {
        Context application = PremiumUtils.application;
        try {
            String[] arrList = application.getAssets().list(DataFiles.taskAssetPath);
            if (arrList != null) {
                for (String s : arrList) {
                    String assets = DataFiles.taskAssetPath + File.separator + s;
                    String dirNewPath = DataFiles.listPath + File.separator + s;
                    try {
                        copyStream(application.getAssets().open(assets), new FileOutputStream(dirNewPath));
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            DebugLog.logWithTag("dev", "copy task file success");
        } catch (IOException exception) {
            exception.printStackTrace();
        }
    }

    /**
     * An empty assetDir switches to the "pic" asset folder copied into basePath, which is created
     * first; the targetDir argument is then ignored.
     */
    public static void copyAssetsRecursively(BaseApplication context, String assetDir, String targetDir) {
        if (TextUtils.isEmpty(assetDir)) {
            assetDir = "pic";
            targetDir = DataFiles.basePath;
            File file = new File(targetDir);
            if (!file.exists() && !file.mkdirs()) {
                return;
            }
        }
        try {
            for (String fileName : context.getAssets().list(assetDir)) {
                String assets = assetDir + "/" + fileName;
                String targetPath = targetDir + "/" + fileName;
                boolean isMain = fileName.equals("main_v3");
                boolean isMainDaily = fileName.equals("main_daily_new_v3");
                boolean isDailyVersion = fileName.equals("daily_version");
                boolean isDailyNew = fileName.equals("daily_new_v20_0_9");
                File target = new File(targetPath);
                // A file is copied when its target is missing or is a directory, or when it is one
                // of the four version-tracked data files and the bundled version is newer. The
                // checks short-circuit, so a version file is only read for its matching name, and
                // main_daily_new_v3 may also be copied because of an updateAvailable value left by
                // an earlier check in this loop.
                if (!target.exists() || target.isDirectory() || (isMain && isMainVersionNewer(context)) || (isMainDaily && (updateAvailable || isMainVersionNewer(context))) || ((isDailyVersion && isDailyVersionNewer(context)) || (isDailyNew && isDailyVersionNewer(context)))) {
                    try {
                        InputStream input = context.getAssets().open(assets);
                        FileOutputStream fileOutputStream = new FileOutputStream(targetPath);
                        // Opening fails for an asset folder, and FileOutputStream fails when the
                        // target is a directory, so folders reach the catch below and are copied
                        // again on every run.
                        copyStream(input, fileOutputStream);
                    } catch (IOException e) {
                        // Not a plain asset file: treat it as a folder and copy its contents
                        new File(targetPath).mkdirs();
                        copyAssetsRecursively(context, assets, targetPath);
                    }
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns "" when the file is missing, and null if reading fails later.
     */
    public static String readFileToString(File file) {
        try {
            InputStream result = new FileInputStream(file);
            return readStreamAsString(result);
        } catch (FileNotFoundException e2) {
            e2.printStackTrace();
            return "";
        }
    }

    /**
     * Compares the bundled pic/daily_version with the stored copy and records the result in
     * updateAvailable. The stored copy is read outside the try, and a parse failure or a null
     * version inside it resets the flag to false.
     */
    public static boolean isDailyVersionNewer(BaseApplication context) {
        Version main = (Version) DebugLog.fromJsonFile(new File(DataFiles.resolveDataFile("daily_version")), Version.class);
        try {
            InputStream resourceAsStream = context.getAssets().open("pic/daily_version");
            Version bean = (Version) DebugLog.fromJson(Version.class, readStreamAsString(resourceAsStream));
            updateAvailable = bean.version > main.version;
        } catch (Exception e) {
            e.printStackTrace();
            updateAvailable = false;
        }
        return updateAvailable;
    }

    /**
     * Same comparison as isDailyVersionNewer but for the main data: the bundled pic/main_v3
     * version against the one DataFiles.loadMain returns.
     */
    public static boolean isMainVersionNewer(BaseApplication context) {
        MainData main = DataFiles.loadMain();
        try {
            InputStream resourceAsStream = context.getAssets().open("pic/main_v3");
            MainBean bean = (MainBean) DebugLog.fromJson(MainBean.class, readStreamAsString(resourceAsStream));
            updateAvailable = bean.version > main.version;
        } catch (Exception e) {
            e.printStackTrace();
            updateAvailable = false;
        }
        return updateAvailable;
    }

    /**
     * Looks in the app's private files directory: a missing file, an unreadable size, or a failure
     * while closing the stream all give false, and any other error closes the stream and is
     * rethrown.
     */
    public static boolean hasFileContent(Context context, String name) {
        FileInputStream stream;
        try {
            stream = context.openFileInput(name);
        } catch (FileNotFoundException e) {
            return false;
        }

        boolean hasContent;
        try {
            if (stream != null) {
                try {
                    hasContent = stream.available() != 0;
                } catch (IOException e) {
                    hasContent = false;
                }
            } else {
                hasContent = false;
            }
        } catch (Throwable t) {
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException ignored) {
                }
            }
            throw t;
        }

        if (stream != null) {
            try {
                stream.close();
            } catch (IOException e) {
                return false;
            }
        }
        return hasContent;
    }

    /**
     * 调用系统方法刷新图片
     */
    public static void scanMediaFile(BaseApplication context, String path) {
        // Requests the scan two ways, through MediaScannerConnection with a listener that ignores
        // completion and through the scan broadcast, and prints any failure.
        try {
            MediaScannerConnection.scanFile(context, new String[]{path}, null, new MediaScanNoOpListener());
            Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            mediaScanIntent.setData(Uri.fromFile(new File(path)));
            context.sendBroadcast(mediaScanIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns null on a read error; the input stream is closed in every case.
     */
    public static byte[] readAllBytes(InputStream inputStream) {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] buf = new byte[1024];
        try {
            while (true) {
                int len = inputStream.read(buf);
                if (len == -1) {
                    return bos.toByteArray();
                }
                bos.write(buf, 0, len);
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            try {
                bos.close();
                inputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Copies one byte at a time through buffered streams and closes both at the end; errors are
     * printed and may leave a partial file.
     */
    public static void writeStreamToFile(File path, InputStream inputStream) {
        BufferedInputStream bufferedInputStream = new BufferedInputStream(inputStream);
        BufferedOutputStream bufferedOutputStream = null;
        try {
            bufferedOutputStream = new BufferedOutputStream(new FileOutputStream(path));
            while (true) {
                int datum = bufferedInputStream.read();
                if (datum == -1) {
                    break;
                }
                bufferedOutputStream.write(datum);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (bufferedOutputStream != null) {
                    bufferedOutputStream.close();
                }
                bufferedInputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Decodes the whole stream as UTF-8, returns null on a read error and always closes the input.
     */
    public static String readStreamAsString(InputStream inputStream) {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] buf = new byte[1024];
        try {
            while (true) {
                int len = inputStream.read(buf);
                if (len == -1) {
                    return bos.toString("UTF-8");
                }
                bos.write(buf, 0, len);
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            try {
                bos.close();
                inputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}

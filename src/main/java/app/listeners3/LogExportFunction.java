/*
 * Holds two stream functions, picked by kind. Kind 0 builds a feedback log archive in the
 * activity's cache directory. It first clears earlier miaoLog entries, then Base64-encodes the app
 * log file and the log file given as input. It also dumps a JSON summary of every artwork into
 * cache/miaoLog. It zips all of these into an encrypted archive named after the current time and
 * emits the zip, or completes empty. Any other kind recovers from a town data load error by
 * deleting the town's data folder when a file was missing, then emits an empty TownDrawModel.
 */
package app.listeners3;

import android.util.Base64;

import androidx.fragment.app.FragmentActivity;

import kotlin.Pair;

import com.melritor.dao.bean.ArtWork;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.mvp.presenter.TownPresenter;
import com.melritor.ui.fragment.FeedBackFragment;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.io.File;
import java.io.FileNotFoundException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Objects;

import app.storage.AppStorage;

import app.billing2.LogFileEncoder;
import app.callbacks2.TownDrawModel;
import app.data.DataFiles;
import app.util3.DebugLog;
import app.view.FileDeleter;

import kotlin.io.FileWalkDirection;

public final class LogExportFunction implements Function {
    /**
     * Selects the branch and how target is cast: 0 needs a FeedBackFragment, any other value a
     * TownPresenter.
     */
    public final int kind;
    public final Object target;

    public LogExportFunction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object apply(Object item) {
        Object context = this.target;
        switch (this.kind) {
            case 0:
                File firebaseLogFile = (File) item;
                FeedBackFragment feedBackFragment = (FeedBackFragment) context;
                File file4 = AppStorage.Holder.INSTANCE.logFile;
                // The fragment must be attached to an activity here; with a null activity the
                // getCacheDir call throws.
                FragmentActivity fragmentActivity = feedBackFragment.getActivity();
                File cacheDir = fragmentActivity.getCacheDir();
                File[] cacheFiles = cacheDir.listFiles();
                if (cacheFiles != null) {
                    for (File file2 : cacheFiles) {
                        String name = file2.getName();
                        // Any cache entry whose name contains miaoLog, matched case-sensitively,
                        // is removed before new files are written, which also empties the miaoLog
                        // folder the JSON dump reuses below.
                        if (kotlin.text.StringsKt.contains(name, "miaoLog", false)) {
                            if (file2.isFile()) {
                                file2.delete();
                            } else {
                                // 自底向上删除整个目录树
                                FileWalkDirection direction = FileWalkDirection.BOTTOM_UP;
                                // The bottom-up walk visits children before their directory, so
                                // each directory is already empty when its own delete runs.
                                Iterator it = kotlin.io.FilesKt.walk(file2, direction).iterator();
                                while (it.hasNext()) {
                                    File file3 = (File) it.next();
                                    file3.delete();
                                }
                            }
                        }
                    }
                }
                // One timestamp string names both the JSON dump and the zip: a time of 123 gives
                // artwork_data_123.json and 123.zip.
                String valueOf = String.valueOf(System.currentTimeMillis());
                Charset charset = kotlin.text.Charsets.UTF_8;
                byte[] bytes = valueOf.getBytes(charset);
                byte[] eidBytes = Base64.encode(bytes, 2);
                // eid is the Base64 text of the timestamp and is used only as the zip password.
                String eid = new String(eidBytes, charset);
                // Starts as the cache directory and is replaced by the zip file once there is
                // something to archive; the zip file is the value emitted.
                File miaoLogDir = cacheDir;
                ArrayList<File> files = new ArrayList<>();
                if (file4 != null && file4.exists()) {
                    // Each log is included only when it exists and its encoded cache copy was
                    // produced; a null result just drops that log.
                    File base64EncodeToCache = LogFileEncoder.base64EncodeToCache(fragmentActivity, file4);
                    if (base64EncodeToCache != null) {
                        files.add(base64EncodeToCache);
                    }
                }
                // The input log file may be null or missing, in which case the archive goes
                // without it.
                if (firebaseLogFile != null && firebaseLogFile.exists()) {
                    File base64EncodeToCache = LogFileEncoder.base64EncodeToCache(fragmentActivity, firebaseLogFile);
                    if (base64EncodeToCache != null) {
                        files.add(base64EncodeToCache);
                    }
                }
                File file5 = null;
                try {
                    Collection<ArtWork> allArtWorks = DataBaseManager.getInstance().findAllArtWork();
                    ArrayList artWorkList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(allArtWorks, 10));
                    for (ArtWork artWork : allArtWorks) {
                        String str = artWork.path;
                        if (str == null) {
                            str = "";
                        }
                        artWorkList.add(kotlin.collections.MapsKt.mapOf(new Pair("path", str), new Pair("currentStep", artWork.getCurrentStep()), new Pair("totalStep", artWork.getTotalStep()), new Pair("isFinished", artWork.isFinished), new Pair("isCanvasFinished", artWork.isCanvasFinished), new Pair("updateTime", artWork.getUpdateTime()), new Pair("duration", artWork.getDuration()), new Pair("type", artWork.getType())));
                    }
                    com.google.gson.GsonBuilder gsonBuilder = new com.google.gson.GsonBuilder();
                    // The naming policy applies only to object fields; these maps are keyed by the
                    // literal names above, so the JSON keys keep that spelling.
                    com.google.gson.FieldNamingPolicy namingPolicy = com.google.gson.FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES;
                    Objects.requireNonNull(namingPolicy);
                    gsonBuilder.setFieldNamingPolicy(namingPolicy);
                    String json = gsonBuilder.create().toJson(artWorkList);
                    File file6 = new File(miaoLogDir, "miaoLog");
                    if (!file6.exists()) {
                        // The mkdirs result is not checked; if the folder cannot be made,
                        // writeBytes throws and the catch below handles it.
                        file6.mkdirs();
                    }
                    File file7 = new File(file6, "artwork_data_" + valueOf + ".json");
                    byte[] bytes2 = json.getBytes(kotlin.text.Charsets.UTF_8);
                    kotlin.io.FilesKt.writeBytes(file7, bytes2);
                    file5 = file7;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (file5 != null) {
                    files.add(file5);
                }
                // With no log and no dump there is nothing to zip, and the stream completes empty.
                if (!files.isEmpty()) {
                    miaoLogDir = new File(cacheDir, valueOf.concat(".zip"));
                    try {
                        net.lingala.zip4j.model.ZipParameters zipParams = new net.lingala.zip4j.model.ZipParameters();
                        zipParams.setCompressionMethod(8);
                        zipParams.setCompressionLevel(5);
                        // Every entry is encrypted with the eid password set below.
                        zipParams.setEncryptFiles(true);
                        zipParams.setEncryptionMethod(99);
                        zipParams.setAesKeyStrength(3);
                        char[] charArray = eid.toCharArray();
                        zipParams.setPassword(charArray);
                        ArrayList<File> fileList = files;
                        net.lingala.zip4j.core.ZipFile zipFile = new net.lingala.zip4j.core.ZipFile(miaoLogDir);
                        for (File file8 : fileList) {
                            zipFile.addFile(file8, zipParams);
                        }
                        // Sources are deleted only after every file was added; if any add throws,
                        // the catch returns empty and the sources stay in place.
                        for (File file9 : fileList) {
                            file9.delete();
                        }
                    } catch (Exception e2) {
                        e2.printStackTrace();
                        return Observable.empty();
                    }
                } else {
                    return Observable.empty();
                }
                return Observable.just(miaoLogDir);
            default:
                // The input here is the error raised while loading town data.
                Throwable error = (Throwable) item;
                TownPresenter townPresenter = (TownPresenter) context;
                DebugLog.logException("zjx", "Town load data error", error);
                // Only a missing file triggers cleanup: the folder named by the presenter's fold
                // under the town data root is deleted recursively if it is a directory.
                if (error instanceof FileNotFoundException) {
                    String dataRootPath = DataFiles.resolveDataFile("town");
                    String str2 = townPresenter.fold;
                    File dir = new File(dataRootPath, str2);
                    if (dir.exists() && dir.isDirectory()) {
                        boolean deleteSuccess = kotlin.io.FilesKt.deleteRecursively(dir);
                        DebugLog.logWithTag("zjx", "town : " + townPresenter.fold + " delete = " + deleteSuccess + " filePath = " + dir.getAbsolutePath());
                    }
                }
                // Every error, cleaned up or not, is replaced by an empty TownDrawModel so the
                // stream continues.
                return Observable.just(new TownDrawModel());
        }
    }
}

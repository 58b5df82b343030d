/*
 * Callable run from the splash presenter that prepares on-disk data. It copies the old data folder
 * to the new one once, guarded by a preference flag. It then copies the assets, makes sure a
 * .nomedia file exists in the base path and rewrites three version files with version 0. Finally
 * it queues the insertion of jigsaw rows on the database executor. It returns 1 both on success
 * and after an IOException, so a caller that combines its result still gets a value.
 */
package app.callbacks2;

import com.telbelix.vick.base.BaseApplication;
import com.melritor.bean.explore_daily_new_data.DailyNewBean.Version;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.mvp.presenter.SplashPresenter;

import app.common.PreferenceHelpersKt;
import app.data.DataFiles;
import app.media.FolderCopier;
import app.resources.PremiumUtils;
import app.util3.DebugLog;
import app.util3.FileUtils;

import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.Callable;

public final class FileCopyTask implements Callable {
    public final SplashPresenter presenter;

    public FileCopyTask(SplashPresenter splashPresenter) {
        this.presenter = splashPresenter;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        this.presenter.getClass();
        try {
            DebugLog.logWithTag("zjx", "copyFile  " + Thread.currentThread());
            BaseApplication application = PremiumUtils.application;
            // The flag is written only after the copy returns, so a copy that throws leaves it
            // false and the copy is tried again on a later run.
            if (!PreferenceHelpersKt.getBoolean(application, "HAS_COPY_OLD_PATH_TO_NEW", false)) {
                FolderCopier.copy(DataFiles.localDir, DataFiles.remoteDir);
                PreferenceHelpersKt.putBoolean(application, "HAS_COPY_OLD_PATH_TO_NEW", true);
            }
            File file = new File(DataFiles.basePath);
            FileUtils.copyAssetsRecursively(application, null, null);
            FileUtils.updateAvailable = false;
            File noMediaFile = new File(file, ".nomedia");
            if (!noMediaFile.exists()) {
                // An IOException from createNewFile skips the version rewrites and the database
                // insert below.
                noMediaFile.createNewFile();
            }
            Gson gsonUtil = new Gson();
            Version version = new Version();
            version.version = 0;
            // All three rewrites share one Gson instance and one Version object whose version is
            // 0.
            SplashPresenter.rewriteVersionFile(file, gsonUtil, version, "package", "/detail", "package/package_version");
            SplashPresenter.rewriteVersionFile(file, gsonUtil, version, "jigsaw", "/detail", "jigsaw/jigsaw");
            SplashPresenter.rewriteVersionFile(file, gsonUtil, version, "town", "/list", "town/version_v3");
            // The shipped jigsaws (pic/pintu) get their rows, as a downloaded jigsaw list does.
            DataBaseManager.getInstance().getExecutors().execute(() -> DataBaseManager.getInstance().insertAllPinTuData());
            return 1;
        } catch (IOException e) {
            DebugLog.logException("zjx", "copyFile error ", e);
            return 1;
        }
    }
}

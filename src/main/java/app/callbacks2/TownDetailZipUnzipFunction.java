/*
 * Saves a downloaded town archive, unpacks it and reads the town detail from it. The response body
 * is written as a zip into the town's folder under TOWN_DIR. The zip is opened with a password
 * from InviteCodeUtils, extracted into TOWN_DIR itself and then deleted, and targetFile is parsed
 * as JSON. Any exception along the way yields an empty TownDataItemDetail, so one item is emitted
 * either way.
 */
package app.callbacks2;

import android.content.Context;
import app.resources.PremiumUtils;
import app.util3.DebugLog;
import app.util3.FileUtils;
import app.util3.InviteCodeUtils;
import com.melritor.bean.town_data.TownDataBean;
import com.melritor.bean.town_data.TownDataItemDetail;
import com.melritor.mvp.presenter.TownPresenter;
import io.reactivex.Observable;
import io.reactivex.functions.Function;
import java.io.File;
import okhttp3.ResponseBody;

public final class TownDetailZipUnzipFunction implements Function {
    public final TownPresenter presenter;
    public final File targetFile;

    public TownDetailZipUnzipFunction(TownPresenter presenter, File targetFile) {
        this.presenter = presenter;
        this.targetFile = targetFile;
    }

    @Override
    public final Object apply(Object o) {
        final File detailFile = targetFile;
        ResponseBody body = (ResponseBody) o;
        TownPresenter townPresenter = presenter;
        String startMessage = "downLoadZip path = " + townPresenter.jsonResPath + " thread = " +
                      Thread.currentThread() + " start download";
        DebugLog.logWithTag("", startMessage);
        try {
            File file = new File(TownDataBean.TOWN_DIR, townPresenter.fold);
            if (!file.exists()) {
                boolean mkdirs = file.mkdirs();
                DebugLog.logWithTag("", townPresenter.fold + " create " + mkdirs);
            }
            String resource = townPresenter.resource;
            int lastIndexOf = resource.lastIndexOf("/");
            // The zip name is the last path segment of resource: "towns/a.zip" gives "a.zip"; with
            // no slash, lastIndexOf is -1 and the whole string is used.
            String substring = resource.substring(lastIndexOf + 1);
            File zipPath = new File(file, substring);
            FileUtils.writeStreamToFile(zipPath, body.byteStream());
            DebugLog.logMessage("zipFile save success " + zipPath.getAbsolutePath());
            net.lingala.zip4j.core.ZipFile zipFile = new net.lingala.zip4j.core.ZipFile(zipPath);
            com.telbelix.vick.base.BaseApplication context = PremiumUtils.application;
            String password = InviteCodeUtils.readPixPasswordWithLog(context, true);
            zipFile.setPassword(password.toCharArray());
            // Extraction targets TOWN_DIR rather than the town folder, so the archive's own entry
            // paths decide where files land; targetFile must be among them for the read below.
            zipFile.extractAll(TownDataBean.TOWN_DIR);
            boolean delete = zipPath.delete();
            String message = "zipFile unZip success " + delete + " thread = " + Thread.currentThread();
            DebugLog.logWithTag("", message);
            return Observable.just((TownDataItemDetail) DebugLog.fromJsonFile(detailFile, TownDataItemDetail.class));
        }
        catch (Exception e) {
            DebugLog.logException("", "unZip fail", e);
            return Observable.just(new TownDataItemDetail());
        }
    }
}

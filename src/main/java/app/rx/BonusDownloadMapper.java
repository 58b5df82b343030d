/*
 * Compares a downloaded bonus version document with the one stored in the challenge data file, and
 * continues only when the download is newer. In that case the new JSON is staged in a file with a
 * _temp suffix rather than written over the local one, and the bonus file download request is
 * returned. An older, equal or unparsable version yields a BeanResponseBody wrapper instead.
 */
package app.rx;

import com.melritor.bean.BeanResponseBody;
import com.melritor.bean.bonus_data.BonusData;
import com.melritor.mvp.model.DownLoadModel;

import app.data.ApiService;
import app.data.DataFiles;
import app.util3.DebugLog;
import app.util3.FileUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.io.File;

import okhttp3.ResponseBody;

public final class BonusDownloadMapper implements Function {
    public final DownLoadModel model;

    public BonusDownloadMapper(DownLoadModel downLoadModel) {
        this.model = downLoadModel;
    }

    @Override
    public final Object apply(Object obj) {
        DownLoadModel downLoadModel = this.model;
        ResponseBody responseBody = (ResponseBody) obj;
        DebugLog.logWithTag("zjx", "bonus down load success ");
        BonusData.BonusVersion localVersion = (BonusData.BonusVersion) DebugLog.fromJsonFile(new File(DataFiles.resolveDataFile(DataFiles.challengePath)), BonusData.BonusVersion.class);
        String json = FileUtils.readStreamAsString(responseBody.byteStream());
        BonusData.BonusVersion newVersion = (BonusData.BonusVersion) DebugLog.fromJson(BonusData.BonusVersion.class, json);
        // With a local version of 4, a downloaded 4 stops here and a downloaded 5 continues; a
        // missing local file lets any parsed version continue.
        if (json == null || newVersion == null || (localVersion != null && newVersion.version <= localVersion.version)) {
            return Observable.just(new BeanResponseBody(responseBody));
        }
        FileUtils.writeString(new File(DataFiles.resolveDataFile(DataFiles.challengePath + "_temp")), json);
        return downLoadModel.apiService.getService(ApiService.class).downloadFileFromUrl(DataFiles.bonusPath);
    }
}

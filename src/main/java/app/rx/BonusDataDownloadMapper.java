/*
 * Turns a downloaded bonus-data body into image downloads. The JSON is saved to the bonus file and
 * parsed back through DataFiles. Each entry's background and reward header images are then checked
 * against the disk. Missing images are recorded as PictureDownload rows in one database batch, and
 * at most five backgrounds that are due now are also requested. The returned Observable emits
 * those download bodies, or a BeanResponseBody wrapping the original body when nothing is
 * requested.
 */
package app.rx;

import android.text.TextUtils;

import app.data.ApiService;
import app.data.DataFiles;
import com.melritor.ui.view.CommonUtils;
import app.util3.DebugLog;
import app.util3.FileUtils;

import com.melritor.bean.BeanResponseBody;
import com.melritor.bean.RewardBean;
import com.melritor.bean.bonus_data.BonusBean;
import com.melritor.bean.bonus_data.BonusData;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.dao.table.PictureDownload;
import com.melritor.mvp.model.DownLoadModel;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.io.File;
import java.text.ParseException;
import java.util.ArrayList;

import okhttp3.ResponseBody;

public final class BonusDataDownloadMapper implements Function {
    public final DownLoadModel model;

    public BonusDataDownloadMapper(DownLoadModel downLoadModel) {
        this.model = downLoadModel;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) throws ParseException {
        ResponseBody body = (ResponseBody) obj;
        DownLoadModel downLoadModel = this.model;
        Observable observable;
        // The wrapper type marks a body as already handled, so it is forwarded without saving or
        // parsing it again.
        if (body instanceof BeanResponseBody) {
            observable = Observable.mergeArray(Observable.just(body));
        } else {
            DebugLog.logWithTag("xyz", "bonus detail down load success ");
            DownLoadModel.ensureDir(DataFiles.dataDir);
            // The body is read fully and written to disk first, and readBonusData then reads that
            // file, so the saved copy is what gets parsed.
            String json = FileUtils.readStreamAsString(body.byteStream());
            FileUtils.writeString(new File(DataFiles.dataPath(DataFiles.bonusFileName)), json);
            BonusData bonusData = DataFiles.readBonusData();
            ArrayList requests = new ArrayList<>();
            ArrayList downloads = new ArrayList<>();
            BonusBean[] beans = bonusData.data;
            if (beans != null && beans.length > 0) {
                long currentTimeMillis = System.currentTimeMillis();
                int requestCount = 0;
                for (BonusBean bean : bonusData.data) {
                    // Entries with id "1" or "2" are skipped entirely, for both their background
                    // and their reward image.
                    if (!bean.id.equals("1") && !bean.id.equals("2")) {
                        // at most five background images are fetched right away
                        if (bean.bg != null && requestCount < 5) {
                            String imagePath = DataFiles.bonusImageDir + "/" + bean.bg;
                            long showTime;
                            boolean needDownload;
                            // A non-empty start decides the case on its own, and end is then not
                            // looked at. Example: with now 1000 and start parsed as 2000, showTime
                            // stays 2000, so the image is recorded for later but not requested; a
                            // start of 500 sets showTime to -1, meaning due now.
                            if (!TextUtils.isEmpty(bean.start)) {
                                showTime = CommonUtils.parseTime(bean.start);
                                if (showTime > currentTimeMillis) {
                                    DebugLog.logWithTag("xyz",
                                            "bonus image = " + imagePath
                                            + " show time has not come yet ,so it is not need download");
                                } else {
                                    showTime = -1L;
                                }
                                needDownload = true;
                            } else if (!TextUtils.isEmpty(bean.end)
                                    && currentTimeMillis > CommonUtils.parseTime(bean.end)) {
                                showTime = -1L;
                                needDownload = false;
                            } else {
                                showTime = -1L;
                                needDownload = true;
                            }
                            // An image already on disk overrides every case above. If the
                            // existence check throws, the earlier decision stands.
                            try {
                                if (new File(DataFiles.rootDir, imagePath).exists()) {
                                    DebugLog.logWithTag("xyz",
                                            "bonus image = " + imagePath + " is exists no need downLoad");
                                    needDownload = false;
                                }
                            } catch (Exception e) {
                            }
                            if (needDownload) {
                                downloads.add(new PictureDownload(imagePath, showTime));
                                // images whose show time lies in the future are only recorded, not fetched now
                                if (showTime == -1L) {
                                    // The cap counts only real requests, and it guards the whole
                                    // background block. Example: with seven due, missing
                                    // backgrounds, the first five are requested and the last two
                                    // are not even recorded.
                                    requestCount++;
                                    requests.add(downLoadModel.apiService.getService(ApiService.class).downloadFile(imagePath));
                                }
                            }
                        }
                        // Reward header images are handled regardless of the five-request cap.
                        // They are recorded with Long.MAX_VALUE and are never requested here.
                        RewardBean reward = bean.reward;
                        if (reward != null && reward.headBg != null) {
                            String imagePath = DataFiles.bonusImageDir + "/" + bean.reward.headBg;
                            boolean needDownload;
                            try {
                                if (new File(DataFiles.rootDir, imagePath).exists()) {
                                    DebugLog.logWithTag("xyz",
                                            "bonus reward image = " + imagePath + " is exists no need downLoad");
                                    needDownload = false;
                                } else {
                                    needDownload = true;
                                }
                            } catch (Exception e) {
                                // If the existence check throws, the reward image is treated as
                                // missing.
                                needDownload = true;
                            }
                            if (needDownload) {
                                downloads.add(new PictureDownload(imagePath, Long.MAX_VALUE));
                            }
                        }
                    }
                }
                // All records go to the database in a single insertOrUpdate call, made only when
                // there is at least one.
                if (downloads.size() > 0) {
                    PictureDownload[] pictureDownloads = new PictureDownload[downloads.size()];
                    downloads.toArray(pictureDownloads);
                    DataBaseManager.getInstance().insertOrUpdatePictureDownload(pictureDownloads);
                }
                if (requests.size() == 0) {
                    observable = Observable.mergeArray(Observable.just(new BeanResponseBody(body)));
                } else {
                    Observable[] observables = new Observable[requests.size()];
                    requests.toArray(observables);
                    DebugLog.logWithTag("xyz", " start down load bonus pics " + Thread.currentThread());
                    // mergeArrayDelayError lets every download finish before any single failure is
                    // reported, and it emits the response bodies as they arrive.
                    observable = Observable.mergeArrayDelayError(observables);
                }
            } else {
                // With no bonus entries there is nothing to fetch, so the wrapped original body is
                // emitted.
                observable = Observable.mergeArray(Observable.just(new BeanResponseBody(body)));
            }
        }
        return observable;
    }
}

/*
 * Handles the banner data response: it saves the body, parses the banner groups and picks a random
 * group for the abTest key. It then decides for every banner image whether to fetch it now, record
 * it with its show time for later, or skip it. Images still pending are saved as PictureDownload
 * records, and the ones due now are requested through the model's ApiService. The result is an
 * observable of those downloads, or of a single BeanResponseBody when there is nothing to fetch or
 * the input already was such a marker.
 */
package app.rx;

import android.text.TextUtils;

import com.melritor.bean.BeanResponseBody;
import com.melritor.bean.banner_data.BannerBean;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.dao.table.PictureDownload;
import com.melritor.mvp.model.DownLoadModel;

import app.data.ApiService;
import app.data.DataFiles;
import app.util3.DateUtils;
import app.util3.DebugLog;
import app.util3.FileUtils;
import app.util3.TabPrefs;
import java.util.Random;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import okhttp3.ResponseBody;

public final class BannerDownloadMapper implements Function {
    public final DownLoadModel model;

    public BannerDownloadMapper(DownLoadModel model) {
        this.model = model;
    }

    @Override
    public final Object apply(Object obj) {
        DownLoadModel downLoadModel = this.model;
        ResponseBody responseBody = ((ResponseBody) obj);
        DebugLog.logWithTag("zjx", "banner down success");
        if (responseBody instanceof BeanResponseBody) {
            // A BeanResponseBody that has already been wrapped is passed on as a single emission,
            // so nothing is written or downloaded.
            return Observable.mergeArray(Observable.just(responseBody));
        } else {
            // The banner file is replaced before the new body is written to the banner data file
            // and parsed back below.
            DownLoadModel.replaceDownloadFile(DataFiles.bannerPath);
            File file = new File(DataFiles.resolveDataFile(DataFiles.bannerDataPath));
            String read = FileUtils.readStreamAsString(responseBody.byteStream());
            FileUtils.writeString(file, read);
            DebugLog.logWithTag("zjx", "detail file = " + file.length());
            int size;
            boolean needDownLoad;
            long showTime;
            String detailPath;
            BannerBean.DATA detailData = DataFiles.loadBannerData();
            size = detailData.banners.length;
            // Stores a random group index from 0 to size-1 under the abTest key; 3 groups give 0,
            // 1 or 2, and no groups give -1.
            int group = size == 0 ? -1 : new Random().nextInt(size);
            TabPrefs.getInstance().store.enqueue(Integer.valueOf(group), "abTest");
            List<Observable<ResponseBody>> list = new ArrayList<>();
            List<PictureDownload> downloadEntityList = new ArrayList<>();
            // One timestamp is taken for the whole loop, so every image is judged against the same
            // moment.
            long nowTime = System.currentTimeMillis();
            for (int i = 0; i < size; i++) {
                BannerBean.Detail[] detailEntry = detailData.banners[i];
                for (int j = 0; j < detailEntry.length; j++) {
                    BannerBean.Detail detail = detailEntry[j];
                    detailPath = DataFiles.indexPath + "/" + detail.img;
                    // Each image starts as an immediate download with no show time, and the
                    // branches below may keep a future show time or cancel the download.
                    showTime = -1;
                    needDownLoad = true;
                    try {
                        if (TextUtils.isEmpty(detail.start_time)) {
                            needDownLoad = true;
                        }else {
                            Calendar cal = Calendar.getInstance();
                            //需要上线时间 = 本年 + 程序表里面的  月/日
                            String thisYear = String.valueOf(cal.get(Calendar.YEAR));
                            // The current year is put in front of start_time, so start_time holds
                            // only the part after the year. If parsing throws, the catch leaves
                            // needDownLoad true and showTime -1, so the image is fetched now.
                            showTime = DateUtils.parseCompactDate(thisYear + detail.start_time);
                            //如果显示时间还没到,不需要下载
                            if (showTime > nowTime){
                                DebugLog.logWithTag("zjx", "banner image = " + detailPath
                                        + " show time has not come yet ,so it is not need download");
                                // A future show time keeps needDownLoad true along with its
                                // timestamp. The image is therefore recorded for later but not
                                // requested now, because only entries with showTime -1 are
                                // requested.
                                needDownLoad = true;
                            }else if ( showTime < nowTime - 31536000000L){
                                //如果显示时间已经过去1年了,不需要下载了
                                DebugLog.logWithTag("zjx", "banner image = " + detailPath
                                        + " show time has gone ,so it is not need download");
                                // 31536000000 ms is 365 days, so a show time older than that drops
                                // the image entirely.
                                showTime = -1;
                                needDownLoad = false;
                            }else {
                                // A show time that passed within the last 365 days is treated like
                                // no show time, and the image is downloaded now.
                                showTime = -1;
                                needDownLoad = true;
                            }
                        }
                        File destFile = new File(DataFiles.basePath, detailPath);
                        // An image already present under basePath is neither recorded nor fetched
                        // again, even when it has a future show time.
                        if (needDownLoad && destFile.exists()) {
                            DebugLog.logWithTag("zjx", "banner image = " + detailPath + " is exists no need downLoad");
                            needDownLoad = false;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (needDownLoad) {
                        // Every image that still needs work is recorded, future ones with their
                        // show time and immediate ones with -1.
                        downloadEntityList.add(new PictureDownload(detailPath, showTime));
                        if (showTime == -1) {
                            list.add(downLoadModel.apiService.getService(ApiService.class).downloadFileFromUrl(detailPath));
                        }
                    }
                }
            }
            // The records are written in one batch, and only when there is at least one.
            if (downloadEntityList.size() > 0) {
                PictureDownload[] result = new PictureDownload[downloadEntityList.size()];
                downloadEntityList.toArray(result);
                DataBaseManager.getInstance().insertOrUpdatePictureDownload(result);
            }

            // 没有需要立即下载的文件,直接返回
            if (list.size() == 0) {
                // With nothing to fetch now, the original body is wrapped in a BeanResponseBody,
                // which the other mappers here pass through without downloading.
                return Observable.mergeArray(Observable.just(new BeanResponseBody(responseBody)));
            } else {
                // 触发开始下载
                Observable<ResponseBody>[] observables = new Observable[list.size()];
                list.toArray(observables);
                DebugLog.logWithTag("zjx", "banner detail load success " + Thread.currentThread());
                // Errors are held back until every image request has finished, so one failed image
                // does not cut the others short.
                return Observable.mergeArrayDelayError(observables);
            }
        }
    }
}

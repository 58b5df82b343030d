/*
 * An RxJava Function selected by kind. Kind 0 maps a Throwable through
 * UserBehaviorManger.handleError, and any other kind stores a downloaded image-detail JSON. A
 * BeanResponseBody means no download was needed and yields 10004. Any other body is read as text,
 * parsed as ImageDetailBean, and written to basePath/<folder>/detail, after which 10005 is emitted
 * whether or not anything was written.
 */
package app.async.task;

import com.melritor.bean.BeanResponseBody;
import com.melritor.bean.all_data.ImageDetailBean;
import com.melritor.bean.all_data.ImageDetailData;
import com.melritor.dao.data.UserBehaviorManger;


import app.util3.DebugLog;
import app.util3.FileUtils;
import app.data.DataFiles;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.io.File;

import okhttp3.ResponseBody;

public final class ImageDetailDownloadFunction implements Function {
    public final int kind;

    public ImageDetailDownloadFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object t) {
        switch (this.kind) {
            case 0: {
                return UserBehaviorManger.handleError((Throwable) t);
            }
            default: {
                ResponseBody body = (ResponseBody) t;
                Observable<Integer> observable;
                // no need
                if (body instanceof BeanResponseBody) {
                    DebugLog.logWithTag("xyz","no need down load 3");
                    observable = Observable.just(10004);
                } else {
                    String json = FileUtils.readStreamAsString(body.byteStream());
                    ImageDetailData bean = DebugLog.fromJson(ImageDetailBean.class, json);
                    // Folder 'cats' gives 'cats/detail'. With no bean the path stays null and the
                    // write below is skipped.
                    String detailPath = bean != null ? bean.folder + "/detail" : null;
                    // bean is tested before leavesBase, so a null path never reaches split.
                    if (bean != null && json != null && !leavesBase(detailPath)) {
                        File file = new File(DataFiles.basePath, detailPath);
                        DebugLog.logWithTag("xyz", bean.folder + " down load success");
                        FileUtils.writeString(file, json);
                    }
                    observable = Observable.just(10005);
                }
                return observable;
            }
        }
    }

    /**
     * Returns true when any segment split on '/' or '\' is exactly '..', as in 'a/../x/detail',
     * because such a path could point outside basePath and the caller then skips the write. A '..'
     * inside a longer segment such as 'a..b' does not count.
     */
    private static boolean leavesBase(String relativePath) {
        for (String part : relativePath.split("[/\\\\]")) {
            if (part.equals("..")) {
                return true;
            }
        }
        return false;
    }
}

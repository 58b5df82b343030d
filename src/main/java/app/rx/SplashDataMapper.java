/*
 * Serves two splash-time steps chosen by type. Type 0 compares a freshly fetched banner file with
 * the stored one. It then either starts the banner data download or passes the body on wrapped as
 * a BeanResponseBody, which DataDownloadMapper treats as nothing to write. Any other type builds a
 * new DataBean, fills it with guide data and emits it.
 */
package app.rx;

import androidx.lifecycle.LifecycleObserver;

import com.melritor.bean.BeanResponseBody;
import com.melritor.bean.DataBean;
import com.melritor.bean.banner_data.BannerBean;
import com.melritor.mvp.model.DownLoadModel;
import com.melritor.mvp.presenter.SplashPresenter;

import app.bootstrap.GuideDataLoader;
import app.data.ApiService;
import app.data.DataFiles;
import app.util3.DebugLog;
import app.util3.FileUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.io.File;
import java.io.InputStream;
import java.util.List;

import okhttp3.ResponseBody;

public final class SplashDataMapper implements Function {
    public final int type;
    /**
     * Used as two types: a DownLoadModel for type 0 and a SplashPresenter otherwise. The wrong one
     * throws ClassCastException in apply.
     */
    public final LifecycleObserver observer;

    public SplashDataMapper(LifecycleObserver observer, int type) {
        this.type = type;
        this.observer = observer;
    }

    @Override
    public Object apply(Object value) {
        Object obj = value;
        Object obj2 = observer;
        switch (type){
            case 0:
                ResponseBody newDataBody = (ResponseBody) obj;
                DownLoadModel model = (DownLoadModel) obj2;
                model.getClass();
                Class<BannerBean> clazz = BannerBean.class;
                InputStream inputStream = newDataBody.byteStream();
                String json = FileUtils.readStreamAsString(inputStream);
                BannerBean newData = (BannerBean) DebugLog.fromJson(clazz, json);
                BannerBean oldData = (BannerBean) DebugLog.fromJsonFile(new File(DataFiles.resolveDataFile(DataFiles.bannerPath)), BannerBean.class);
                Observable observable;
                // An update is taken only when the body parsed and either no local banner exists
                // or the new version is strictly higher. For example, local 5 with new 5 is
                // skipped, while new 6 proceeds.
                if (json == null || newData == null || (oldData != null && newData.version <= oldData.version)) {
                    return Observable.just(new BeanResponseBody(newDataBody));
                } else {
                    // The new JSON is staged under a _temp name before the data download, leaving
                    // the current banner file untouched.
                    FileUtils.writeString(new File(DataFiles.resolveDataFile((DataFiles.bannerPath + "_temp"))), json);
                    observable = model.apiService.getService(ApiService.class).downloadData(DataFiles.bannerDataPath);
                }
                return observable;
            default:

                // The incoming list is never read; its arrival alone triggers the guide data load.
                List<Integer> list = (List) obj;
                SplashPresenter splashPresenter = (SplashPresenter) obj2;

                DebugLog.logWithTag("zjx1", "detail loaded local main data in " + Thread.currentThread());
                DataBean dataBean = new DataBean();
                splashPresenter.updateHelper.getClass();
                GuideDataLoader.loadGuideData(dataBean, false);
                return Observable.just(dataBean);


        }

    }
}

/*
 * Sends a rating and description to the server as a fire-and-forget request. The body carries a
 * fixed version string. The call runs on the io scheduler and logs the response text. Errors are
 * logged and replaced by "error", so nothing reaches the caller.
 */
package com.melritor.utils;

import android.util.Pair;

import app.rx2.RetrofitServiceFactory;
import com.melritor.bean.RateFeedBackBean;
import com.melritor.http.HttpApi;
import com.gardebex.ad_common.log.LogUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import okhttp3.RequestBody;

public class RateUtils {
    public static void feedBackRequest(RetrofitServiceFactory repositoryManager,
                                       String rateStr,
                                       String des) {
        LogUtils.i("zjx","feedBackRequest start");
        HttpApi httpApi = repositoryManager.getService(HttpApi.class);

        // The bean and the flag 1 produce both the JSON request body and the header map that
        // uploadRateMsg needs.
        Pair<RequestBody, Map<String, String>> pair = HttpApi.getRequestJsonBodyAndHeadMap(
            new RateFeedBackBean("25.6.2.3",rateStr, des),
            1);
        Observable<String> feedBackObservable = httpApi.uploadRateMsg(pair.first, pair.second).map(body->{
            // The response bytes are decoded with the platform default charset.
            String str = new String(body.bytes());
            LogUtils.i("zjx","feedBackObservable result = "+str);
            return str;
        });
        // subscribe() has no consumer, so the result is discarded. The error fallback keeps RxJava
        // from reporting an unhandled error.
        feedBackObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).onErrorResumeNext(throwable-> {
            throwable.printStackTrace();
            LogUtils.i("zjx","feedBackRequest = "+throwable.getMessage());
            return Observable.just("error");
        }).subscribe();
    }
}

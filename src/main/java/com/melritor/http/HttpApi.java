package com.melritor.http;

import android.util.Pair;

import java.util.Map;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

/**
 * The rating feedback request of the app's HTTP API.
 */
public interface HttpApi {

    @POST("/api/pix/feedback")
    Observable<ResponseBody> uploadRateMsg(@Body RequestBody requestBody, @HeaderMap Map<String, String> header);

    /** The bean as signed JSON body, with its headers (signed with the app key). */
    static Pair<RequestBody, Map<String, String>> getRequestJsonBodyAndHeadMap(Object bean, int version) {
        return RequestSigner.signRequest(null, version, null, bean);
    }
}

/*
 * Declares four suspend-style Retrofit POST calls for drawing reports and image generation, and
 * builds the signed header map and JSON body that such calls take. buildSignedRequest appends
 * common header params to the caller's list, signs the subset marked for signing, then splits
 * every param by location into a sorted header map and a JSON body. The url_dynamic_head_key
 * marker it adds is the header UrlRewriteInterceptor checks before swapping in the current base
 * host.
 */
package app.data;

import com.melritor.bean.ResponseMsg;

import app.util3.DebugLog;
import app.util3.InviteCodeUtils;
import app.util3.SaltHelper;

import app.resources.PremiumUtils;

import com.google.gson.Gson;

import kotlin.Pair;
import kotlin.coroutines.Continuation;

import viewtasks.StringUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

public interface AiService {

    /**
     * Each call ends in a Kotlin Continuation, so from Kotlin these are suspend functions; their
     * header map and body match the pair buildSignedRequest returns.
     */
    @POST("/api/pix/reportUserCategoryDrawData")
    Object reportCategoryDrawData(@Body RequestBody body, @HeaderMap Map<String,String> headers, Continuation<? super ResponseMsg<String>> continuation);

    @POST("/api/pix/reportVipUserCategoryDrawData")
    Object reportVipCategoryDrawData(@Body RequestBody body, @HeaderMap Map<String,String> headers, Continuation<? super ResponseMsg<String>> continuation);

    @POST("/api/pix/ai/img2img")
    Object imageToImage(@Body RequestBody body, @HeaderMap Map<String,String> headers, Continuation<? super ResponseMsg<Map<String,Object>>> continuation);

    @POST("/api/pix/ai/text2image")
    Object textToImage(@Body RequestBody body, @HeaderMap Map<String,String> headers, Continuation<? super ResponseMsg<Map<String,Object>>> continuation);


    final class SignedRequestBuilder {
        /**
         * 在传入的参数列表上追加公共参数与签名，并拆分为请求头和 JSON 请求体
         */
        public static Pair<Map<String, String>, RequestBody> buildSignedRequest(ArrayList<SignParam> originalParams, String secretKey, String userSign, boolean userIdInSign, boolean randomInSign) {
            Gson gson = new Gson();

            String random = InviteCodeUtils.randomUuid();
            String randomEncrypted = InviteCodeUtils.encodeWithUuidKey(random);
            // No copy is made: the caller's list itself gains these entries and the later sign
            // entry, so a list passed a second time would still hold the earlier ones.
            List<SignParam> filteredArray = originalParams;
            filteredArray.add(new SignParam("random", random, SignParam.Location.HEADER, randomInSign));
            filteredArray.add(new SignParam("randomEncry", randomEncrypted, SignParam.Location.HEADER, randomInSign));
            // A null userSign is sent as userId "0".
            filteredArray.add(new SignParam("userId", userSign == null ? "0" : userSign, SignParam.Location.HEADER, userIdInSign));
            filteredArray.add(new SignParam("url_dynamic_head_key", "url_dynamic_head_value", SignParam.Location.HEADER, false));

            // Step 2: Generate signature
            List<SignParam> paramsForSign = new ArrayList<>();
            for (SignParam param : filteredArray) {
                if (param.participateInSign) {
                    paramsForSign.add(param);
                }
            }

            // For duplicate keys the last value put wins; a null value signs as an empty string.
            Map<String, String> paramsMap = new LinkedHashMap<>();
            for (SignParam param : paramsForSign) {
                paramsMap.put(param.key, param.value != null ? param.value.toString() : "");
            }
            // The TreeMap orders keys, so the JSON is stable: signed params b=x and a=1 give
            // {"a":"1","b":"x"}, to which the secret is appended.
            String sortedParams = gson.toJson(new TreeMap<>(paramsMap));

            // A null or blank secretKey falls back to the password read from the application.
            String passwordToUse = (secretKey == null || StringUtils.isBlank(secretKey)) ? InviteCodeUtils.readPixPassword(PremiumUtils.application) : secretKey;
            String beforeSalt = sortedParams + passwordToUse;

            String sign = SaltHelper.computeSalt(beforeSalt);
            DebugLog.logWithTag("HttpApi", "HttpApiKt salt：" + sign);
            // The sign is added only after the digest and is marked not to sign, so it never feeds
            // its own input.
            filteredArray.add(new SignParam("sign", sign, SignParam.Location.HEADER, false));

            // Step 3: Construct headers and body
            List<SignParam> headerList = new ArrayList<>();
            for (SignParam param : filteredArray) {
                if (param.location == SignParam.Location.HEADER) {
                    headerList.add(param);
                }
            }
            // Header values are strings, with null becoming empty, and the map is sorted by key.
            Map<String, String> headers = new TreeMap<>();
            for (SignParam header : headerList) {
                headers.put(header.key, header.value != null ? header.value.toString() : "");
            }

            List<SignParam> bodyList = new ArrayList<>();
            for (SignParam body : filteredArray) {
                if (body.location == SignParam.Location.BODY) {
                    bodyList.add(body);
                }
            }
            // Body values stay objects in insertion order, so Gson writes numbers and nested maps
            // in their own JSON form.
            Map<String, Object> bodyMap = new LinkedHashMap<>();
            for (SignParam body : bodyList) {
                bodyMap.put(body.key, body.value);
            }

            String bodyJson = gson.toJson(bodyMap);
            RequestBody body = RequestBody.Companion.create(bodyJson, MediaType.Companion.get("application/json; charset=utf-8"));

            return new Pair<>(headers, body);
        }
    }
}

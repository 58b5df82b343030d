package app.data;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;
import android.util.Pair;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.telbelix.vick.base.BaseApplication;
import com.telbelix.vick.di.module.ClientModule;

import org.robolectric.RuntimeEnvironment;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Map;
import java.util.TreeMap;

import app.adsmanager.CommonAdUmManager;
import app.component.AppComponent;
import app.http.HttpConfig;
import app.listeners2.LoggingInterceptor;
import app.rx2.RetrofitServiceFactory;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Test wiring: the API replacement (stubs/apiserver) on a free loopback port, the app's base-URL setting
 * (the manifest's api_base_url) pointed at it, and the app's client built from it as GlobalConfiguration and
 * AppDelegate build it. Requests are signed in RequestSigner's form (it stays out of the build with its callers).
 */
public final class LocalApi {
    private static final Gson GSON = new Gson();

    public static RetrofitServiceFactory start() throws Exception {
        int port;
        try (ServerSocket free = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            port = free.getLocalPort();
        }
        apiserver.Main.main(new String[] {String.valueOf(port)});
        Application app = RuntimeEnvironment.getApplication();
        Bundle meta = new Bundle();
        meta.putString("api_base_url", "http://127.0.0.1:" + port + "/");
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData = meta;
        HttpConfig.Builder builder = new HttpConfig.Builder().baseUrl(CommonAdUmManager.apiBaseUrl(app))
                .addInterceptor(new UrlRewriteInterceptor()).addInterceptor(new CacheOverrideInterceptor())
                .addInterceptor(new LoggingInterceptor());
        HttpConfig config = new HttpConfig();
        config.baseUrl = builder.baseUrl;
        config.interceptors = builder.interceptors;
        config.headers = builder.headers;
        config.converters = builder.converters;
        // The app hands its BaseApplication in; the client reads nothing from it (no GsonConfiguration etc.).
        return new AppComponent(new ClientModule(), config, new BaseApplication() { }).provideRetrofitManager();
    }

    /** RequestSigner.signRequest: the params' top-level fields sorted as body; the salt (or the app key "") signs it. */
    public static Pair<RequestBody, Map<String, String>> sign(String salt, String userId, Object params) {
        JsonObject sorted = new JsonObject();
        new TreeMap<String, JsonElement>(GSON.toJsonTree(params).getAsJsonObject().asMap()).forEach(sorted::add);
        String text = GSON.toJson(sorted);
        return new Pair<>(RequestBody.create(text, MediaType.parse("application/json; charset=utf-8")), headers(salt, userId, text));
    }

    /** RequestSigner.signJsonRequest: the headers that sign the given JSON text. */
    public static Map<String, String> headers(String salt, String userId, String text) {
        String timestamp = String.valueOf(System.currentTimeMillis());
        StringBuilder sign = new StringBuilder();
        try {
            for (byte b : MessageDigest.getInstance("SHA-256").digest((timestamp + "\n2\n" + text + "\n"
                    + (salt == null ? "" : salt)).getBytes(StandardCharsets.UTF_8))) {
                sign.append(String.format("%02x", b));
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        Map<String, String> headers = new TreeMap<>();
        headers.put("userId", userId == null ? "0" : userId);
        headers.put("version", "2");
        headers.put("timestamp", timestamp);
        headers.put("sign", sign.toString());
        return headers;
    }
}

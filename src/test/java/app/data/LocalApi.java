package app.data;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.util.Pair;

import com.melritor.MyApp;
import com.melritor.bean.upload_data.UploadResponseMsg;
import com.melritor.bean.upload_data.UploadUserRequest;
import com.melritor.bean.upload_data.UserProfile;
import com.melritor.http.RequestSigner;
import com.melritor.mvp.presenter.BaseLoginPresenter;
import com.telbelix.vick.base.BaseApplication;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import java.util.function.BooleanSupplier;

import app.di.ApplicationComponent;
import app.resources.PremiumUtils;
import app.rx2.RetrofitServiceFactory;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import okhttp3.RequestBody;

/**
 * Test wiring: the app itself (MyApp; its AppDelegate builds the client from GlobalConfiguration) with
 * its base-URL setting (the manifest's api_base_url) pointed, before the app reads it, at the API
 * replacement (stubs/apiserver) started on a free loopback port. Tests run it with
 * {@code @RunWith(AppRunner.HostRunner.class) @Config(application = LocalApi.class)}.
 */
public class LocalApi extends MyApp {
    /** The API replacement's data folder: its store.json holds what the app sent. */
    public static Path dataDir;

    @Override
    protected void attachBaseContext(Context base) {
        try (ServerSocket free = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            int port = free.getLocalPort();
            free.close();
            dataDir = Files.createTempDirectory("apiserver");
            apiserver.Main.main(new String[] {String.valueOf(port), dataDir.toString()});
            shadowOf(base.getPackageManager()).getInternalMutablePackageInfo(base.getPackageName())
                    .applicationInfo.metaData.putString("api_base_url", "http://127.0.0.1:" + port + "/");
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        super.attachBaseContext(base);
    }

    /** A new test is a new process: Robolectric keeps the signed-in profile. */
    @Override
    public void onCreate() {
        BaseLoginPresenter.cachedProfile = null;
        super.onCreate();
    }

    /** The app's service factory, as the DI graph hands it to presenters and models. */
    public static RetrofitServiceFactory services() {
        return BaseApplication.getInstance().mAppDelegate.appComponent.serviceFactory();
    }

    /** The reports of one kind ("feedback", "behavior:" + user id, ...) the API replacement has stored, in order. */
    public static JsonArray reports(String kind) throws IOException {
        JsonElement list = JsonParser.parseString(Files.readString(dataDir.resolve("store.json")))
                .getAsJsonObject().getAsJsonObject("reports").get(kind);
        return list == null ? new JsonArray() : list.getAsJsonArray();
    }

    /** The DI graph the config module built (GlobalConfiguration.injectComponents). */
    public static ApplicationComponent graph() {
        return PremiumUtils.adManager;
    }

    /**
     * Runs the main looper until the condition holds (the app's requests answer on other threads). Each round runs
     * at most a thousand of the tasks due: a running animation posts its next frame at once, so the looper is never idle.
     */
    public static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 3000 && !done.getAsBoolean(); i++) {
            for (int task = 0; task < 1000 && !shadowOf(Looper.getMainLooper()).isIdle(); task++) {
                shadowOf(Looper.getMainLooper()).runOneTask();
            }
            Thread.sleep(20);
        }
        if (!done.getAsBoolean()) {
            throw new AssertionError("no answer in 60 s");
        }
    }

    /** A suspend call of the app's, run on the IO dispatcher while the main looper runs; its result. */
    public static <T> T run(Function2<CoroutineScope, Continuation<? super T>, Object> call) throws InterruptedException {
        Deferred<T> result = BuildersKt.async(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, call);
        await(result::isCompleted);
        return result.getCompleted();
    }

    /** Logs in on the app's client with the app's signature and makes the user the cached profile, as a login does. */
    public static UploadResponseMsg login(String name) {
        Pair<RequestBody, Map<String, String>> p = RequestSigner.signRequest(null, 2, null, new UploadUserRequest("google-" + name, "", 1, "", "0"));
        UploadResponseMsg user = services().getService(ApiService.class).login(p.first, p.second).blockingFirst().data;
        UserProfile profile = new UserProfile();
        profile.setLoginUserId("google-" + name);
        profile.setType(1);
        profile.setUserServerId(user.getUserId());
        profile.setSalt(user.getSalt());
        BaseLoginPresenter.cachedProfile = profile;
        return user;
    }
}

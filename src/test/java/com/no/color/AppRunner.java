package com.no.color;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.internal.bytecode.Sandbox;
import org.robolectric.shadows.ShadowChoreographer;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.net.Socket;
import java.net.URI;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Collection;
import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import app.adsmanager.CommonAdUmManager;

import com.melritor.ui.activity.MainActivity;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part of starting the app under Robolectric: the API replacement (stubs/apiserver) comes up on
 * 127.0.0.1:8765, the manifest's Application comes up, the launcher (or the activity named by
 * -Drunner.activity, with -Drunner.extras="key=value;key:int=1;key:bool=true") starts, the main looper runs
 * and each activity the app starts is started in turn, until -Drunner.until (default MainActivity) shows or
 * -Drunner.seconds pass. Writes a PNG of each window and the texts shown on it under target/runner/.
 */
@RunWith(AppRunner.HostRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppRunner {
    private static final File OUT = new File("target/runner");
    private static final Map<Activity, ActivityController<? extends Activity>> CONTROLLERS = new WeakHashMap<>();

    @Test
    public void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String name = System.getProperty("runner.activity", "");
        Intent intent = name.isEmpty() ? app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())
                : new Intent().setClassName(app, name);
        putExtras(intent, System.getProperty("runner.extras", ""));
        String until = System.getProperty("runner.until", "com.melritor.ui.activity.MainActivity");
        write(runUntil(intent, until, Integer.getInteger("runner.seconds", 30)));
    }

    /**
     * Starts the API replacement and the activity of intent, then runs the main looper, starting each activity
     * the app starts and following one it recreates, until one of class until shows or seconds pass. Returns
     * the activity on screen.
     */
    public static Activity runUntil(Intent intent, String until, int seconds) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        long end = System.currentTimeMillis() + 1000L * seconds;
        // Frames follow the runner's clock: unpaused, each frame an animation asks for moves the clock and runs at
        // once, so a screen with an endless animation never lets the looper go idle.
        ShadowChoreographer.setPaused(true);
        startApiReplacement();
        Activity activity = start(intent);
        while (System.currentTimeMillis() < end && !activity.getClass().getName().equals(until)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(20);
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) {
                write(activity);
                activity = start(next);
            }
            Collection<Activity> resumed =
                    ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED);
            if (!resumed.contains(activity) && !resumed.isEmpty()) {
                activity = resumed.iterator().next();
            }
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return activity;
    }

    /** Starts the app from its launcher, as the user does, and runs it until MainActivity shows or 60 seconds pass. */
    public static Activity runFromLauncher() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        return runUntil(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()), MainActivity.class.getName(), 60);
    }

    /** Pauses, stops and destroys an activity the runner started, as leaving it does. */
    public static void close(Activity activity) {
        CONTROLLERS.get(activity).pause().stop().destroy();
    }

    /**
     * Robolectric with the steps of Android's start it leaves out: the manifest's content providers are
     * installed before the Application's onCreate (among them Firebase's init provider, which initialises
     * Firebase from the app's placeholder values: google_app_id, google_api_key, project_id), and the app
     * starts without the state an earlier test left, the splash not yet run (GlobalAppLifecycle.APP_STATUS).
     */
    public static class HostRunner extends RobolectricTestRunner {
        private static final Set<Sandbox> STARTED = Collections.newSetFromMap(new WeakHashMap<>());

        public HostRunner(Class<?> testClass) throws InitializationError {
            super(testClass);
        }

        @Override
        protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
            Object environment = sandbox.getClass().getMethod("getTestEnvironment").invoke(sandbox);
            environment.getClass().getMethod("setInstallContentProviders", boolean.class).invoke(environment, true);
            // Each test's app starts as in a new process. Robolectric keeps the app's statics between the tests of
            // a sandbox, and the billing start refuses a second start in one process, so the billing proxy an
            // earlier test started is unused again.
            if (!STARTED.add(sandbox)) {
                Object proxy = sandbox.getRobolectricClassLoader()
                        .loadClass("app.billing3.BillingPayManagerProxy$Holder").getField("INSTANCE").get(null);
                proxy.getClass().getField("initialized").setBoolean(proxy, false);
            }
            // Nor has the splash, which marks the app started (APP_STATUS 1), run in it yet.
            sandbox.getRobolectricClassLoader().loadClass("com.melritor.base.GlobalAppLifecycle")
                    .getField("APP_STATUS").setInt(null, 0);
            super.beforeTest(sandbox, method, bootstrappedMethod);
        }
    }

    /** Starts the API replacement (stubs/apiserver) where the app's base URL points (127.0.0.1:8765), unless one listens. */
    private static void startApiReplacement() throws Exception {
        int port = URI.create(CommonAdUmManager.apiBaseUrl(RuntimeEnvironment.getApplication())).getPort();
        try (Socket ignored = new Socket("127.0.0.1", port)) {
            return;
        } catch (IOException none) {
            apiserver.Main.main(new String[] {String.valueOf(port), "target/apiserver"});
        }
    }

    private static Activity start(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        System.out.println("runner: starting " + type.getName());
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        CONTROLLERS.put(controller.get(), controller);
        return controller.get();
    }

    private static void putExtras(Intent intent, String extras) {
        for (String pair : extras.split(";")) {
            if (pair.isEmpty()) {
                continue;
            }
            String[] keyValue = pair.split("=", 2);
            String[] keyType = keyValue[0].split(":", 2);
            String type = keyType.length > 1 ? keyType[1] : "string";
            switch (type) {
                case "int": intent.putExtra(keyType[0], Integer.parseInt(keyValue[1])); break;
                case "long": intent.putExtra(keyType[0], Long.parseLong(keyValue[1])); break;
                case "bool": intent.putExtra(keyType[0], Boolean.parseBoolean(keyValue[1])); break;
                default: intent.putExtra(keyType[0], keyValue[1]);
            }
        }
    }

    /** Writes <activity>.png (the window drawn with native graphics) and <activity>.txt (the texts shown). */
    private static void write(Activity activity) throws Exception {
        write(activity.getWindow().getDecorView(), activity.getClass().getSimpleName());
    }

    /** Writes <base>.png (the window, a dialog's too, drawn with native graphics) and <base>.txt (the texts shown). */
    public static void write(View root, String base) throws Exception {
        OUT.mkdirs();
        if (root.getWidth() > 0 && root.getHeight() > 0) {
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream(new File(OUT, base + ".png"))) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        StringBuilder texts = new StringBuilder();
        collectTexts(root, texts);
        Files.write(new File(OUT, base + ".txt").toPath(), texts.toString().getBytes(StandardCharsets.UTF_8));
        System.out.println("runner: wrote " + new File(OUT, base + ".png") + "\n" + texts);
    }

    private static void collectTexts(View view, StringBuilder texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}

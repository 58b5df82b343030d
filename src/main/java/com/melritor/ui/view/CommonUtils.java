package com.melritor.ui.view;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.obdatra.app.lib.promote.Analytics;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/** Small helpers the screens share: events, sizes, files, strings and checks. */
public final class CommonUtils {

    public static void logEvent(String eventId) {
        Analytics.sendEvent(eventId);
    }

    public static void logEvent(String eventId, String value) {
        Analytics.sendEvent(eventId, value);
    }

    /** Jigsaw events carry the jigsaw's name as their value when there is one. */
    public static void logJigsawEvent(String eventId) {
        Analytics.sendEvent(eventId);
    }

    public static void logJigsawEvent(String eventId, String jigsawName) {
        Analytics.sendEvent(eventId, jigsawName);
    }

    /** Sends the event with the image url, or else with the analytics parameter, as its value. */
    public static void logEventWithParams(String eventId, String imageUrl, String analyticsParam) {
        String value = imageUrl != null ? imageUrl : analyticsParam;
        if (value == null) {
            Analytics.sendEvent(eventId);
        } else {
            Analytics.sendEvent(eventId, value);
        }
    }

    /** dp to px rounded to the nearest pixel. */
    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dpToPx(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int screenWidth(Context context) {
        return getScreenWidth(context);
    }

    public static String getString(int resId, Context context) {
        return context.getString(resId);
    }

    public static String concat(String[] parts) {
        StringBuilder sb = new StringBuilder();
        for (String part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }

    public static RequestManager with(Context context) {
        return Glide.with(context);
    }

    public static boolean isActivityValid(Activity activity) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }

    public static <T> T checkNotNull(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    /** A component builder must have been given every required instance before build(). */
    public static <T> void checkBuilderRequirement(T requirement, Class<T> clazz) {
        if (requirement == null) {
            throw new IllegalStateException(clazz.getCanonicalName() + " must be set");
        }
    }

    public static <T> T checkType(Object value, Class<T> clazz) {
        return clazz.cast(value);
    }

    /** A time given as "yyyy-MM-dd HH:mm:ss" (or a date alone) in milliseconds; 0 if it cannot be read. */
    public static long parseTime(String time) {
        if (TextUtils.isEmpty(time)) {
            return 0L;
        }
        String pattern = time.trim().length() > 10 ? "yyyy-MM-dd HH:mm:ss" : "yyyy-MM-dd";
        try {
            return new SimpleDateFormat(pattern, Locale.US).parse(time.trim()).getTime();
        } catch (ParseException e) {
            return 0L;
        }
    }

    public static void saveBoolean(Context context, String key, boolean value) {
        SharedPreferences sp = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        sp.edit().putBoolean(key, value).apply();
    }

    /** The whole file as UTF-8 text, or null when it cannot be read. */
    public static String readFile(File file) {
        if (file == null || !file.exists()) {
            return null;
        }
        try (FileInputStream in = new FileInputStream(file)) {
            byte[] data = new byte[(int) file.length()];
            int off = 0;
            while (off < data.length) {
                int n = in.read(data, off, data.length - off);
                if (n < 0) break;
                off += n;
            }
            return new String(data, 0, off, StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }

    /** The file's JSON read as the given class, or null when the file is missing or not valid JSON. */
    public static <T> T readJson(File file, Class<T> clazz) {
        String json = readFile(file);
        if (json == null) {
            return null;
        }
        try {
            return new Gson().fromJson(json, clazz);
        } catch (JsonParseException e) {
            return null;
        }
    }

    public static boolean writeFile(String content, File file) {
        File dir = file.getParentFile();
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(content.getBytes(StandardCharsets.UTF_8));
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /** Writes the bitmap as PNG to the path, making its folder first. */
    public static boolean saveBitmap(String path, Bitmap bitmap) {
        File file = new File(path);
        File dir = file.getParentFile();
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            return bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            return false;
        }
    }

    /** The remote A/B-test value under key ("" when the config has none). */
    public static String getAbTestValue(String key) {
        return FirebaseRemoteConfig.getInstance().getString(key);
    }
}

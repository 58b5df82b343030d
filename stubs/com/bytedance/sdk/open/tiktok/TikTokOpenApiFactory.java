// Stands in for the TikTok open SDK (com.bytedance.sdk.open.tiktok): makes the API object once a client key is set.
package com.bytedance.sdk.open.tiktok;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.bytedance.sdk.open.tiktok.api.TikTokOpenApi;
import com.bytedance.sdk.open.tiktok.base.MediaObject;

import java.util.ArrayList;

public final class TikTokOpenApiFactory {
    /** The TikTok app's package. */
    private static final String TIKTOK_PACKAGE = "com.zhiliaoapp.musically";
    private static TikTokOpenConfig config;

    private TikTokOpenApiFactory() {
    }

    public static boolean init(TikTokOpenConfig openConfig) {
        config = openConfig;
        return openConfig != null;
    }

    /** The API for this activity, or null before init. */
    public static TikTokOpenApi create(Activity activity) {
        if (config == null) {
            return null;
        }
        return request -> {
            if (request == null || request.mMediaContent == null || request.mMediaContent.mMediaObject == null) {
                return false;
            }
            MediaObject media = request.mMediaContent.mMediaObject;
            ArrayList<String> paths = media.paths();
            if (paths == null || paths.isEmpty()) {
                return false;
            }
            ArrayList<Uri> uris = new ArrayList<>();
            for (String path : paths) {
                uris.add(Uri.parse(path));
            }
            Intent intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
            intent.setPackage(TIKTOK_PACKAGE);
            intent.setType(media.mimeType());
            intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            if (intent.resolveActivity(activity.getPackageManager()) == null) {
                return false;
            }
            try {
                activity.startActivity(intent);
                return true;
            } catch (ActivityNotFoundException e) {
                return false;
            }
        };
    }
}

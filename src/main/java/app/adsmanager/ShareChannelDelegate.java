package app.adsmanager;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import app.common.ManifestMetaKt;

import com.gardebex.free_diy.view.VideoCallback;
import com.no.color.R;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The share-channel row of the share screens: one button for each installed app of CHANNELS, each
 * asking the screen for its share file and sending it to that app. Apps that are not installed get
 * no button.
 */
public final class ShareChannelDelegate {
    /** Packages of the apps a shared picture or video can go to directly. */
    public static final String[] CHANNELS = {"com.instagram.android", "com.facebook.katana",
            "com.whatsapp", "com.zhiliaoapp.musically"};

    /** The row of a video share: the file comes from callback. */
    public final void showShareAd(Activity activity, LinearLayout root, VideoCallback callback) {
        initShareChannels(activity, root, listener -> {
            callback.onVideoReady(listener::invoke);
            return Unit.INSTANCE;
        });
    }

    /**
     * Fills root with the channel buttons. A click calls shareRequest with a listener that takes the
     * path of the file to send.
     */
    public final void initShareChannels(Activity activity, LinearLayout root,
            Function1<? super Function1<? super String, Unit>, ?> shareRequest) {
        PackageManager pm = activity.getPackageManager();
        int size = (int) (44 * activity.getResources().getDisplayMetrics().density);
        for (String pkg : CHANNELS) {
            ImageView button = new ImageView(activity);
            try {
                button.setImageDrawable(pm.getApplicationIcon(pkg));
            } catch (PackageManager.NameNotFoundException e) {
                continue;
            }
            root.addView(button, new LinearLayout.LayoutParams(size, size));
            button.setOnClickListener(view -> shareRequest.invoke((Function1<String, Unit>) path -> {
                sendFile(activity, pkg, path);
                return Unit.INSTANCE;
            }));
        }
    }

    /** Sends the file at path to the app pkg. */
    public static void sendFile(Activity activity, String pkg, String path) {
        File file = new File(path);
        Uri uri = FileProvider.getUriForFile(activity, ManifestMetaKt.getMetaData("authorities"), file);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType(path.endsWith(".mp4") ? "video/*" : "image/*");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setPackage(pkg);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            activity.startActivity(Intent.createChooser(intent.setPackage(null), null));
        }
    }

    /** Shows the app's hash tag in view; a tap copies it to the clipboard. */
    public final void setHashTag(TextView view) {
        Context context = view.getContext();
        String tag = "#" + context.getString(R.string.app_name).replace(" ", "");
        view.setText(context.getString(R.string.press_hash_tag, tag));
        view.setOnClickListener(v -> {
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setPrimaryClip(ClipData.newPlainText("hash_tag", tag));
            Toast.makeText(context, R.string.hash_tag_copy_done, Toast.LENGTH_SHORT).show();
        });
    }
}

package app.compat;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.media.MediaPlayer;

/**
 * Static wrappers for seeking a media player, registering an exported broadcast receiver and
 * building a typeface from assets.
 */
public final class MediaPlayerCompat {
    public static void seekToPreviousSync(MediaPlayer mediaPlayer, long msec) {
        // Mode 0 is MediaPlayer.SEEK_PREVIOUS_SYNC: playback lands on the sync frame at or before
        // msec, so it may start before the requested time.
        mediaPlayer.seekTo(msec, 0);
    }

    public static Intent registerReceiverWithFlags(Context context, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter) {
        // Flag 2 is Context.RECEIVER_EXPORTED, so other apps can send broadcasts to this receiver.
        return context.registerReceiver(broadcastReceiver, intentFilter, 2);
    }

    public static Typeface.Builder createAssetTypefaceBuilder(AssetManager assetManager, String path) {
        // path is relative to the asset root; call build() to get the Typeface.
        return new Typeface.Builder(assetManager, path);
    }
}

package app.artwork.transform;

import android.media.MediaPlayer;

import app.util3.DebugLog;

/**
 * Starts the owner's player once asynchronous preparation completes.
 */
public final class BgmPreparedListener implements MediaPlayer.OnPreparedListener {

    public final BgmPlayer2 owner;
    public final String path;

    public BgmPreparedListener(BgmPlayer2 owner, final String path) {
        this.owner = owner;
        this.path = path;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        String msg = "path = " + path + "  start play music";
        DebugLog.logWithTag("dev", msg);
        // Starts only if the owner still holds this prepared player and was not paused meanwhile;
        // a stopped, replaced or paused player is skipped (the next play starts it).
        Object current = this.owner.player;
        if (current == null || current != mediaPlayer || this.owner.paused) {
            return;
        }
        mediaPlayer.start();
    }
}

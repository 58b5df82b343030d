package app.artwork.transform;

import android.media.MediaPlayer;

import app.util3.DebugLog;

/**
 * Process-wide background-music player. It owns one looping MediaPlayer for the current path.
 */
public final class BgmPlayer2 {

    public static final class InstanceHolder {
        public static final BgmPlayer2 instance = new BgmPlayer2();
    }

    public String path;
    public MediaPlayer player;
    /** Set by pause(), cleared by a play; a player still preparing then does not start. */
    public boolean paused;

    public interface PathProvider {
        String getPath();
    }

    public final void pause() {
        paused = true;
        try {
            if (player != null) {
                player.pause();
                DebugLog.logWithTag("zjx", "path = " + this.path + "  pause music");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Pauses the shared AudioPlayer first so two tracks never play together. A null newPath keeps
     * the previous path. A different path releases the current player so a fresh one is built.
     * With autoPlay false the path is only recorded.
     */
    public final void playBgm(String newPath, boolean autoPlay) {
        try {
            DebugLog.logWithTag("zjx", "playBGM path = " + newPath);
            BgmPlayer audioPlayer = BgmPlayer.InstanceHolder.INSTANCE;
            if (audioPlayer.isPlaying()) {
                audioPlayer.pause();
            }
            if (newPath != null) {
                if (!newPath.equals(path)) {
                    stop();
                }
                path = newPath;
            }
            if (autoPlay && path != null) {
                paused = false;
                if (player == null) {
                    MediaPlayer mediaPlayer = new MediaPlayer();
                    try {
                        mediaPlayer.setDataSource(path);
                    } catch (Exception e) {
                        mediaPlayer.release();
                        throw e;
                    }
                    player = mediaPlayer;
                    mediaPlayer.setLooping(true);
                    player.prepareAsync();
                    player.setOnPreparedListener(new BgmPreparedListener(this, newPath));
                } else if (!player.isPlaying()) {
                    player.start();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Releasing and nulling the player makes the next playBgm with z build a new one.
     */
    public final void stop() {
        try {
            if (player != null) {
                player.stop();
                player.release();
                player = null;
                DebugLog.logWithTag("zjx", "path = " + this.path + "  stop music");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}

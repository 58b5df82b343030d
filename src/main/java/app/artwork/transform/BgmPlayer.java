/*
 * Plays looping background music chosen by a stored index, keeping one MediaPlayer that play()
 * creates lazily, pause() pauses and stop() releases. Any exception from the player or the
 * preferences is printed and swallowed, so callers never see a failure, and isPlaying() then
 * reports false.
 */
package app.artwork.transform;

import android.content.Context;
import android.media.MediaPlayer;

import app.common.PreferenceHelpersKt;
import app.resources.PremiumUtils;

public final class BgmPlayer {

    /**
     * Null until play() finds a non-zero index; stop() releases it and sets it back to null.
     */
    public MediaPlayer player;

    public final boolean isPlaying() {
        try {
            boolean playing = false;
            MediaPlayer current = this.player;
            if (current != null && current.isPlaying()) {
                playing = true;
            }

            return playing;
        } catch (Exception e) {

            e.printStackTrace();
            return false;
        }
    }

    public final void pause() {
        try {
            if (this.player != null) {
                this.player.pause();
            }

        } catch (Exception e) {

            e.printStackTrace();
        }
    }

    public final void play() {
        try {
            Context context = PremiumUtils.application;
            String name = "BGM_INDEX";
            int index = PreferenceHelpersKt.getInt(context, 0, name);
            // Index 0 means no music, so any current player is released; index 3 loads raw
            // resource bgm_3. An existing player is reused even if the index has changed, so
            // switching tracks needs stop() first.
            if (index != 0) {
                if(player == null) {
                    player = MediaPlayer.create(context, context.getResources().getIdentifier("bgm_" + index, "raw", context.getPackageName()));
                }
                // The PAUSE_BGM preference keeps a created player silent without releasing it.
                if (player != null && !player.isPlaying() && !PreferenceHelpersKt.getBoolean(context, "PAUSE_BGM", false)) {
                    player.setLooping(true);
                    player.start();
                }
            } else {
                stop();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void stop() {
        try {
            if (player != null) {
                player.stop();
                player.release();
                player = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static final class InstanceHolder {

        public static final BgmPlayer INSTANCE = new BgmPlayer();
    }
}

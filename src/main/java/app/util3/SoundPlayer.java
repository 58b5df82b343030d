/*
 * Plays short sound effects through a SoundPool created on first use, kept in one instance made by
 * SingletonHolder. The holder reads the COLOR_MUSIC preference, defaulting to false, into
 * musicEnabled when it creates the instance. play checks that flag, calls loadSounds to build the
 * pool if needed, and plays the sample stored under the given key.
 */
package app.util3;

import com.no.color.R;
import android.media.AudioAttributes;
import android.media.SoundPool;
import android.os.Handler;
import android.util.SparseIntArray;

import app.common.PreferenceHelpersKt;
import app.resources.PremiumUtils;

import com.telbelix.vick.base.BaseApplication;

public final class SoundPlayer {
    public SoundPool soundPool;
    public SparseIntArray soundIds;
    public boolean musicEnabled;
    public Handler handler;

    public static final class SingletonHolder {
        public static final SoundPlayer INSTANCE;

        static {
            // The JVM runs this block on first access to INSTANCE, and class initialization
            // creates the instance only once even under concurrent access; the preference is read
            // only at that moment here.
            SoundPlayer soundPlayer = new SoundPlayer();
            soundPlayer.musicEnabled = PreferenceHelpersKt.getBoolean(PremiumUtils.application, "COLOR_MUSIC", false);
            // A no-argument Handler binds to the looper of the thread that first touches INSTANCE,
            // and throws on a thread that has none.
            soundPlayer.handler = new Handler();
            INSTANCE = soundPlayer;
        }
    }

    public final void loadSounds() {
        // Builds only when pool or map is missing, so later calls do nothing.
        if (this.soundPool == null || this.soundIds == null) {
            BaseApplication baseApplication = PremiumUtils.application;
            // Legacy stream type 3 is the platform's music stream constant.
            AudioAttributes audioAttributes = new AudioAttributes.Builder().setLegacyStreamType(3).build();
            // At most 10 sounds play at once; SoundPool stops an existing stream to make room for
            // the next.
            SoundPool pool = new SoundPool.Builder().setMaxStreams(10).setAudioAttributes(audioAttributes).build();
            this.soundPool = pool;
            this.soundIds = new SparseIntArray();
            // Keys 1 to 13 map to the sample ids that load returns; loading is asynchronous, so
            // the very first play may be silent.
            this.soundIds.append(1, pool.load(baseApplication, R.raw.color_complete, 1));
            this.soundIds.append(2, this.soundPool.load(baseApplication, R.raw.share_complete, 1));
            this.soundIds.append(3, this.soundPool.load(baseApplication, R.raw.color_single, 1));
            this.soundIds.append(4, this.soundPool.load(baseApplication, R.raw.bubble_button_01, 1));
            this.soundIds.append(5, this.soundPool.load(baseApplication, R.raw.bubble_button_02, 1));
            this.soundIds.append(6, this.soundPool.load(baseApplication, R.raw.bubble_button_03, 1));
            this.soundIds.append(7, this.soundPool.load(baseApplication, R.raw.bubble_button_04, 1));
            this.soundIds.append(8, this.soundPool.load(baseApplication, R.raw.bubble_button_05, 1));
            this.soundIds.append(9, this.soundPool.load(baseApplication, R.raw.bubble_button_06, 1));
            this.soundIds.append(10, this.soundPool.load(baseApplication, R.raw.bubble_button_07, 1));
            this.soundIds.append(11, this.soundPool.load(baseApplication, R.raw.bubble_button_08, 1));
            this.soundIds.append(12, this.soundPool.load(baseApplication, R.raw.pic_finish, 1));
            this.soundIds.append(13, this.soundPool.load(baseApplication, R.raw.color_complete_new, 1));
        }
    }

    /** Plays the sound loaded under this key (see loadSounds), only while the colour sound setting is on. */
    public final void play(int key) {
        if (!this.musicEnabled) {
            return;
        }
        loadSounds();
        // An unregistered key reads as 0, which SoundPool treats as no sample, so nothing plays;
        // both channels play at full volume, priority 0, no loop, normal rate.
        this.soundPool.play(this.soundIds.get(key), 1.0f, 1.0f, 0, 0, 1.0f);
    }
}

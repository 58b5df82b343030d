package app.common;

import android.content.SharedPreferences;

import com.telbelix.vick.base.BaseApplication;

import java.util.concurrent.LinkedBlockingQueue;

/**
 * Writes queued preference values one by one on its own thread; each PendingSave carries the
 * editor of the file it belongs to.
 */
public final class SettingsSaver {
    public static final Holder holder = new Holder();

    public final LinkedBlockingQueue<PendingSave> queue = new LinkedBlockingQueue<>();

    private SettingsSaver() {
        Thread thread = new Thread(() -> {
            while (true) {
                try {
                    queue.take().save();
                } catch (InterruptedException e) {
                    return;
                }
            }
        }, "SettingsSaver");
        thread.setDaemon(true);
        thread.start();
    }

    /** The app's package-named preference file. */
    public SharedPreferences getSharedPreferences() {
        BaseApplication app = BaseApplication.getApp();
        return app.getSharedPreferences(app.getPackageName(), 0);
    }

    /** Queues data under tag for the package-named file. */
    public void enqueue(Object data, String tag) {
        queue.add(new PendingSave(tag, data, getSharedPreferences().edit()));
    }

    public static final class Holder {
        private SettingsSaver instance;

        public static SettingsSaver get() {
            return holder.getInstance();
        }

        public synchronized SettingsSaver getInstance() {
            if (instance == null) {
                instance = new SettingsSaver();
            }
            return instance;
        }
    }

    public static final class PendingSave {
        public final String tag;
        public final Object data;
        public final SharedPreferences.Editor editor;

        public PendingSave(String tag, Object data, SharedPreferences.Editor editor) {
            this.tag = tag;
            this.data = data;
            this.editor = editor;
        }

        void save() {
            if (data instanceof Boolean) {
                editor.putBoolean(tag, (Boolean) data);
            } else if (data instanceof Integer) {
                editor.putInt(tag, (Integer) data);
            } else if (data instanceof Long) {
                editor.putLong(tag, (Long) data);
            } else if (data instanceof Float) {
                editor.putFloat(tag, (Float) data);
            } else {
                editor.putString(tag, String.valueOf(data));
            }
            editor.apply();
        }
    }
}

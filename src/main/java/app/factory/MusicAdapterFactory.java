/*
 * Provides a RecyclerMusicAdapter bound to the item_bgm_setting row layout, combining the
 * Application and UserTaskManager from its two providers. The module argument is not stored.
 */
package app.factory;

import com.no.color.R;
import android.app.Application;

import com.melritor.adapter.RecyclerMusicAdapter;

import app.task2.UserTaskManager;
import javax.inject.Provider;

public final class MusicAdapterFactory implements Provider {
    public final Provider applicationProvider;
    public final Provider<UserTaskManager> musicProvider;

    public MusicAdapterFactory(Object musicModule, Provider instanceProvider, Provider dataProvider) {
        this.applicationProvider = instanceProvider;
        this.musicProvider = dataProvider;
    }

    @Override
    public final Object get() {
        // Both providers are read on every get, so each adapter gets whatever instances they
        // return at that moment.
        Application application = (Application) this.applicationProvider.get();
        UserTaskManager userTaskManager = this.musicProvider.get();
        return new RecyclerMusicAdapter(application, R.layout.item_bgm_setting, userTaskManager);
    }
}

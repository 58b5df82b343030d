/*
 * Supplies a new AchieveBadgeDetailPresenter on every get call, and the nested holder keeps one
 * shared provider instance that is created when the holder class is first used.
 */
package app.callbacks2;

import com.melritor.mvp.presenter.AchieveBadgeDetailPresenter;

import javax.inject.Provider;

public final class AchieveBadgeDetailPresenterProvider implements Provider<AchieveBadgeDetailPresenter> {

    public static final class SingletonHolder {
        public static final AchieveBadgeDetailPresenterProvider instance = new AchieveBadgeDetailPresenterProvider();
    }

    @Override
    public AchieveBadgeDetailPresenter get() {
        return new AchieveBadgeDetailPresenter();
    }
}

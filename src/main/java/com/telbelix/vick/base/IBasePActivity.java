package com.telbelix.vick.base;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.telbelix.vick.base.delegate.IBaseActivity;
import com.telbelix.vick.mvp.BasePresenter;
import com.telbelix.vick.mvp.IView;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.subjects.BehaviorSubject;
import java.util.Locale;
import lifecycle.ActivityLifecycleProvider;

/**
 * Activity with an injected presenter. Injection (dagger-android) and event-bus registration are
 * done by the app's activity lifecycle callbacks when super.onCreate runs; the RxLifecycle
 * subject is fed by the Rx lifecycle callbacks.
 */
public abstract class IBasePActivity<P> extends AppCompatActivity implements IBaseActivity, IView, ActivityLifecycleProvider {
    /**
     * Set by IBasePActivity_MembersInjector; null for screens without a presenter.
     */
    public P mPresenter;
    /**
     * The same presenter as mPresenter, under the name other callers use.
     */
    public P presenter;
    public final BehaviorSubject<ActivityEvent> mLifecycleSubject = BehaviorSubject.create();

    /**
     * Each screen starts in the stored settings (the settings screens store them and restart the
     * app): the night mode (1 day, 2 night, -1 the system's) and the language (an empty code is the
     * system's). AppCompat sets the screen's configuration up from both in attachBaseContext.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        // The screen's own mode: the app-wide one would also recreate the screens a restart is closing.
        getDelegate().setLocalNightMode(newBase.getSharedPreferences("night_mode_state_sp", MODE_PRIVATE).getInt("night_mode_state_sp", 1));
        String language = newBase.getSharedPreferences("app_language_sp", MODE_PRIVATE).getString("app_language", "");
        if (!language.isEmpty()) {
            Configuration configuration = new Configuration(newBase.getResources().getConfiguration());
            configuration.setLocale(Locale.forLanguageTag(language));
            newBase = newBase.createConfigurationContext(configuration);
        }
        super.attachBaseContext(newBase);
    }

    public P getPresenter() {
        return mPresenter;
    }

    /**
     * Makes mPresenter and presenter hold the same object, whichever of the two an injector set.
     */
    public void syncPresenter() {
        if (mPresenter == null) {
            mPresenter = presenter;
        } else {
            presenter = mPresenter;
        }
    }

    @Override
    public BehaviorSubject lifecycleSubject() {
        return mLifecycleSubject;
    }

    @Override
    public boolean bindFragment() {
        return true;
    }

    @Override
    public boolean playBGM() {
        return true;
    }

    @Override
    public boolean useAutoBundle() {
        return false;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
    }

    /**
     * Screens register with the event bus unless they return false; registering a class without
     * subscriber methods is skipped by EventBusManager.
     */
    @Override
    public boolean useEventBus() {
        return true;
    }

    /**
     * Whether the screen draws without the status bar; read by the status-bar lifecycle.
     */
    public boolean isStatusBarHidden() {
        return false;
    }

    /**
     * Screens that the screen graph does not inject build their own dependencies here; it runs
     * before the presenter gets its view.
     */
    public void injectDependencies() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPresenter instanceof BasePresenter) {
            ((BasePresenter) mPresenter).onDestroy();
        }
        mPresenter = null;
        presenter = null;
    }
}
